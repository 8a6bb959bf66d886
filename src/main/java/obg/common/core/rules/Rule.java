package obg.common.core.rules;

import java.util.Map;

/**
 * A rule applied to tracking events by the rules tracker. Implementations live in this package
 * and need a public no-argument constructor; the configuration names them by simple class name.
 */
public interface Rule {

    /**
     * Called once before the first event, with the configuration's global values.
     */
    void init(Map<String, String> globals);

    /**
     * Called for each event the rule is subscribed to, with the rule's configured parameters.
     */
    void onEvent(String event, Map<String, String> parameters);

    /**
     * Called when the rule is no longer used.
     */
    void destroy();
}
