/*
 * Stand-in for signals.SignalCollector, the WAF SDK's device-signal collection. Its in-tree twin
 * (a.valueOf with the collectors a.WAFConfiguration, a.getTokenRefreshDelaySec, a.WAFToken,
 * a.getValue) compiles only with the SDK's hidden string decoders and stays out of the build
 * (PLAN.md, "Hidden strings"). Collecting signals needs those hidden strings, so this stand-in
 * fails; the token refresh then ends as ERROR and its callbacks get an error.
 */
package com.amazonaws.waf.mobilesdk.signals;

import android.content.Context;

import com.amazonaws.waf.mobilesdk.publicmodel.Signal;
import com.amazonaws.waf.mobilesdk.token.WAFConfiguration;

import java.util.List;

public final class SignalCollector {

    private SignalCollector() {
    }

    public static List<Signal> collect(Context context, WAFConfiguration configuration) {
        throw new IllegalStateException("WAF device signals need the SDK's hidden strings,"
                + " which are not part of this build");
    }
}
