/*
 * Dagger members injector for DownloadCompleteReceiver. It keeps one Provider per injected field,
 * and injectMembers takes a value from each and writes it straight into the receiver. The static
 * inject methods assign the receiver's package-private fields directly, which is why those fields
 * cannot be private. create builds an injector from the three providers.
 */
package obg.common.core.download;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import obg.common.core.configuration.ConfigurationService;

public final class DownloadCompleteReceiver_MembersInjector implements MembersInjector<DownloadCompleteReceiver> {
  private final javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;

  private final javax.inject.Provider<ConfigurationService> configurationServiceProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  public DownloadCompleteReceiver_MembersInjector(
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider, 
      javax.inject.Provider<ConfigurationService> configurationServiceProvider, 
      javax.inject.Provider<Application> applicationProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.configurationServiceProvider = configurationServiceProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<DownloadCompleteReceiver> create(
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider, 
      javax.inject.Provider<ConfigurationService> configurationServiceProvider, 
      javax.inject.Provider<Application> applicationProvider) {
    return new DownloadCompleteReceiver_MembersInjector(
        sharedPreferencesProvider, configurationServiceProvider, applicationProvider);
  }

  @Override
  public void injectMembers(DownloadCompleteReceiver instance) {
    // Each provider is asked again on every injection, so whether instances are shared depends on
    // their bindings, not on this class.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectConfigurationService(instance, configurationServiceProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectSharedPreferences(
      DownloadCompleteReceiver instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectConfigurationService(
      DownloadCompleteReceiver instance, ConfigurationService configurationService) {
    instance.configurationService = configurationService;
  }

  public static void injectApplication(
      DownloadCompleteReceiver instance, Application application) {
    instance.application = application;
  }
}
