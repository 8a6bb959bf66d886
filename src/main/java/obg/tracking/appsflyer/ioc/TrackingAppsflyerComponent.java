/*
 * Declares the injection entry point that fills an AppsflyerTrackerImpl's fields.
 */
package obg.tracking.appsflyer.ioc;

import obg.tracking.appsflyer.impl.AppsflyerTrackerImpl;

public interface TrackingAppsflyerComponent {
    void inject(AppsflyerTrackerImpl appsflyerTrackerImpl);
}
