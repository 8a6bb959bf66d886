/*
 * Otto Bus subclass that makes i always run on the main thread, reposting the call through a
 * main-looper Handler when it comes from another thread. j and l call the superclass inside a
 * catch for IllegalArgumentException and NullPointerException, which are logged at debug level
 * rather than thrown.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

public class MainThreadBus extends com.squareup.otto.Bus {

    private final Handler mainHandler;

    public MainThreadBus() {
        // Bound to the main looper whichever thread constructs the bus.
        mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void i(final Object event) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.i(event);
        } else {
            // The posted Runnable calls i again, now on the main thread, so it takes the direct
            // branch. Delivery is asynchronous and happens after the caller has returned.
            mainHandler.post(new Runnable() {
                 @Override
                 public void run() {
                     MainThreadBus.this.i(event);
                 }
             });
        }
    }

    @Override
    public void j(Object obj) {
        try {
            super.j(obj);
        } catch (IllegalArgumentException | NullPointerException e) {
            Logger.logDebug("EventBus", "Otto register failed");
        }
    }

    @Override
    public void l(Object obj) {
        try {
            super.l(obj);
        } catch (IllegalArgumentException | NullPointerException e) {
            Logger.logDebug("EventBus", "Otto unregister failed");
        }
    }
}
