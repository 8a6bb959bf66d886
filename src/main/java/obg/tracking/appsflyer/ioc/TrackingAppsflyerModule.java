/*
 * Supplies the AppsflyerTracker binding by asking ReflectionHelper for a singleton
 * AppsflyerTrackerImpl; the Application argument is accepted but not stored.
 */
package obg.tracking.appsflyer.ioc;

import android.app.Application;

import obg.global.core.utils.ReflectionHelper;
import obg.tracking.appsflyer.AppsflyerTracker;
import obg.tracking.appsflyer.impl.AppsflyerTrackerImpl;

public class TrackingAppsflyerModule {
    public TrackingAppsflyerModule(Application app) {}


    /**
     * Protected so a subclass can swap the tracker, since provideAppsflyerService delegates here.
     */
    protected AppsflyerTracker createAppsflyerService() {
        return ReflectionHelper.singleton(AppsflyerTrackerImpl.class);
    }

    public AppsflyerTracker provideAppsflyerService() {
        return createAppsflyerService();
    }
}
