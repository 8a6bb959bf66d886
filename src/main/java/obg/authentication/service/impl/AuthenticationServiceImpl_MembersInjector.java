/*
 * Sets seven dependencies on an AuthenticationServiceImpl that already exists, as a Dagger
 * MembersInjector. The constructor and create only keep the seven Providers, and nothing is
 * fetched until injectMembers. injectMembers calls get() on each Provider once and passes the
 * value to the matching static inject method, which writes it straight into a field of the target.
 * The static methods can also be called alone to set a single field, so the fields they write must
 * stay visible from this package.
 */
package obg.authentication.service.impl;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import javax.inject.Provider;

import obg.authentication.service.PINService;
import obg.authentication.service.Session;
import obg.common.core.configuration.ConfigurationService;
import obg.common.core.feature.FeatureRegistry;
import obg.common.core.networking.NetworkFactory;
import obg.common.core.tracking.TrackingBroker;

public final class AuthenticationServiceImpl_MembersInjector implements MembersInjector<AuthenticationServiceImpl> {
  /**
   * Each field holds a Provider, not a dependency, so whether get() returns a shared or a fresh
   * object is decided by the Provider supplied here, not by this class.
   */
  private final Provider<FeatureRegistry> featureRegistryProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<NetworkFactory> networkFactoryProvider;

  private final Provider<TrackingBroker> trackingBrokerProvider;

  private final Provider<PINService> pinServiceProvider;

  private final Provider<ConfigurationService> configurationServiceProvider;

  private final Provider<SharedPreferences> defaultSharedPreferencesProvider;

  /**
   * Only stores the providers and calls no get(), so building the injector never creates a
   * dependency.
   */
  public AuthenticationServiceImpl_MembersInjector(
      Provider<FeatureRegistry> featureRegistryProvider,
      Provider<Session> sessionProvider,
      Provider<NetworkFactory> networkFactoryProvider,
      Provider<TrackingBroker> trackingBrokerProvider,
      Provider<PINService> pinServiceProvider,
      Provider<ConfigurationService> configurationServiceProvider,
      Provider<SharedPreferences> defaultSharedPreferencesProvider) {
    this.featureRegistryProvider = featureRegistryProvider;
    this.sessionProvider = sessionProvider;
    this.networkFactoryProvider = networkFactoryProvider;
    this.trackingBrokerProvider = trackingBrokerProvider;
    this.pinServiceProvider = pinServiceProvider;
    this.configurationServiceProvider = configurationServiceProvider;
    this.defaultSharedPreferencesProvider = defaultSharedPreferencesProvider;
  }

  /**
   * Static factory that forwards to the constructor with the same parameter order.
   */
  public static MembersInjector<AuthenticationServiceImpl> create(
      Provider<FeatureRegistry> featureRegistryProvider,
      Provider<Session> sessionProvider,
      Provider<NetworkFactory> networkFactoryProvider,
      Provider<TrackingBroker> trackingBrokerProvider,
      Provider<PINService> pinServiceProvider,
      Provider<ConfigurationService> configurationServiceProvider,
      Provider<SharedPreferences> defaultSharedPreferencesProvider) {
    return new AuthenticationServiceImpl_MembersInjector(
        featureRegistryProvider,
        sessionProvider,
        networkFactoryProvider,
        trackingBrokerProvider,
        pinServiceProvider,
        configurationServiceProvider,
        defaultSharedPreferencesProvider);
  }

  /**
   * Sets the fields in a fixed order, feature registry first and shared preferences last. If a
   * get() throws, the fields before it are already set and the rest keep their old values. Calling
   * this again on the same instance fetches from every Provider again and overwrites all seven
   * fields.
   */
  @Override
  public void injectMembers(AuthenticationServiceImpl instance) {
    injectFeatureRegistry(instance, featureRegistryProvider.get());
    injectSession(instance, sessionProvider.get());
    injectNetworkFactory(instance, networkFactoryProvider.get());
    injectTrackingBroker(instance, trackingBrokerProvider.get());
    injectPinService(instance, pinServiceProvider.get());
    injectConfigurationService(instance, configurationServiceProvider.get());
    injectDefaultSharedPreferences(instance, defaultSharedPreferencesProvider.get());
  }

  /**
   * Each static inject method is a plain field write with no null check, so passing null clears
   * that field.
   */
  public static void injectFeatureRegistry(
      AuthenticationServiceImpl instance, FeatureRegistry featureRegistry) {
    instance.featureRegistry = featureRegistry;
  }

  public static void injectSession(AuthenticationServiceImpl instance, Session session) {
    instance.session = session;
  }

  public static void injectNetworkFactory(
      AuthenticationServiceImpl instance, NetworkFactory networkFactory) {
    instance.networkFactory = networkFactory;
  }

  public static void injectTrackingBroker(
      AuthenticationServiceImpl instance, TrackingBroker trackingBroker) {
    instance.trackingBroker = trackingBroker;
  }

  public static void injectPinService(AuthenticationServiceImpl instance, PINService pinService) {
    instance.pinService = pinService;
  }

  public static void injectConfigurationService(
      AuthenticationServiceImpl instance, ConfigurationService configurationService) {
    instance.configurationService = configurationService;
  }

  public static void injectDefaultSharedPreferences(
      AuthenticationServiceImpl instance, SharedPreferences defaultSharedPreferences) {
    instance.defaultSharedPreferences = defaultSharedPreferences;
  }
}
