package app.core;

public class EventBus extends e6.b_2 {

    private static MainThreadBus busInstance = null;

    /**
     * Returns one shared MainThreadBus, created on the first call, not an EventBus.
     */
    public static MainThreadBus getInstance() {
        if (busInstance == null) {
            busInstance = new MainThreadBus();
        }
        return busInstance;
    }
}
