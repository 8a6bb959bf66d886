/*
 * Fills the sharedPreferences field of the messaging service from a provider. The field is
 * package-visible, so it is assigned directly here. injectMembers asks the provider on each call
 * and writes the result into the given instance. The static injectSharedPreferences lets a caller
 * set a chosen SharedPreferences on one instance without going through a provider.
 */
package obg.appconfiguration.service.fcm;

import android.content.SharedPreferences;

import dagger.MembersInjector;

public final class FirebaseRemoteConfigMessagingService_MembersInjector implements MembersInjector<FirebaseRemoteConfigMessagingService> {
  private final javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * The provider is stored unchanged and queried only when injectMembers runs.
   */
  public FirebaseRemoteConfigMessagingService_MembersInjector(javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<FirebaseRemoteConfigMessagingService> create(
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {
    return new FirebaseRemoteConfigMessagingService_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(FirebaseRemoteConfigMessagingService instance) {
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectSharedPreferences(FirebaseRemoteConfigMessagingService instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
