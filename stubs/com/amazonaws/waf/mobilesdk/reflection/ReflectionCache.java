/*
 * Stand-in for the WAF SDK's hidden class loader (reflection.ReflectionCache; the SDK files also
 * reach it as d.WAFToken and five other names). The real loader and the classes it loads are not
 * served (PLAN.md, "Hidden strings"). This one loads nothing hidden and decodes nothing: it hands
 * out the four plain stand-ins the token engine needs - executors, HTTP client, challenge solver,
 * metrics recorder - and refuses every other class, so a refresh fails where the SDK needs one of
 * its hidden strings.
 */
package com.amazonaws.waf.mobilesdk.reflection;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ReflectionCache {

    /**
     * Methods and constructors the callers resolved, under the callers' own keys. Shared by the
     * scheduler, fetch and main threads.
     */
    public static final Map<Integer, Object> CACHE = new ConcurrentHashMap<>();

    // The call sites tell the classes apart by the third argument; the first two are ignored.
    private static final int[] SITES = {44, 86, 181, 274};
    private static final Class<?>[] STAND_INS = {
            TokenExecutors.class, TokenHttpClient.class, ChallengeSolver.class, MetricsRecorder.class};

    private ReflectionCache() {
    }

    /**
     * Returns the stand-in class for a call site. The third argument is computed from platform
     * constants and may drift by one from its usual value, which is tolerated.
     *
     * @throws ClassNotFoundException for every class that has no stand-in
     */
    public static Object loadClass(int first, char second, int site) throws ClassNotFoundException {
        for (int i = 0; i < SITES.length; i++) {
            if (Math.abs(site - SITES[i]) <= 1) {
                return STAND_INS[i];
            }
        }
        throw new ClassNotFoundException("No stand-in for the WAF SDK's hidden class at site " + site
                + ": the hidden runtime is not part of this build");
    }
}
