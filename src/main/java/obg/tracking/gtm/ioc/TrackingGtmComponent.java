/*
 * Declares three overloaded inject entry points through which a dependency graph fills the
 * injected members of the object passed in.
 */
package obg.tracking.gtm.ioc;

import obg.tracking.gtm.bootstrapping.TrackingGtmBootstrap;
import obg.tracking.gtm.impl.AnalyticsWebInterface;
import obg.tracking.gtm.impl.GtmTrackerImpl;

public interface TrackingGtmComponent {

    void inject(TrackingGtmBootstrap trackingGtmBootstrap);

    void inject(AnalyticsWebInterface analyticsWebInterface);

    void inject(GtmTrackerImpl gtmTracker);
}
