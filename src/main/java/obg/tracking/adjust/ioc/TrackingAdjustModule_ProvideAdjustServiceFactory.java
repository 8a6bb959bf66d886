/*
 * Supplies an AdjustService to Dagger by handing each get() call to the module's
 * provideAdjustService method, keeping only the module instance as state. The static
 * provideAdjustService helper applies the same null check without needing a factory instance.
 */
package obg.tracking.adjust.ioc;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import obg.tracking.adjust.AdjustService;

public final class TrackingAdjustModule_ProvideAdjustServiceFactory implements Provider<AdjustService> {
  private final TrackingAdjustModule module;

  public TrackingAdjustModule_ProvideAdjustServiceFactory(TrackingAdjustModule module) {
    this.module = module;
  }

  public static TrackingAdjustModule_ProvideAdjustServiceFactory create(TrackingAdjustModule module) {
    return new TrackingAdjustModule_ProvideAdjustServiceFactory(module);
  }

  public static AdjustService provideAdjustService(TrackingAdjustModule instance) {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // returns null, because the provider method is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideAdjustService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AdjustService get() {
    return provideAdjustService(module);
  }
}
