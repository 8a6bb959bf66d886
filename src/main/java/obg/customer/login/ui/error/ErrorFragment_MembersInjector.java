/*
 * Sets ErrorFragment's package-visible configurationService field from a Provider during
 * injection. injectMembers gets a value and passes it to the static setter.
 */
package obg.customer.login.ui.error;

import dagger.MembersInjector;

import javax.inject.Provider;
import obg.common.core.configuration.ConfigurationService;

public final class ErrorFragment_MembersInjector implements MembersInjector<ErrorFragment> {
  private final Provider<ConfigurationService> configurationServiceProvider;

  public ErrorFragment_MembersInjector(Provider<ConfigurationService> configurationServiceProvider) {
    this.configurationServiceProvider = configurationServiceProvider;
  }

  public static MembersInjector<ErrorFragment> create(
      Provider<ConfigurationService> configurationServiceProvider) {
    return new ErrorFragment_MembersInjector(configurationServiceProvider);
  }

  @Override
  public void injectMembers(ErrorFragment instance) {
    // Takes a value from the provider on each call, so every injected fragment gets whatever the
    // binding supplies at that time.
    injectConfigurationService(instance, configurationServiceProvider.get());
  }

  public static void injectConfigurationService(ErrorFragment instance,
      ConfigurationService configurationService) {
    instance.configurationService = configurationService;
  }
}
