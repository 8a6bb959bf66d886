package obg.appconfiguration.service.fcm;

import android.content.SharedPreferences;

import j7.a_2;

/**
 * Sets the sharedPreferences field from its provider for each instance it injects.
 */
public final class FirebaseRemoteConfigMessagingService_MembersInjector implements a_2<FirebaseRemoteConfigMessagingService> {
  private final c8.a_2<SharedPreferences> sharedPreferencesProvider;

  public FirebaseRemoteConfigMessagingService_MembersInjector(c8.a_2<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static a_2<FirebaseRemoteConfigMessagingService> create(
      c8.a_2<SharedPreferences> sharedPreferencesProvider) {
    return new FirebaseRemoteConfigMessagingService_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(FirebaseRemoteConfigMessagingService instance) {
    // Each injection asks the provider again, so the instance gets whatever the provider returns
    // at that time.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectSharedPreferences(FirebaseRemoteConfigMessagingService instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
