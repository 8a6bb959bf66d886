/*
 * Sets the four injected fields of a WrapperWebViewClient from providers held since construction.
 * injectMembers asks each provider for a value at the moment of the call, in the order
 * configuration, locale, expression factory, input method manager. It assigns each value straight
 * into the matching package-visible field. Each static inject helper performs one assignment and
 * can be used alone, and create builds an injector just as the constructor does.
 */
package obg.whitelabel.wrapper.web;

import android.view.inputmethod.InputMethodManager;

import dagger.MembersInjector;
import javax.inject.Provider;

import obg.common.core.configuration.ConfigurationService;
import obg.common.core.expressions.ExpressionFactory;
import obg.common.core.locale.LocaleService;

public final class WrapperWebViewClient_MembersInjector implements MembersInjector<WrapperWebViewClient> {
  /**
   * Providers are stored rather than their values, so each injectMembers call fetches again, and
   * whether it gets new instances depends on the providers.
   */
  private final Provider<ConfigurationService> configurationServiceProvider;

  private final Provider<LocaleService> localeServiceProvider;

  private final Provider<ExpressionFactory> expressionFactoryProvider;

  private final Provider<InputMethodManager> inputMethodManagerProvider;

  public WrapperWebViewClient_MembersInjector(
      Provider<ConfigurationService> configurationServiceProvider,
      Provider<LocaleService> localeServiceProvider,
      Provider<ExpressionFactory> expressionFactoryProvider,
      Provider<InputMethodManager> inputMethodManagerProvider) {
    this.configurationServiceProvider = configurationServiceProvider;
    this.localeServiceProvider = localeServiceProvider;
    this.expressionFactoryProvider = expressionFactoryProvider;
    this.inputMethodManagerProvider = inputMethodManagerProvider;
  }

  public static MembersInjector<WrapperWebViewClient> create(
      Provider<ConfigurationService> configurationServiceProvider,
      Provider<LocaleService> localeServiceProvider,
      Provider<ExpressionFactory> expressionFactoryProvider,
      Provider<InputMethodManager> inputMethodManagerProvider) {
    return new WrapperWebViewClient_MembersInjector(configurationServiceProvider, localeServiceProvider, expressionFactoryProvider, inputMethodManagerProvider);
  }

  @Override
  public void injectMembers(WrapperWebViewClient instance) {
    // Nothing is null-checked, so whatever a provider returns, null included, is written into the
    // field.
    injectConfigurationService(instance, configurationServiceProvider.get());
    injectLocaleService(instance, localeServiceProvider.get());
    injectExpressionFactory(instance, expressionFactoryProvider.get());
    injectInputMethodManager(instance, inputMethodManagerProvider.get());
  }

  public static void injectConfigurationService(WrapperWebViewClient instance,
      ConfigurationService configurationService) {
    // These direct field writes need the target fields to stay non-private and this class to stay
    // in the same package as WrapperWebViewClient.
    instance.configurationService = configurationService;
  }

  public static void injectLocaleService(WrapperWebViewClient instance,
      LocaleService localeService) {
    instance.localeService = localeService;
  }

  public static void injectExpressionFactory(WrapperWebViewClient instance,
      ExpressionFactory expressionFactory) {
    instance.expressionFactory = expressionFactory;
  }

  public static void injectInputMethodManager(WrapperWebViewClient instance,
      InputMethodManager inputMethodManager) {
    instance.inputMethodManager = inputMethodManager;
  }
}
