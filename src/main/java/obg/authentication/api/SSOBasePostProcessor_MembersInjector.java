/*
 * Dagger members injector that writes the package-private configurationService field of an
 * SSOBasePostProcessor from a ConfigurationService provider. It lives in the same package because
 * it assigns the field directly.
 */
package obg.authentication.api;

import dagger.MembersInjector;

import obg.common.core.configuration.ConfigurationService;

public final class SSOBasePostProcessor_MembersInjector implements MembersInjector<SSOBasePostProcessor> {
  private final javax.inject.Provider<ConfigurationService> configurationServiceProvider;

  public SSOBasePostProcessor_MembersInjector(
      javax.inject.Provider<ConfigurationService> configurationServiceProvider) {
    this.configurationServiceProvider = configurationServiceProvider;
  }

  public static MembersInjector<SSOBasePostProcessor> create(
      javax.inject.Provider<ConfigurationService> configurationServiceProvider) {
    return new SSOBasePostProcessor_MembersInjector(configurationServiceProvider);}

  /**
   * Can be called on its own to set the field without a provider.
   */
  public static void injectConfigurationService(SSOBasePostProcessor instance,
      ConfigurationService configurationService) {
    instance.configurationService = configurationService;
  }

  @Override
  public void injectMembers(SSOBasePostProcessor instance) {
    // The provider is queried on every call, so whether instances share one ConfigurationService
    // depends on how the provider is bound.
    injectConfigurationService(instance, configurationServiceProvider.get());
  }
}
