package obg.common.core.tracking;

/**
 * Sends each tracking event to every registered {@link Tracker}.
 */
public interface TrackingBroker {

    void register(Tracker... trackers);

    /**
     * Tracks the event under the constant's name.
     */
    void track(Enum trackingEvent);

    void track(String eventName);
}
