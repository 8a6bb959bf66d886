package com.amazonaws.waf.mobilesdk.publicmodel;

/**
 * Names and units of the metrics the token refresh records.
 */
public final class Metrics {

    private Metrics() {
    }

    public enum Metric {
        CHALLENGE_FETCH_LATENCY,
        CHALLENGE_SOLVE_LATENCY,
        SIGNAL_COLLECTION_LATENCY,
        TOKEN_REQUEST_LATENCY,
        REFRESH_START,
        REFRESH_END,
        REFRESH_LATENCY,
        RETRY_COUNT,
        TOKEN_STATUS,
        TOKEN_EXPIRY
    }

    public enum Unit {
        MILLISECONDS,
        COUNT
    }
}
