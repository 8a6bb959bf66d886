package obg.content.service.impl;

import j7.a_2;

import obg.common.core.configuration.ConfigurationService;
import obg.common.core.networking.NetworkFactory;

/**
 * Sets the injected fields on an existing ContentServiceImpl, which is why those fields cannot be
 * private.
 */
public final class ContentServiceImpl_MembersInjector implements a_2<ContentServiceImpl> {
  private final c8.a_2<NetworkFactory> networkFactoryProvider;

  private final c8.a_2<ConfigurationService> configurationServiceProvider;

  public ContentServiceImpl_MembersInjector(c8.a_2<NetworkFactory> networkFactoryProvider,
      c8.a_2<ConfigurationService> configurationServiceProvider) {
    this.networkFactoryProvider = networkFactoryProvider;
    this.configurationServiceProvider = configurationServiceProvider;
  }

  public static a_2<ContentServiceImpl> create(
      c8.a_2<NetworkFactory> networkFactoryProvider,
      c8.a_2<ConfigurationService> configurationServiceProvider) {
    return new ContentServiceImpl_MembersInjector(networkFactoryProvider, configurationServiceProvider);
  }

  @Override
  public void injectMembers(ContentServiceImpl instance) {
    // Each provider is queried once per injection, and networkFactory is set before
    // configurationService.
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
