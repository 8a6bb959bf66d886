/*
 * Gson-mapped model of the rules JSON: a "globals" string map, and a "subscribers" array of
 * groups, each pairing event names with rule configs. findByEvent turns the groups into an
 * event-to-rules lookup. The lookup is cached in a transient field, which Gson does not read or
 * write and Lombok's equals and hashCode ignore.
 */
package obg.common.core.rules.model;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import com.google.gson.annotations.SerializedName;

@NoArgsConstructor
@EqualsAndHashCode
@ToString
public class RulesConfig {

    @SerializedName("globals")
    @Getter
    @Setter
    private Map<String, String> globals;

    @SerializedName("subscribers")
    @Getter
    @Setter
    private RuleGroup[] subscribers;

    /**
     * Once built, the map is not rebuilt when subscribers changes; setting it back to null forces
     * a rebuild on the next lookup.
     */
    @Getter
    @Setter
    private transient Map<String, RuleConfig[]> subscribersMap = null;

    /**
     * Returns null for an event listed in no group. An event listed in several groups keeps only
     * the last group's rules: groups {events [a], rules R1} and {events [a, b], rules R2} give
     * a→R2 and b→R2.
     */
    public RuleConfig[] findByEvent(String eventName) {

        // Built lazily on first lookup: each event maps to the rules of its group
        if (subscribersMap == null) {
            subscribersMap = new HashMap<>();


            for (RuleGroup ruleGroup : subscribers) {
                if (ruleGroup.getEvents() != null) {
                    for (String entry : ruleGroup.getEvents()) {
                        subscribersMap.put(entry, ruleGroup.getRules());
                    }
                }
            }
        }

        return subscribersMap.get(eventName);
    }


    @NoArgsConstructor
    @EqualsAndHashCode
    @ToString
    public static class RuleGroup {

        @SerializedName("events")
        @Getter
        @Setter
        private String[] events;

        @SerializedName("rules")
        @Getter
        @Setter
        private RuleConfig[] rules;
    }

    @NoArgsConstructor
    @EqualsAndHashCode
    @ToString
    public static class RuleConfig {

        @SerializedName("ruleName")
        @Getter
        @Setter
        private String ruleName;

        @SerializedName("parameters")
        @Getter
        @Setter
        private Map<String, String> parameters;

        /**
         * When both this and ruleName are non-blank, the tracker keeps a single rule instance for
         * the pair and reuses it across events.
         */
        @SerializedName("instanceName")
        @Getter
        @Setter
        private String instanceName;
    }
}
