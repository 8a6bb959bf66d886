package obg.push.xtremepush.impl;

import android.app.Application;

import j7.a_2;

import obg.common.core.configuration.ConfigurationService;
import obg.common.core.lifecycle.ActivityLifecycleService;
import obg.common.core.parser.ParserProvider;

/**
 * Fills the four service fields from their providers; config and messageResponseListener are not
 * injected.
 */
public final class XtremePushServiceImpl_MembersInjector implements a_2<XtremePushServiceImpl> {
  private final c8.a_2<ConfigurationService> configurationServiceProvider;

  private final c8.a_2<ActivityLifecycleService> activityLifecycleServiceProvider;

  private final c8.a_2<ParserProvider> parserProvider;

  private final c8.a_2<Application> applicationProvider;

  public XtremePushServiceImpl_MembersInjector(
      c8.a_2<ConfigurationService> configurationServiceProvider,
      c8.a_2<ActivityLifecycleService> activityLifecycleServiceProvider,
      c8.a_2<ParserProvider> parserProvider, c8.a_2<Application> applicationProvider) {
    this.configurationServiceProvider = configurationServiceProvider;
    this.activityLifecycleServiceProvider = activityLifecycleServiceProvider;
    this.parserProvider = parserProvider;
    this.applicationProvider = applicationProvider;
  }

  public static a_2<XtremePushServiceImpl> create(
      c8.a_2<ConfigurationService> configurationServiceProvider,
      c8.a_2<ActivityLifecycleService> activityLifecycleServiceProvider,
      c8.a_2<ParserProvider> parserProvider, c8.a_2<Application> applicationProvider) {
    return new XtremePushServiceImpl_MembersInjector(configurationServiceProvider, activityLifecycleServiceProvider, parserProvider, applicationProvider);
  }

  @Override
  public void injectMembers(XtremePushServiceImpl instance) {
    // Each field gets a fresh get() result, assigned in declaration order of the providers.
    instance.configurationService = configurationServiceProvider.get();
    instance.activityLifecycleService = activityLifecycleServiceProvider.get();
    instance.parserProvider = parserProvider.get();
    instance.application = applicationProvider.get();
  }

  /**
   * Static setters allow injecting single dependencies without a provider.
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
