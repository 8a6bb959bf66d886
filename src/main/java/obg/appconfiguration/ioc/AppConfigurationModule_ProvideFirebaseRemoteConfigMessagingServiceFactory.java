/*
 * Provider that obtains the FirebaseRemoteConfigMessagingService from an AppConfigurationModule.
 * Every get calls the module's provide method, and a null result is rejected.
 */
package obg.appconfiguration.ioc;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import obg.appconfiguration.service.fcm.FirebaseRemoteConfigMessagingService;

public final class AppConfigurationModule_ProvideFirebaseRemoteConfigMessagingServiceFactory implements Provider<FirebaseRemoteConfigMessagingService> {
  private final AppConfigurationModule module;

  public AppConfigurationModule_ProvideFirebaseRemoteConfigMessagingServiceFactory(
      AppConfigurationModule module) {
    this.module = module;
  }

  @Override
  public FirebaseRemoteConfigMessagingService get() {
    // No caching here; repeated calls return the same object only if the module does.
    return provideFirebaseRemoteConfigMessagingService(module);
  }

  public static AppConfigurationModule_ProvideFirebaseRemoteConfigMessagingServiceFactory create(
      AppConfigurationModule module) {
    return new AppConfigurationModule_ProvideFirebaseRemoteConfigMessagingServiceFactory(module);
  }

  public static FirebaseRemoteConfigMessagingService provideFirebaseRemoteConfigMessagingService(
      AppConfigurationModule instance) {
    // Throws with this message if the module returns null, so callers never get a null service.
    return Preconditions.checkNotNull(instance.provideFirebaseRemoteConfigMessagingService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
