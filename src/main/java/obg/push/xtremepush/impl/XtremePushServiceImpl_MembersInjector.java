/*
 * Assigns four of XtremePushServiceImpl's package-private fields from providers:
 * configurationService, activityLifecycleService, parserProvider and application. It never touches
 * config or messageResponseListener, which the service sets itself. injectMembers takes one value
 * from each provider per call and overwrites whatever the fields held. The static inject methods
 * each set a single field directly, without going through a provider.
 */
package obg.push.xtremepush.impl;

import android.app.Application;

import dagger.MembersInjector;

import obg.common.core.configuration.ConfigurationService;
import obg.common.core.lifecycle.ActivityLifecycleService;
import obg.common.core.parser.ParserProvider;

public final class XtremePushServiceImpl_MembersInjector implements MembersInjector<XtremePushServiceImpl> {
  private final javax.inject.Provider<ConfigurationService> configurationServiceProvider;

  private final javax.inject.Provider<ActivityLifecycleService> activityLifecycleServiceProvider;

  /**
   * This field shares its name with the target field, but it holds a Provider of ParserProvider;
   * its get yields the ParserProvider that is stored on the instance.
   */
  private final javax.inject.Provider<ParserProvider> parserProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  public XtremePushServiceImpl_MembersInjector(
      javax.inject.Provider<ConfigurationService> configurationServiceProvider,
      javax.inject.Provider<ActivityLifecycleService> activityLifecycleServiceProvider,
      javax.inject.Provider<ParserProvider> parserProvider, javax.inject.Provider<Application> applicationProvider) {
    this.configurationServiceProvider = configurationServiceProvider;
    this.activityLifecycleServiceProvider = activityLifecycleServiceProvider;
    this.parserProvider = parserProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<XtremePushServiceImpl> create(
      javax.inject.Provider<ConfigurationService> configurationServiceProvider,
      javax.inject.Provider<ActivityLifecycleService> activityLifecycleServiceProvider,
      javax.inject.Provider<ParserProvider> parserProvider, javax.inject.Provider<Application> applicationProvider) {
    // Arguments follow the constructor's parameter order; because each Provider has a different
    // type argument, swapping any two of them fails to compile.
    return new XtremePushServiceImpl_MembersInjector(configurationServiceProvider, activityLifecycleServiceProvider, parserProvider, applicationProvider);
  }

  @Override
  public void injectMembers(XtremePushServiceImpl instance) {
    // The four assignments are independent of each other. XtremePushServiceImpl reads only
    // application and parserProvider, both in loadConfig and getConfigurationPath, and never reads
    // the other two.
    instance.configurationService = configurationServiceProvider.get();
    instance.activityLifecycleService = activityLifecycleServiceProvider.get();
    instance.parserProvider = parserProvider.get();
    instance.application = applicationProvider.get();
  }

  /**
   * Each static setter overwrites exactly one field and leaves the other fields as they were.
   */
  public static void injectConfigurationService(XtremePushServiceImpl instance,
      ConfigurationService configurationService) {
    instance.configurationService = configurationService;
  }

  public static void injectActivityLifecycleService(XtremePushServiceImpl instance,
      ActivityLifecycleService activityLifecycleService) {
    instance.activityLifecycleService = activityLifecycleService;
  }

  public static void injectParserProvider(XtremePushServiceImpl instance,
      ParserProvider parserProvider) {
    instance.parserProvider = parserProvider;
  }

  public static void injectApplication(XtremePushServiceImpl instance,
      Application application) {
    instance.application = application;
  }
}
