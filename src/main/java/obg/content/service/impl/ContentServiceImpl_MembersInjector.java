/*
 * Assigns ContentServiceImpl's two package-private dependencies from javax.inject providers.
 * create wraps the providers in an injector. injectMembers pulls one value from each provider when
 * called, writing the network factory first and then the configuration service. Each write goes
 * through a static inject method, which can also set a single field on its own.
 */
package obg.content.service.impl;

import dagger.MembersInjector;

import obg.common.core.configuration.ConfigurationService;
import obg.common.core.networking.NetworkFactory;

public final class ContentServiceImpl_MembersInjector implements MembersInjector<ContentServiceImpl> {
  private final javax.inject.Provider<NetworkFactory> networkFactoryProvider;

  private final javax.inject.Provider<ConfigurationService> configurationServiceProvider;

  public ContentServiceImpl_MembersInjector(javax.inject.Provider<NetworkFactory> networkFactoryProvider,
      javax.inject.Provider<ConfigurationService> configurationServiceProvider) {
    this.networkFactoryProvider = networkFactoryProvider;
    this.configurationServiceProvider = configurationServiceProvider;
  }

  public static MembersInjector<ContentServiceImpl> create(
      javax.inject.Provider<NetworkFactory> networkFactoryProvider,
      javax.inject.Provider<ConfigurationService> configurationServiceProvider) {
    return new ContentServiceImpl_MembersInjector(networkFactoryProvider, configurationServiceProvider);
  }

  @Override
  public void injectMembers(ContentServiceImpl instance) {
    // Each provider's get runs once per injectMembers call, so whether instances are shared
    // between services depends on the providers, not on this class.
    injectNetworkFactory(instance, networkFactoryProvider.get());
    injectConfigurationService(instance, configurationServiceProvider.get());
  }

  public static void injectNetworkFactory(ContentServiceImpl instance,
      NetworkFactory networkFactory) {
    instance.networkFactory = networkFactory;
  }

  public static void injectConfigurationService(ContentServiceImpl instance,
      ConfigurationService configurationService) {
    instance.configurationService = configurationService;
  }
}
