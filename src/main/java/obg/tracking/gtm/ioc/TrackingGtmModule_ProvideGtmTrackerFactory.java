/*
 * Supplies a GtmTracker through the javax.inject Provider interface by passing each get call on to
 * the held module's provideGtmTracker method.
 */
package obg.tracking.gtm.ioc;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import obg.tracking.gtm.GtmTracker;

public final class TrackingGtmModule_ProvideGtmTrackerFactory implements Provider<GtmTracker> {
  private final TrackingGtmModule module;

  public TrackingGtmModule_ProvideGtmTrackerFactory(TrackingGtmModule module) {
    this.module = module;
  }

  @Override
  public GtmTracker get() {
    return provideGtmTracker(module);
  }

  public static TrackingGtmModule_ProvideGtmTrackerFactory create(TrackingGtmModule module) {
    return new TrackingGtmModule_ProvideGtmTrackerFactory(module);
  }

  /**
   * A null result from the module throws a NullPointerException with this message, so get never
   * hands back null.
   */
  public static GtmTracker provideGtmTracker(TrackingGtmModule instance) {
    return Preconditions.checkNotNull(instance.provideGtmTracker(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
