package obg.authentication.api;

import j7.a_2;

import obg.common.core.configuration.ConfigurationService;

/**
 * Fills the configuration service of an SSOBasePostProcessor from the provider; the constructor of
 * SSOBasePostProcessor triggers this through the dependency provider.
 */
public final class SSOBasePostProcessor_MembersInjector implements a_2<SSOBasePostProcessor> {
  private final c8.a_2<ConfigurationService> configurationServiceProvider;

  public SSOBasePostProcessor_MembersInjector(
      c8.a_2<ConfigurationService> configurationServiceProvider) {
    this.configurationServiceProvider = configurationServiceProvider;
  }

  public static a_2<SSOBasePostProcessor> create(
      c8.a_2<ConfigurationService> configurationServiceProvider) {
    return new SSOBasePostProcessor_MembersInjector(configurationServiceProvider);}

  public static void injectConfigurationService(SSOBasePostProcessor instance,
      ConfigurationService configurationService) {
    instance.configurationService = configurationService;
  }

  @Override
  public void injectMembers(SSOBasePostProcessor instance) {
    // A fresh get() is taken on each injection, so the provider decides whether instances share
    // one service.
    injectConfigurationService(instance, configurationServiceProvider.get());
  }
}
