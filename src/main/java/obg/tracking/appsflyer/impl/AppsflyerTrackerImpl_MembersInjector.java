/*
 * Assigns the four injected fields of AppsflyerTrackerImpl from Dagger providers. Every
 * injectMembers call asks each provider for a fresh value, in this order: authentication state,
 * parser provider, tracking broker, then application. Each static inject method writes one
 * package-visible field directly, which works only because this class sits in the tracker's
 * package.
 */
package obg.tracking.appsflyer.impl;

import android.app.Application;

import javax.inject.Provider;

import dagger.MembersInjector;

import obg.authentication.state.AuthenticationServiceState;
import obg.common.core.parser.ParserProvider;
import obg.common.core.tracking.TrackingBroker;

public final class AppsflyerTrackerImpl_MembersInjector implements MembersInjector<AppsflyerTrackerImpl> {
  private final Provider<AuthenticationServiceState> authenticationServiceStateProvider;

  private final Provider<ParserProvider> parserProvider;

  private final Provider<TrackingBroker> trackingBrokerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * The providers are stored but not called here; get() waits until injectMembers runs.
   */
  public AppsflyerTrackerImpl_MembersInjector(
      Provider<AuthenticationServiceState> authenticationServiceStateProvider,
      Provider<ParserProvider> parserProvider, Provider<TrackingBroker> trackingBrokerProvider,
      Provider<Application> applicationProvider) {
    this.authenticationServiceStateProvider = authenticationServiceStateProvider;
    this.parserProvider = parserProvider;
    this.trackingBrokerProvider = trackingBrokerProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<AppsflyerTrackerImpl> create(
      Provider<AuthenticationServiceState> authenticationServiceStateProvider,
      Provider<ParserProvider> parserProvider, Provider<TrackingBroker> trackingBrokerProvider,
      Provider<Application> applicationProvider) {
    return new AppsflyerTrackerImpl_MembersInjector(authenticationServiceStateProvider, parserProvider, trackingBrokerProvider, applicationProvider);
  }

  /**
   * Writes the field directly with no null check, replacing any earlier value.
   */
  public static void injectApplication(AppsflyerTrackerImpl instance, Application application) {
    instance.application = application;
  }

  public static void injectAuthenticationServiceState(AppsflyerTrackerImpl instance,
      AuthenticationServiceState authenticationServiceState) {
    instance.authenticationServiceState = authenticationServiceState;
  }

  public static void injectParserProvider(AppsflyerTrackerImpl instance,
      ParserProvider parserProvider) {
    instance.parserProvider = parserProvider;
  }

  public static void injectTrackingBroker(AppsflyerTrackerImpl instance,
      TrackingBroker trackingBroker) {
    instance.trackingBroker = trackingBroker;
  }

  @Override
  public void injectMembers(AppsflyerTrackerImpl instance) {
    // Each get() result is assigned as is. A provider that returns null leaves that field null,
    // and the tracker later dereferences its fields in setup, sendEvent or trackCustomerUserId.
    injectAuthenticationServiceState(instance, authenticationServiceStateProvider.get());
    injectParserProvider(instance, parserProvider.get());
    injectTrackingBroker(instance, trackingBrokerProvider.get());
    injectApplication(instance, applicationProvider.get());
  }
}
