/*
 * Stand-in for the WAF SDK's hidden class loader under the name d.WAFToken (the name
 * WAFTokenProvider uses). It is the same loader as reflection.ReflectionCache: same cache, same
 * stand-in classes, no decoding.
 */
package com.amazonaws.waf.mobilesdk.d;

import com.amazonaws.waf.mobilesdk.reflection.ReflectionCache;

import java.util.Map;

public final class WAFToken {

    public static final Map<Integer, Object> WAFConfiguration$ApplicationIntegrationURL = ReflectionCache.CACHE;

    private WAFToken() {
    }

    public static Object SDKError(int first, char second, int site) throws ClassNotFoundException {
        return ReflectionCache.loadClass(first, second, site);
    }
}
