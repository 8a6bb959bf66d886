/*
 * Sets an AnalyticsWebInterface's appsflyerTracker and configurationService fields from two
 * Providers. injectMembers asks each Provider once per call, tracker first and then configuration,
 * and passes the results to static setters. Those setters can also be called directly with ready
 * values. They assign package-visible fields without any check.
 */
package obg.tracking.gtm.impl;

import dagger.MembersInjector;

import javax.inject.Provider;

import obg.common.core.configuration.ConfigurationService;
import obg.tracking.appsflyer.AppsflyerTracker;

public final class AnalyticsWebInterface_MembersInjector implements MembersInjector<AnalyticsWebInterface> {
  private final Provider<AppsflyerTracker> appsflyerTrackerProvider;

  private final Provider<ConfigurationService> configurationServiceProvider;

  public AnalyticsWebInterface_MembersInjector(Provider<AppsflyerTracker> appsflyerTrackerProvider,
      Provider<ConfigurationService> configurationServiceProvider) {
    this.appsflyerTrackerProvider = appsflyerTrackerProvider;
    this.configurationServiceProvider = configurationServiceProvider;
  }

  public static MembersInjector<AnalyticsWebInterface> create(
      Provider<AppsflyerTracker> appsflyerTrackerProvider,
      Provider<ConfigurationService> configurationServiceProvider) {
    return new AnalyticsWebInterface_MembersInjector(appsflyerTrackerProvider, configurationServiceProvider);
  }

  @Override
  public void injectMembers(AnalyticsWebInterface instance) {
    // Every injectMembers call triggers fresh get calls, so whether instances are shared depends
    // on the Providers passed to create. If the first get throws, neither field is set.
    injectAppsflyerTracker(instance, appsflyerTrackerProvider.get());
    injectConfigurationService(instance, configurationServiceProvider.get());
  }

  public static void injectAppsflyerTracker(AnalyticsWebInterface instance,
      AppsflyerTracker appsflyerTracker) {
    instance.appsflyerTracker = appsflyerTracker;
  }

  public static void injectConfigurationService(AnalyticsWebInterface instance,
      ConfigurationService configurationService) {
    instance.configurationService = configurationService;
  }
}
