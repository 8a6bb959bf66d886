package obg.common.core.lifecycle;

import android.app.Activity;

/**
 * Follows the application's activities and passes their lifecycle callbacks to monitors.
 */
public interface ActivityLifecycleService {

    /**
     * @return the most recently started activity, or null
     */
    Activity getCurrentActivity();

    void registerMonitor(ActivityLifecycleMonitor monitor);

    void unregisterMonitor(ActivityLifecycleMonitor monitor);
}
