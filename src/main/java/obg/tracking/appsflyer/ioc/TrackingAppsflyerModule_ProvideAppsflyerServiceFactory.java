/*
 * Wraps a TrackingAppsflyerModule as a Provider, so each get call delegates to the module's
 * provideAppsflyerService and rejects null results.
 */
package obg.tracking.appsflyer.ioc;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import obg.tracking.appsflyer.AppsflyerTracker;

public final class TrackingAppsflyerModule_ProvideAppsflyerServiceFactory implements Provider<AppsflyerTracker> {
  private final TrackingAppsflyerModule module;

  public TrackingAppsflyerModule_ProvideAppsflyerServiceFactory(TrackingAppsflyerModule module) {
    this.module = module;
  }

  @Override
  public AppsflyerTracker get() {
    return provideAppsflyerService(module);
  }

  public static TrackingAppsflyerModule_ProvideAppsflyerServiceFactory create(
      TrackingAppsflyerModule module) {
    return new TrackingAppsflyerModule_ProvideAppsflyerServiceFactory(module);
  }

  /**
   * The static form lets callers skip the Provider object; checkNotNull throws with the given
   * message if the module returns null, so no null tracker is handed out.
   */
  public static AppsflyerTracker provideAppsflyerService(TrackingAppsflyerModule instance) {
    return Preconditions.checkNotNull(instance.provideAppsflyerService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
