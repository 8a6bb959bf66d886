/*
 * Stand-in for the metrics recorder among the WAF SDK's hidden classes (handed out by the
 * ReflectionCache stand-in): SDKError(metric, value, unit) records, values() lists what was
 * recorded, SDKError() clears it once a token request has carried it. Its cipher helpers are not
 * stood in for.
 */
package com.amazonaws.waf.mobilesdk.reflection;

import com.amazonaws.waf.mobilesdk.publicmodel.Metrics;
import com.amazonaws.waf.mobilesdk.publicmodel.getTokenRefreshDelaySec;

import java.util.ArrayList;
import java.util.List;

public final class MetricsRecorder {

    // Refreshes that keep failing never send their metrics; only the newest entries are kept.
    private static final int MAX_ENTRIES = 500;

    private final List<getTokenRefreshDelaySec> recorded = new ArrayList<>();

    public MetricsRecorder() {
    }

    public synchronized void SDKError(Metrics.Metric metric, double value, Metrics.Unit unit) {
        if (recorded.size() == MAX_ENTRIES) {
            recorded.remove(0);
        }
        recorded.add(new getTokenRefreshDelaySec(metric, value, unit));
    }

    public synchronized void SDKError() {
        recorded.clear();
    }

    public synchronized List<getTokenRefreshDelaySec> values() {
        return new ArrayList<>(recorded);
    }
}
