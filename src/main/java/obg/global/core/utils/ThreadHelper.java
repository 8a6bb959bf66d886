package obg.global.core.utils;

import android.os.Handler;
import android.os.Looper;

public class ThreadHelper {

    private ThreadHelper() {
    }

    /**
     * Runs the task right away when called on the main thread, otherwise posts it to the main
     * looper.
     */
    public static void runInMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
