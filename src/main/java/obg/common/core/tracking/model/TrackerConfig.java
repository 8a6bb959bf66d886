package obg.common.core.tracking.model;

import java.util.HashMap;

/**
 * Gson model of a tracker's configuration: per tracked event the name it is sent under and its
 * parameters, plus parameters added to every event.
 */
public class TrackerConfig {

    /** Keyed by the tracked event. */
    public HashMap<String, Subscriber> subscribers;

    public Globals globals;

    public static class Subscriber {
        public String eventName;

        public HashMap<String, EventParameter> eventParameters;
    }

    public static class Globals {
        public HashMap<String, EventParameter> eventParameters;
    }
}
