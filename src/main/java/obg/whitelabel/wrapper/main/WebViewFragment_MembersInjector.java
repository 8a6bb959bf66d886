/*
 * Fills a WebViewFragment's twelve dependency fields from Providers held since construction. These
 * include the android.webkit CookieManager, the session and authentication objects, and the
 * file-upload and location-detection services. Unlike the two activity injectors, nothing goes
 * through a base class helper: injectMembers writes every field through this class's own static
 * setters, in constructor-parameter order. Provider.get() runs anew on each injectMembers call.
 * The setters, being plain assignments, can also set one dependency alone.
 */
package obg.whitelabel.wrapper.main;

import android.webkit.CookieManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import obg.authentication.service.AuthenticationService;
import obg.authentication.service.Session;
import obg.authentication.state.AuthenticationServiceState;
import obg.common.core.configuration.ConfigurationService;
import obg.common.core.device.AppInformationFactory;
import obg.common.core.expressions.ExpressionFactory;
import obg.common.core.locale.LocaleService;
import obg.common.core.parser.ParserProvider;
import obg.customers.service.CustomersService;
import obg.whitelabel.wrapper.service.fileupload.WebFileUploadService;
import obg.whitelabel.wrapper.service.location.WebLocationDetectionService;

public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {
  /**
   * Supplies the android.webkit.CookieManager, the first field injectMembers writes.
   */
  private final Provider<CookieManager> cookieManagerProvider;

  private final Provider<ConfigurationService> configurationServiceProvider;

  /**
   * Session, AuthenticationServiceState and AuthenticationService come from three separate
   * providers, and the fragment receives each as its own field.
   */
  private final Provider<Session> sessionProvider;

  private final Provider<AppInformationFactory> appInformationFactoryProvider;

  /**
   * Unlike the other fields, this name has no added Provider suffix. It holds a
   * Provider<ParserProvider>, and injectMembers passes parserProvider.get(), the ParserProvider
   * value, into the fragment.
   */
  private final Provider<ParserProvider> parserProvider;

  private final Provider<LocaleService> localeServiceProvider;

  private final Provider<AuthenticationServiceState> authenticationServiceStateProvider;

  private final Provider<ExpressionFactory> expressionFactoryProvider;

  private final Provider<AuthenticationService> authenticationServiceProvider;

  private final Provider<WebFileUploadService> webFileUploadServiceProvider;

  private final Provider<WebLocationDetectionService> webLocationDetectionServiceProvider;

  private final Provider<CustomersService> customersServiceProvider;

  /**
   * Stores the providers unchecked and without calling them. A null provider only fails, as a
   * NullPointerException, when injectMembers reaches it, by which time the earlier fields are
   * already set.
   */
  public WebViewFragment_MembersInjector(Provider<CookieManager> cookieManagerProvider,
      Provider<ConfigurationService> configurationServiceProvider,
      Provider<Session> sessionProvider,
      Provider<AppInformationFactory> appInformationFactoryProvider,
      Provider<ParserProvider> parserProvider, Provider<LocaleService> localeServiceProvider,
      Provider<AuthenticationServiceState> authenticationServiceStateProvider,
      Provider<ExpressionFactory> expressionFactoryProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<WebFileUploadService> webFileUploadServiceProvider,
      Provider<WebLocationDetectionService> webLocationDetectionServiceProvider,
      Provider<CustomersService> customersServiceProvider) {
    this.cookieManagerProvider = cookieManagerProvider;
    this.configurationServiceProvider = configurationServiceProvider;
    this.sessionProvider = sessionProvider;
    this.appInformationFactoryProvider = appInformationFactoryProvider;
    this.parserProvider = parserProvider;
    this.localeServiceProvider = localeServiceProvider;
    this.authenticationServiceStateProvider = authenticationServiceStateProvider;
    this.expressionFactoryProvider = expressionFactoryProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.webFileUploadServiceProvider = webFileUploadServiceProvider;
    this.webLocationDetectionServiceProvider = webLocationDetectionServiceProvider;
    this.customersServiceProvider = customersServiceProvider;
  }

  /**
   * Static factory that forwards its twelve arguments by position. All twelve Provider types here
   * differ, for example Provider<Session> and Provider<AuthenticationService>, so passing two in
   * the wrong slots fails to compile rather than miswiring fields.
   */
  public static MembersInjector<WebViewFragment> create(
      Provider<CookieManager> cookieManagerProvider,
      Provider<ConfigurationService> configurationServiceProvider,
      Provider<Session> sessionProvider,
      Provider<AppInformationFactory> appInformationFactoryProvider,
      Provider<ParserProvider> parserProvider, Provider<LocaleService> localeServiceProvider,
      Provider<AuthenticationServiceState> authenticationServiceStateProvider,
      Provider<ExpressionFactory> expressionFactoryProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<WebFileUploadService> webFileUploadServiceProvider,
      Provider<WebLocationDetectionService> webLocationDetectionServiceProvider,
      Provider<CustomersService> customersServiceProvider) {
    return new WebViewFragment_MembersInjector(cookieManagerProvider, configurationServiceProvider, sessionProvider, appInformationFactoryProvider, parserProvider, localeServiceProvider, authenticationServiceStateProvider, expressionFactoryProvider, authenticationServiceProvider, webFileUploadServiceProvider, webLocationDetectionServiceProvider, customersServiceProvider);
  }

  /**
   * Writes all twelve fields directly on the fragment, with no base class step. Each get() is
   * called again on every call, so injecting the same fragment twice replaces every reference with
   * whatever the providers return then. If a get() throws, the fields before it are updated and
   * the ones after keep their old values.
   */
  @Override
  public void injectMembers(WebViewFragment instance) {
    injectCookieManager(instance, cookieManagerProvider.get());
    injectConfigurationService(instance, configurationServiceProvider.get());
    injectSession(instance, sessionProvider.get());
    injectAppInformationFactory(instance, appInformationFactoryProvider.get());
    injectParserProvider(instance, parserProvider.get());
    injectLocaleService(instance, localeServiceProvider.get());
    injectAuthenticationServiceState(instance, authenticationServiceStateProvider.get());
    injectExpressionFactory(instance, expressionFactoryProvider.get());
    injectAuthenticationService(instance, authenticationServiceProvider.get());
    injectWebFileUploadService(instance, webFileUploadServiceProvider.get());
    // Location detection and file upload are written late in the sequence, so they are the fields
    // most likely left unset when an earlier provider fails.
    injectWebLocationDetectionService(instance, webLocationDetectionServiceProvider.get());
    injectCustomersService(instance, customersServiceProvider.get());
  }

  /**
   * Every setter below is a single assignment with no null check. The fragment keeps exactly the
   * reference given, and null clears the field.
   */
  public static void injectCookieManager(WebViewFragment instance, CookieManager cookieManager) {
    instance.cookieManager = cookieManager;
  }

  public static void injectConfigurationService(WebViewFragment instance,
      ConfigurationService configurationService) {
    instance.configurationService = configurationService;
  }

  public static void injectSession(WebViewFragment instance, Session session) {
    instance.session = session;
  }

  public static void injectAppInformationFactory(WebViewFragment instance,
      AppInformationFactory appInformationFactory) {
    instance.appInformationFactory = appInformationFactory;
  }

  /**
   * The parameter is the ParserProvider value itself, not a javax.inject Provider, despite sharing
   * its name with the injector field.
   */
  public static void injectParserProvider(WebViewFragment instance, ParserProvider parserProvider) {
    instance.parserProvider = parserProvider;
  }

  public static void injectLocaleService(WebViewFragment instance,
      LocaleService localeService) {
    instance.localeService = localeService;
  }

  public static void injectAuthenticationServiceState(WebViewFragment instance,
      AuthenticationServiceState authenticationServiceState) {
    instance.authenticationServiceState = authenticationServiceState;
  }

  public static void injectExpressionFactory(WebViewFragment instance,
      ExpressionFactory expressionFactory) {
    instance.expressionFactory = expressionFactory;
  }

  public static void injectAuthenticationService(WebViewFragment instance,
      AuthenticationService authenticationService) {
    instance.authenticationService = authenticationService;
  }

  public static void injectWebFileUploadService(WebViewFragment instance,
      WebFileUploadService webFileUploadService) {
    instance.webFileUploadService = webFileUploadService;
  }

  public static void injectWebLocationDetectionService(WebViewFragment instance,
      WebLocationDetectionService webLocationDetectionService) {
    instance.webLocationDetectionService = webLocationDetectionService;
  }

  public static void injectCustomersService(WebViewFragment instance,
      CustomersService customersService) {
    instance.customersService = customersService;
  }
}
