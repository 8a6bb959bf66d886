package com.amazonaws.waf.mobilesdk.model;

/**
 * Outcome kinds of a token refresh.
 */
public final class TokenResult {

    private TokenResult() {
    }

    public enum Status {
        SUCCESS(0),
        ERROR(1),
        NETWORK_ERROR(2);

        private final int value;

        Status(int value) {
            this.value = value;
        }

        /**
         * @return the numeric code reported with the token status metric
         */
        public int getValue() {
            return value;
        }
    }
}
