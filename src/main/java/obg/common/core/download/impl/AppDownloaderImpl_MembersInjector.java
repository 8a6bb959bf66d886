/*
 * Dagger members injector for AppDownloaderImpl. It holds a provider of SharedPreferences, and on
 * injectMembers it takes one instance and writes it straight into the package-private
 * sharedPreferences field. The static injectSharedPreferences lets a caller assign a known
 * instance without a provider.
 */
package obg.common.core.download.impl;

import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class AppDownloaderImpl_MembersInjector implements MembersInjector<AppDownloaderImpl> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AppDownloaderImpl_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<AppDownloaderImpl> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AppDownloaderImpl_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(AppDownloaderImpl instance) {
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectSharedPreferences(AppDownloaderImpl instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
