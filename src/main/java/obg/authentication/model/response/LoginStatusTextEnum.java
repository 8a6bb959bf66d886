/*
 * Maps login status text to constants case-insensitively, returning null for null or unknown
 * input, and toString gives back that text.
 */
package obg.authentication.model.response;

public enum LoginStatusTextEnum {
    NotSet("NotSet"),
    Success("Success");

    private final String text;

    LoginStatusTextEnum(final String text) {
        this.text = text;
    }

    public static LoginStatusTextEnum parse(String value) {
        if (value == null) {
            return null;
        }
        for (LoginStatusTextEnum v : values()) {
            // For example, "SUCCESS" and "success" both match Success.
            if (value.equalsIgnoreCase(v.text)) {
                return v;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return text;
    }
}
