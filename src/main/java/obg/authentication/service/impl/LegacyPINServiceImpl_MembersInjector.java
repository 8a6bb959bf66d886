/*
 * Sets the one SharedPreferences field of an existing LegacyPINServiceImpl as a Dagger
 * MembersInjector. The constructor and create only store the Provider, and injectMembers fetches
 * from it once per call and passes the value to the static setter.
 */
package obg.authentication.service.impl;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LegacyPINServiceImpl_MembersInjector implements MembersInjector<LegacyPINServiceImpl> {
  private final Provider<SharedPreferences> legacyPINSharedPreferencesProvider;

  public LegacyPINServiceImpl_MembersInjector(
      Provider<SharedPreferences> legacyPINSharedPreferencesProvider) {
    this.legacyPINSharedPreferencesProvider = legacyPINSharedPreferencesProvider;
  }

  public static MembersInjector<LegacyPINServiceImpl> create(
      Provider<SharedPreferences> legacyPINSharedPreferencesProvider) {
    return new LegacyPINServiceImpl_MembersInjector(legacyPINSharedPreferencesProvider);
  }

  /**
   * Each call fetches from the Provider again and overwrites the field, so injecting twice
   * replaces the first value.
   */
  @Override
  public void injectMembers(LegacyPINServiceImpl instance) {
    injectLegacyPINSharedPreferences(instance, legacyPINSharedPreferencesProvider.get());
  }

  public static void injectLegacyPINSharedPreferences(LegacyPINServiceImpl instance,
      SharedPreferences legacyPINSharedPreferences) {
    instance.legacyPINSharedPreferences = legacyPINSharedPreferences;
  }
}
