/*
 * Fills the package-private application, parserProvider and sharedPreferences fields of a
 * ConfigurationServiceImpl from Dagger providers. ConfigurationServiceImpl relies on this
 * happening inside its constructor, before it loads its configuration.
 */
package obg.common.core.configuration;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.MembersInjector;
import javax.inject.Provider;

import obg.common.core.parser.ParserProvider;

public final class ConfigurationServiceImpl_MembersInjector implements MembersInjector<ConfigurationServiceImpl> {
  private final Provider<Application> applicationProvider;

  private final Provider<ParserProvider> parserProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Keeps the providers rather than their values, so each injectMembers call asks them again and
   * the providers decide whether instances are shared.
   */
  public ConfigurationServiceImpl_MembersInjector(Provider<Application> applicationProvider,
      Provider<ParserProvider> parserProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.parserProvider = parserProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<ConfigurationServiceImpl> create(
      Provider<Application> applicationProvider, Provider<ParserProvider> parserProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ConfigurationServiceImpl_MembersInjector(applicationProvider, parserProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ConfigurationServiceImpl instance) {
    // All three fields are assigned before the constructor goes on to loadConfig, which needs
    // application and parserProvider to be non-null.
    injectApplication(instance, applicationProvider.get());
    injectParserProvider(instance, parserProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  /**
   * Each static helper sets one field, so a component can inject a single dependency without
   * building this injector.
   */
  public static void injectApplication(ConfigurationServiceImpl instance,
      Application application) {
    instance.application = application;
  }

  public static void injectParserProvider(ConfigurationServiceImpl instance,
      ParserProvider parserProvider) {
    instance.parserProvider = parserProvider;
  }

  public static void injectSharedPreferences(ConfigurationServiceImpl instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
