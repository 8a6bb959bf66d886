package obg.appconfiguration.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public final class Utilities {

    private Utilities() {
    }

    /**
     * @return whether the running app is a debuggable (debug) build
     */
    public static boolean isDebugApp(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
