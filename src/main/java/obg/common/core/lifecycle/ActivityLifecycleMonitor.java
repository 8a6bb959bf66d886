package obg.common.core.lifecycle;

import android.app.Application;

/**
 * Receives the activity lifecycle callbacks forwarded by the {@link ActivityLifecycleService}.
 */
public interface ActivityLifecycleMonitor extends Application.ActivityLifecycleCallbacks {
}
