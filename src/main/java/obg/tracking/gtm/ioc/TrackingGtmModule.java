package obg.tracking.gtm.ioc;

import android.app.Application;

import obg.global.core.utils.ReflectionHelper;
import obg.tracking.gtm.GtmTracker;
import obg.tracking.gtm.impl.GtmTrackerImpl;

public class TrackingGtmModule {
    public TrackingGtmModule(Application app) {}

    /**
     * Protected so a subclass can supply a different tracker; the default returns the shared
     * singleton of GtmTrackerImpl, so it registers with the broker only once.
     */
    protected GtmTracker createGtmTracker() {
        return ReflectionHelper.singleton(GtmTrackerImpl.class);
    }

    public GtmTracker provideGtmTracker() {
        return createGtmTracker();
    }
}
