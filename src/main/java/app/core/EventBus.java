/*
 * Hands out one MainThreadBus, created on the first getInstance call and shared by all later
 * callers.
 */
package app.core;

public class EventBus extends com.squareup.otto.Bus {

    private static MainThreadBus busInstance = null;

    public static MainThreadBus getInstance() {
        if (busInstance == null) {
            busInstance = new MainThreadBus();
        }
        return busInstance;
    }
}
