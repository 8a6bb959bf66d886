package obg.common.core.download;

import android.app.Application;
import android.content.SharedPreferences;

import j7.a_2;

import obg.common.core.configuration.ConfigurationService;

public final class DownloadCompleteReceiver_MembersInjector implements a_2<DownloadCompleteReceiver> {
  private final c8.a_2<SharedPreferences> sharedPreferencesProvider;

  private final c8.a_2<ConfigurationService> configurationServiceProvider;

  private final c8.a_2<Application> applicationProvider;

  public DownloadCompleteReceiver_MembersInjector(
      c8.a_2<SharedPreferences> sharedPreferencesProvider, 
      c8.a_2<ConfigurationService> configurationServiceProvider, 
      c8.a_2<Application> applicationProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.configurationServiceProvider = configurationServiceProvider;
    this.applicationProvider = applicationProvider;
  }

  public static a_2<DownloadCompleteReceiver> create(
      c8.a_2<SharedPreferences> sharedPreferencesProvider, 
      c8.a_2<ConfigurationService> configurationServiceProvider, 
      c8.a_2<Application> applicationProvider) {
    return new DownloadCompleteReceiver_MembersInjector(
        sharedPreferencesProvider, configurationServiceProvider, applicationProvider);
  }

  @Override
  public void injectMembers(DownloadCompleteReceiver instance) {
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
