package com.amazonaws.waf.mobilesdk.publicmodel;

/**
 * One recorded metric: what was measured, its value and unit. The token request carries the
 * entries recorded since the last request.
 */
public final class getTokenRefreshDelaySec {

    private final Metrics.Metric metric;
    private final double value;
    private final Metrics.Unit unit;

    public getTokenRefreshDelaySec(Metrics.Metric metric, double value, Metrics.Unit unit) {
        this.metric = metric;
        this.value = value;
        this.unit = unit;
    }
}
