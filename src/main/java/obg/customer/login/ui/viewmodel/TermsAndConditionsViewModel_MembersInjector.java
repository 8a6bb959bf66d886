/*
 * A Dagger members injector for TermsAndConditionsViewModel. It holds one provider for the
 * configuration service and one for the theme factory. On each injectMembers call it takes a value
 * from each provider and writes it into the matching field through the static inject methods,
 * which can also be called directly.
 */
package obg.customer.login.ui.viewmodel;

import dagger.MembersInjector;

import obg.common.core.configuration.ConfigurationService;
import obg.common.ui.theme.ThemeFactory;

@SuppressWarnings("all")
public final class TermsAndConditionsViewModel_MembersInjector implements MembersInjector<TermsAndConditionsViewModel> {
  private final javax.inject.Provider<ConfigurationService> configurationServiceProvider;

  private final javax.inject.Provider<ThemeFactory> themeFactoryProvider;

  public TermsAndConditionsViewModel_MembersInjector(
      javax.inject.Provider<ConfigurationService> configurationServiceProvider,
      javax.inject.Provider<ThemeFactory> themeFactoryProvider) {
    this.configurationServiceProvider = configurationServiceProvider;
    this.themeFactoryProvider = themeFactoryProvider;
  }

  public static MembersInjector<TermsAndConditionsViewModel> create(
      javax.inject.Provider<ConfigurationService> configurationServiceProvider,
      javax.inject.Provider<ThemeFactory> themeFactoryProvider) {
    return new TermsAndConditionsViewModel_MembersInjector(configurationServiceProvider, themeFactoryProvider);
  }

  @Override
  public void injectMembers(TermsAndConditionsViewModel instance) {
    // Configuration service is injected before theme factory. Each provider is asked once per
    // injected instance.
    injectConfigurationService(instance, configurationServiceProvider.get());
    injectThemeFactory(instance, themeFactoryProvider.get());
  }

  public static void injectConfigurationService(TermsAndConditionsViewModel instance,
      ConfigurationService configurationService) {
    // Direct field write with no null check; the target field must be visible from this package.
    instance.configurationService = configurationService;
  }

  public static void injectThemeFactory(TermsAndConditionsViewModel instance,
      ThemeFactory themeFactory) {
    instance.themeFactory = themeFactory;
  }
}
