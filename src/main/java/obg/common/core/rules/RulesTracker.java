package obg.common.core.rules;

/**
 * Tracker that applies the rules of a configuration to tracking events.
 */
public interface RulesTracker {

    /**
     * Loads the asset "tracking/&lt;configuration&gt;.json" and starts tracking.
     */
    void setup(String configuration);
}
