/*
 * Fills the package-visible gtmTracker field of TrackingGtmBootstrap from a Provider.
 * injectMembers fetches one tracker per call and hands it to the static setter.
 */
package obg.tracking.gtm.bootstrapping;

import dagger.MembersInjector;

import javax.inject.Provider;

import obg.tracking.gtm.GtmTracker;

public final class TrackingGtmBootstrap_MembersInjector implements MembersInjector<TrackingGtmBootstrap> {
  private final Provider<GtmTracker> gtmTrackerProvider;

  public TrackingGtmBootstrap_MembersInjector(Provider<GtmTracker> gtmTrackerProvider) {
    this.gtmTrackerProvider = gtmTrackerProvider;
  }

  public static MembersInjector<TrackingGtmBootstrap> create(
      Provider<GtmTracker> gtmTrackerProvider) {
    return new TrackingGtmBootstrap_MembersInjector(gtmTrackerProvider);
  }

  @Override
  public void injectMembers(TrackingGtmBootstrap instance) {
    injectGtmTracker(instance, gtmTrackerProvider.get());
  }

  /**
   * Static, so a caller that already holds a tracker can set the field without a Provider. The
   * value is written as is, null included.
   */
  public static void injectGtmTracker(TrackingGtmBootstrap instance, GtmTracker gtmTracker) {
    instance.gtmTracker = gtmTracker;
  }
}
