package obg.customer.login.ui.viewmodel;

import j7.a_2;

import obg.common.core.configuration.ConfigurationService;
import obg.common.ui.theme.ThemeFactory;

/**
 * Sets both injected fields on an existing instance, configuration first, then theme factory.
 */
@SuppressWarnings("all")
public final class TermsAndConditionsViewModel_MembersInjector implements a_2<TermsAndConditionsViewModel> {
  private final c8.a_2<ConfigurationService> configurationServiceProvider;

  private final c8.a_2<ThemeFactory> themeFactoryProvider;

  public TermsAndConditionsViewModel_MembersInjector(
      c8.a_2<ConfigurationService> configurationServiceProvider,
      c8.a_2<ThemeFactory> themeFactoryProvider) {
    this.configurationServiceProvider = configurationServiceProvider;
    this.themeFactoryProvider = themeFactoryProvider;
  }

  public static a_2<TermsAndConditionsViewModel> create(
      c8.a_2<ConfigurationService> configurationServiceProvider,
      c8.a_2<ThemeFactory> themeFactoryProvider) {
    return new TermsAndConditionsViewModel_MembersInjector(configurationServiceProvider, themeFactoryProvider);
  }

  /**
   * Each provider is read once per call, so every instance receives whatever the providers give at
   * that moment.
   */
  @Override
  public void injectMembers(TermsAndConditionsViewModel instance) {
    injectConfigurationService(instance, configurationServiceProvider.get());
    injectThemeFactory(instance, themeFactoryProvider.get());
  }

  public static void injectConfigurationService(TermsAndConditionsViewModel instance,
      ConfigurationService configurationService) {
    instance.configurationService = configurationService;
  }

  public static void injectThemeFactory(TermsAndConditionsViewModel instance,
      ThemeFactory themeFactory) {
    instance.themeFactory = themeFactory;
  }
}
