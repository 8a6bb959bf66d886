/*
 * Sets EmulatorErrorFragment's package-visible configurationService field from a Provider when the
 * dependency component injects the fragment. injectMembers gets a value from the provider and
 * delegates to the static setter.
 */
package obg.customer.login.ui.error;

import dagger.MembersInjector;

import javax.inject.Provider;
import obg.common.core.configuration.ConfigurationService;

public final class EmulatorErrorFragment_MembersInjector implements MembersInjector<EmulatorErrorFragment> {
  private final Provider<ConfigurationService> configurationServiceProvider;

  public EmulatorErrorFragment_MembersInjector(
      Provider<ConfigurationService> configurationServiceProvider) {
    this.configurationServiceProvider = configurationServiceProvider;
  }

  public static MembersInjector<EmulatorErrorFragment> create(
      Provider<ConfigurationService> configurationServiceProvider) {
    return new EmulatorErrorFragment_MembersInjector(configurationServiceProvider);
  }

  @Override
  public void injectMembers(EmulatorErrorFragment instance) {
    // Calls the provider on each injection; whether that returns a shared instance depends on how
    // ConfigurationService is bound.
    injectConfigurationService(instance, configurationServiceProvider.get());
  }

  /**
   * Static so that a component can set the field directly without creating an injector instance.
   */
  public static void injectConfigurationService(EmulatorErrorFragment instance,
      ConfigurationService configurationService) {
    instance.configurationService = configurationService;
  }
}
