/*
 * Fills the six GtmTrackerImpl fields that setup, loadConfig and track rely on, each from its own
 * Provider. injectMembers reads every Provider once per call, in declaration order, and passes
 * each value to a matching static setter. Those setters can also be called directly with ready
 * instances, and they assign package-visible fields without checks.
 */
package obg.tracking.gtm.impl;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import obg.common.core.configuration.ConfigurationService;
import obg.common.core.parser.ParserProvider;
import obg.common.core.state.GlobalState;
import obg.common.core.tracking.TrackingBroker;
import obg.tracking.appsflyer.AppsflyerTracker;

public final class GtmTrackerImpl_MembersInjector implements MembersInjector<GtmTrackerImpl> {
  private final Provider<ParserProvider> parserProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<GlobalState> globalStateProvider;

  private final Provider<TrackingBroker> trackingBrokerProvider;

  private final Provider<AppsflyerTracker> appsflyerTrackerProvider;

  private final Provider<ConfigurationService> configurationServiceProvider;

  /**
   * The constructor only stores the Providers. No get call happens until injectMembers runs.
   */
  public GtmTrackerImpl_MembersInjector(Provider<ParserProvider> parserProvider,
      Provider<Application> applicationProvider, Provider<GlobalState> globalStateProvider,
      Provider<TrackingBroker> trackingBrokerProvider,
      Provider<AppsflyerTracker> appsflyerTrackerProvider,
      Provider<ConfigurationService> configurationServiceProvider) {
    this.parserProvider = parserProvider;
    this.applicationProvider = applicationProvider;
    this.globalStateProvider = globalStateProvider;
    this.trackingBrokerProvider = trackingBrokerProvider;
    this.appsflyerTrackerProvider = appsflyerTrackerProvider;
    this.configurationServiceProvider = configurationServiceProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers depend only on that interface.
   */
  public static MembersInjector<GtmTrackerImpl> create(
      Provider<ParserProvider> parserProvider, Provider<Application> applicationProvider,
      Provider<GlobalState> globalStateProvider, Provider<TrackingBroker> trackingBrokerProvider,
      Provider<AppsflyerTracker> appsflyerTrackerProvider,
      Provider<ConfigurationService> configurationServiceProvider) {
    return new GtmTrackerImpl_MembersInjector(parserProvider, applicationProvider, globalStateProvider, trackingBrokerProvider, appsflyerTrackerProvider, configurationServiceProvider);
  }

  @Override
  public void injectMembers(GtmTrackerImpl instance) {
    // A Provider that throws stops injection partway, leaving the fields after it unset.
    injectParserProvider(instance, parserProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectGlobalState(instance, globalStateProvider.get());
    injectTrackingBroker(instance, trackingBrokerProvider.get());
    injectAppsflyerTracker(instance, appsflyerTrackerProvider.get());
    injectConfigurationService(instance, configurationServiceProvider.get());
  }

  /**
   * Each static setter writes one field as given. Nothing here validates the value, so a null
   * passes straight through.
   */
  public static void injectParserProvider(GtmTrackerImpl instance, ParserProvider parserProvider) {
    instance.parserProvider = parserProvider;
  }

  public static void injectApplication(GtmTrackerImpl instance, Application application) {
    instance.application = application;
  }

  public static void injectGlobalState(GtmTrackerImpl instance, GlobalState globalState) {
    instance.globalState = globalState;
  }

  public static void injectTrackingBroker(GtmTrackerImpl instance, TrackingBroker trackingBroker) {
    instance.trackingBroker = trackingBroker;
  }

  public static void injectAppsflyerTracker(GtmTrackerImpl instance,
      AppsflyerTracker appsflyerTracker) {
    instance.appsflyerTracker = appsflyerTracker;
  }

  public static void injectConfigurationService(GtmTrackerImpl instance,
      ConfigurationService configurationService) {
    instance.configurationService = configurationService;
  }
}
