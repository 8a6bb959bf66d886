package obg.common.core.tracking;

/**
 * Receives the tracking events sent through the {@link TrackingBroker}.
 */
public interface Tracker {

    void track(String event);
}
