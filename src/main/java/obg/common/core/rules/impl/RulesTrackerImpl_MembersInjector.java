/*
 * Dagger members injector that fills RulesTrackerImpl's package-private trackingBroker,
 * parserProvider and application fields. It holds one provider per dependency. injectMembers takes
 * a value from each provider and assigns it through the matching static inject method. Those
 * static methods each set a single field and can also be called directly.
 */
package obg.common.core.rules.impl;

import android.app.Application;

import javax.inject.Provider;

import dagger.MembersInjector;

import obg.common.core.parser.ParserProvider;
import obg.common.core.tracking.TrackingBroker;

public final class RulesTrackerImpl_MembersInjector implements MembersInjector<RulesTrackerImpl> {
  private final Provider<TrackingBroker> trackingBrokerProvider;

  private final Provider<ParserProvider> parserProvider;

  private final Provider<Application> applicationProvider;

  public RulesTrackerImpl_MembersInjector(Provider<TrackingBroker> trackingBrokerProvider,
      Provider<ParserProvider> parserProvider, Provider<Application> applicationProvider) {
    this.trackingBrokerProvider = trackingBrokerProvider;
    this.parserProvider = parserProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<RulesTrackerImpl> create(
      Provider<TrackingBroker> trackingBrokerProvider, Provider<ParserProvider> parserProvider,
      Provider<Application> applicationProvider) {
    return new RulesTrackerImpl_MembersInjector(trackingBrokerProvider, parserProvider, applicationProvider);
  }

  /**
   * Each call asks every provider for a value again, in the order broker, parser, application.
   * Whether that value is a new object or a shared one depends on how the provider is scoped.
   */
  @Override
  public void injectMembers(RulesTrackerImpl instance) {
    injectTrackingBroker(instance, trackingBrokerProvider.get());
    injectParserProvider(instance, parserProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectTrackingBroker(RulesTrackerImpl rulesTrackerImpl,
      TrackingBroker trackingBroker) {
    rulesTrackerImpl.trackingBroker = trackingBroker;
  }

  public static void injectParserProvider(RulesTrackerImpl rulesTrackerImpl,
      ParserProvider parserProvider) {
    rulesTrackerImpl.parserProvider = parserProvider;
  }

  public static void injectApplication(RulesTrackerImpl rulesTrackerImpl, Application application) {
    rulesTrackerImpl.application = application;
  }
}
