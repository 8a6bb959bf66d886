/*
 * Fills a TrackedLoginListener's tracking broker, customers service, configuration service and
 * session fields from Dagger providers. injectMembers calls get on each provider once per run and
 * assigns the values in that order, directly into the listener's fields. The static inject methods
 * expose each assignment separately, so other generated code can set one field without an injector
 * instance.
 */
package obg.customer.login.ui.tracking;

import dagger.MembersInjector;

import obg.authentication.service.Session;
import obg.common.core.configuration.ConfigurationService;
import obg.common.core.tracking.TrackingBroker;
import obg.customers.service.CustomersService;

import javax.inject.Provider;

/**
 * Holds only providers, and values are fetched on each injectMembers call. Repeated injection
 * therefore sees whatever the providers return at that moment.
 */
public final class TrackedLoginListener_MembersInjector implements MembersInjector<TrackedLoginListener> {
  private final Provider<ConfigurationService> configurationServiceProvider;

  private final Provider<CustomersService> customersServiceProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<TrackingBroker> trackingBrokerProvider;

  /**
   * Parameter order is broker, customers service, configuration service, session, matching create
   * and injectMembers; the four types all differ, so a misordered call fails to compile.
   */
  public TrackedLoginListener_MembersInjector(Provider<TrackingBroker> trackingBrokerProvider,
      Provider<CustomersService> customersServiceProvider,
      Provider<ConfigurationService> configurationServiceProvider, Provider<Session> sessionProvider) {
    this.trackingBrokerProvider = trackingBrokerProvider;
    this.customersServiceProvider = customersServiceProvider;
    this.configurationServiceProvider = configurationServiceProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<TrackedLoginListener> create(
      Provider<TrackingBroker> trackingBrokerProvider, Provider<CustomersService> customersServiceProvider,
      Provider<ConfigurationService> configurationServiceProvider, Provider<Session> sessionProvider) {
    return new TrackedLoginListener_MembersInjector(trackingBrokerProvider, customersServiceProvider, configurationServiceProvider, sessionProvider);
  }

  public static void injectConfigurationService(TrackedLoginListener instance,
      ConfigurationService configurationService) {
    instance.configurationService = configurationService;
  }

  public static void injectCustomersService(TrackedLoginListener instance,
      CustomersService customersService) {
    instance.customersService = customersService;
  }

  /**
   * A plain assignment with no null check, like the other static setters here.
   */
  public static void injectSession(TrackedLoginListener instance, Session session) {
    instance.session = session;
  }

  public static void injectTrackingBroker(TrackedLoginListener instance, TrackingBroker trackingBroker) {
    instance.trackingBroker = trackingBroker;
  }

  /**
   * Every field is overwritten on each call, so injecting the same listener twice replaces the
   * earlier values.
   */
  @Override
  public void injectMembers(TrackedLoginListener instance) {
    injectTrackingBroker(instance, trackingBrokerProvider.get());
    injectCustomersService(instance, customersServiceProvider.get());
    injectConfigurationService(instance, configurationServiceProvider.get());
    injectSession(instance, sessionProvider.get());
  }
}
