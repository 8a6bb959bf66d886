/*
 * Fills the three package-visible collaborator fields of the configuration service from providers.
 * injectMembers asks each provider once per call and assigns networkFactory, then application,
 * then configurationService. If a provider throws, the exception ends the sequence and the later
 * fields stay unset. The static per-field methods set one field on a given instance from a value
 * the caller supplies, without touching any provider.
 */
package obg.appconfiguration.service.impl;

import android.app.Application;

import dagger.MembersInjector;

import obg.common.core.configuration.ConfigurationService;
import obg.common.core.networking.NetworkFactory;

public final class AppConfigurationServiceImpl_MembersInjector implements MembersInjector<AppConfigurationServiceImpl> {
  private final javax.inject.Provider<NetworkFactory> networkFactoryProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<ConfigurationService> configurationServiceProvider;

  /**
   * Providers are stored unchanged and queried only when injectMembers runs, not here.
   */
  public AppConfigurationServiceImpl_MembersInjector(
      javax.inject.Provider<NetworkFactory> networkFactoryProvider, javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<ConfigurationService> configurationServiceProvider) {
    this.networkFactoryProvider = networkFactoryProvider;
    this.applicationProvider = applicationProvider;
    this.configurationServiceProvider = configurationServiceProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<AppConfigurationServiceImpl> create(
      javax.inject.Provider<NetworkFactory> networkFactoryProvider, javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<ConfigurationService> configurationServiceProvider) {
    return new AppConfigurationServiceImpl_MembersInjector(networkFactoryProvider, applicationProvider, configurationServiceProvider);
  }

  @Override
  public void injectMembers(AppConfigurationServiceImpl instance) {
    injectNetworkFactory(instance, networkFactoryProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectConfigurationService(instance, configurationServiceProvider.get());
  }

  public static void injectNetworkFactory(AppConfigurationServiceImpl instance,
      NetworkFactory networkFactory) {
    instance.networkFactory = networkFactory;
  }

  public static void injectApplication(AppConfigurationServiceImpl instance,
      Application application) {
    instance.application = application;
  }

  public static void injectConfigurationService(AppConfigurationServiceImpl instance,
      ConfigurationService configurationService) {
    instance.configurationService = configurationService;
  }
}
