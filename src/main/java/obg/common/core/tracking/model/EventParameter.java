/*
 * Gson model that pairs an expression with a fallback; the JSON key "default" is a Java keyword,
 * hence the renamed field.
 */
package obg.common.core.tracking.model;

import com.google.gson.annotations.SerializedName;

public class EventParameter {
    public String expression;

    @SerializedName("default")
    public String defaultValue;
}
