package com.amazonaws.waf.mobilesdk.publicmodel;

/**
 * A WAF token as issued by the application integration endpoint. The token reply is mapped onto
 * this class, and a new instance holds no value until then.
 */
public class WAFToken {

    private String value;

    public WAFToken() {
    }

    /**
     * @return the token string, or null when no token has been issued
     */
    public String getValue() {
        return value;
    }

    public boolean isTokenNullOrEmpty() {
        return value == null || value.isEmpty();
    }
}
