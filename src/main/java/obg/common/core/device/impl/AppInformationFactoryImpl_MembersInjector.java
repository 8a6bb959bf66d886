/*
 * Fills the package-private configurationService, application, parserProvider and networkFactory
 * fields of an AppInformationFactoryImpl from Dagger providers. AppInformationFactoryImpl runs
 * this inside its constructor. It needs networkFactory set before it registers itself as a header
 * provider, and the other three set before any header or description is built.
 */
package obg.common.core.device.impl;

import android.app.Application;

import dagger.MembersInjector;
import javax.inject.Provider;

import obg.common.core.configuration.ConfigurationService;
import obg.common.core.networking.NetworkFactory;
import obg.common.core.parser.ParserProvider;

public final class AppInformationFactoryImpl_MembersInjector implements MembersInjector<AppInformationFactoryImpl> {
  private final Provider<ConfigurationService> configurationServiceProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ParserProvider> parserProvider;

  private final Provider<NetworkFactory> networkFactoryProvider;

  /**
   * Stores the four providers, so each injection asks them afresh and their own scoping decides
   * whether instances are shared.
   */
  public AppInformationFactoryImpl_MembersInjector(
      Provider<ConfigurationService> configurationServiceProvider,
      Provider<Application> applicationProvider, Provider<ParserProvider> parserProvider,
      Provider<NetworkFactory> networkFactoryProvider) {
    this.configurationServiceProvider = configurationServiceProvider;
    this.applicationProvider = applicationProvider;
    this.parserProvider = parserProvider;
    this.networkFactoryProvider = networkFactoryProvider;
  }

  /**
   * Factory taking the same arguments as the constructor, giving the component an injector typed
   * as MembersInjector.
   */
  public static MembersInjector<AppInformationFactoryImpl> create(
      Provider<ConfigurationService> configurationServiceProvider,
      Provider<Application> applicationProvider, Provider<ParserProvider> parserProvider,
      Provider<NetworkFactory> networkFactoryProvider) {
    return new AppInformationFactoryImpl_MembersInjector(configurationServiceProvider, applicationProvider, parserProvider, networkFactoryProvider);
  }

  @Override
  public void injectMembers(AppInformationFactoryImpl instance) {
    // Each provider is asked once per injected instance. The order does not matter to the target,
    // since it reads no field until injection returns.
    injectConfigurationService(instance, configurationServiceProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectParserProvider(instance, parserProvider.get());
    injectNetworkFactory(instance, networkFactoryProvider.get());
  }

  /**
   * Static per-field setters let one dependency be assigned without building this injector.
   */
  public static void injectConfigurationService(AppInformationFactoryImpl instance,
      ConfigurationService configurationService) {
    instance.configurationService = configurationService;
  }

  public static void injectApplication(AppInformationFactoryImpl instance,
      Application application) {
    instance.application = application;
  }

  public static void injectParserProvider(AppInformationFactoryImpl instance,
      ParserProvider parserProvider) {
    instance.parserProvider = parserProvider;
  }

  public static void injectNetworkFactory(AppInformationFactoryImpl instance,
      NetworkFactory networkFactory) {
    instance.networkFactory = networkFactory;
  }
}
