/*
 * Builds a table from twenty keys of com.amazonaws.waf.mobilesdk.b.WAFToken.valueOf to the twenty
 * handler methods of this instance, each returning a new com.amazonaws.waf.mobilesdk.b.getValue.
 * Handlers and builder() step two static counters. Methods that read valueOf_2 write WAFToken_2,
 * and methods that read WAFToken_2 write valueOf_2, each adding a fixed positive constant written
 * as bit operations and keeping the result modulo 128. Both counters start at 1 and 0 and only
 * positive constants are added, so they stay between 0 and 127, no sum overflows and % never sees
 * a negative value. The counters are shared by every instance, so the order of calls across
 * instances fixes which branch each branching handler takes.
 */
package com.amazonaws.waf.mobilesdk.a;

import android.content.Context;

import java.io.IOException;
import java.net.SocketException;
import java.util.HashMap;
import java.util.Map;

public final class getTokenRefreshDelaySec implements isTokenNullOrEmpty {
    // Counters mixed on every call; the parity of the result picks the path taken
    private static int WAFToken_2 = 1;
    /**
     * Starts at 0 and is written only by the handlers that read WAFToken_2.
     */
    private static int valueOf_2;
    private Context getValue;

    public getTokenRefreshDelaySec(Context context) {
        getValue = context;
    }

    public final com.amazonaws.waf.mobilesdk.b.getValue SDKError() {
        com.amazonaws.waf.mobilesdk.b.getValue value = new com.amazonaws.waf.mobilesdk.b.getValue("");
        int state = getTokenRefreshDelaySec.valueOf_2;
        // Subtracting ~-(-x) and then 1 is the same as adding x, so WAFToken_2 = valueOf_2 + 97;
        // the method returns early when that is odd, e.g. valueOf_2 0 gives 97.
        int i = (state & 0x61) - ~-(-(state | 0x61)) - 1;
        WAFToken_2 = i % 128;
        if ((i % 2 == 0 ? 43 : 42) != 43) {
            return value;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final com.amazonaws.waf.mobilesdk.b.getValue WAFConfiguration() {
        com.amazonaws.waf.mobilesdk.b.getValue value = new com.amazonaws.waf.mobilesdk.b.getValue("");
        int state = getTokenRefreshDelaySec.valueOf_2;
        int i = state & 0x3f;
        int i1 = (state | 0x3f) & ~i;
        int i2 = -(-(i << 1));
        // i1 is state XOR 0x3f and i2 is twice their AND; XOR plus doubled AND is addition, so
        // WAFToken_2 becomes valueOf_2 + 63.
        int i3 = (i1 ^ i2) + ((i1 & i2) << 1);
        WAFToken_2 = i3 % 128;
        int i4 = i3 % 2;
        return value;
    }

    public final com.amazonaws.waf.mobilesdk.b.getValue WAFConfiguration$1() {
        com.amazonaws.waf.mobilesdk.b.getValue value = new com.amazonaws.waf.mobilesdk.b.getValue("");
        int i = WAFToken_2;
        int i1 = i & 3;
        int i2 = (i | 3) & ~i1;
        int i3 = -(-(i1 << 1));
        // Doubled OR minus XOR is the sum of i2 and i3, which gives WAFToken_2 + 3; the method
        // returns only when that is even, so WAFToken_2 1 gives 4 and returns.
        int i4 = ((i2 | i3) << 1) - (i2 ^ i3);
        valueOf_2 = i4 % 128;
        if ((i4 % 2 != 0 ? 0 : 1) != 0) {
            return value;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final com.amazonaws.waf.mobilesdk.b.getValue WAFConfiguration$ApplicationIntegrationURL() {
        com.amazonaws.waf.mobilesdk.b.getValue value = new com.amazonaws.waf.mobilesdk.b.getValue("");
        int i = WAFToken_2;
        int i1 = i | 0x2b;
        // ~(i & 0x2b) & i1 is i XOR 0x2b, and the ~- pair cancels the trailing -1, leaving
        // 2*(i|0x2b) - (i^0x2b) = WAFToken_2 + 43; the method returns when that is even.
        int i2 = (i1 << 1) - ~-(~(i & 0x2b) & i1) - 1;
        valueOf_2 = i2 % 128;
        if ((i2 % 2 != 0 ? 25 : 85) != 25) {
            return value;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final com.amazonaws.waf.mobilesdk.b.getValue WAFConfiguration$Build() throws SocketException {
        com.amazonaws.waf.mobilesdk.b.getValue value = new com.amazonaws.waf.mobilesdk.b.getValue("");
        int i = WAFToken_2 + 89;
        // This step is plain addition: WAFToken_2 50 gives 139, so valueOf_2 is stored as 11.
        valueOf_2 = i % 128;
        int i1 = i % 2;
        return value;
    }

    public final com.amazonaws.waf.mobilesdk.b.getValue WAFToken() {
        com.amazonaws.waf.mobilesdk.b.getValue value = new com.amazonaws.waf.mobilesdk.b.getValue("");
        int i = WAFToken_2;
        // AND plus OR makes this WAFToken_2 + 11; the method returns only when that is even.
        int i1 = (i & 0xb) + (i | 0xb);
        valueOf_2 = i1 % 128;
        if ((i1 % 2 != 0 ? 83 : 62) != 83) {
            return value;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override // com.amazonaws.waf.mobilesdk.a.isTokenNullOrEmpty
    public final Map<com.amazonaws.waf.mobilesdk.b.WAFToken.valueOf, SDKError<com.amazonaws.waf.mobilesdk.b.getValue>> builder() {
        // A new HashMap is built on each call. Keys and target methods have different names, e.g.
        // getDomainName maps to getMaxErrorTokenRefreshDelayMSec. Since getTokenRefreshDelaySec
        // declares Exception, the functional method of SDKError must allow checked exceptions, so
        // code that invokes a looked-up handler has to handle them.
        Map map = new HashMap<>();
        map.put(com.amazonaws.waf.mobilesdk.b.WAFToken.valueOf.isBackgroundRefreshEnabled,
                (SDKError<com.amazonaws.waf.mobilesdk.b.getValue>) this::SDKError);
        map.put(com.amazonaws.waf.mobilesdk.b.WAFToken.valueOf.getMaxRetryCount,
                (SDKError<com.amazonaws.waf.mobilesdk.b.getValue>) this::values);
        map.put(com.amazonaws.waf.mobilesdk.b.WAFToken.valueOf.getApplicationIntegrationURL,
                (SDKError<com.amazonaws.waf.mobilesdk.b.getValue>) this::valueOf);
        map.put(com.amazonaws.waf.mobilesdk.b.WAFToken.valueOf.getApplicationIntegrationURLObject,
                (SDKError<com.amazonaws.waf.mobilesdk.b.getValue>) this::getValue);
        map.put(com.amazonaws.waf.mobilesdk.b.WAFToken.valueOf.isSetTokenCookie,
                (SDKError<com.amazonaws.waf.mobilesdk.b.getValue>) this::WAFToken);
        map.put(com.amazonaws.waf.mobilesdk.b.WAFToken.valueOf.getDomainName,
                (SDKError<com.amazonaws.waf.mobilesdk.b.getValue>) this::getMaxErrorTokenRefreshDelayMSec);
        map.put(com.amazonaws.waf.mobilesdk.b.WAFToken.valueOf.getCookieDomain,
                (SDKError<com.amazonaws.waf.mobilesdk.b.getValue>) this::WAFConfiguration);
        map.put(com.amazonaws.waf.mobilesdk.b.WAFToken.valueOf.getTokenCookiePath,
                (SDKError<com.amazonaws.waf.mobilesdk.b.getValue>) this::getTokenRefreshDelaySec);
        map.put(com.amazonaws.waf.mobilesdk.b.WAFToken.valueOf.WAFConfiguration$ApplicationIntegrationURL,
                (SDKError<com.amazonaws.waf.mobilesdk.b.getValue>) this::isTokenNullOrEmpty);
        map.put(com.amazonaws.waf.mobilesdk.b.WAFToken.valueOf.WAFConfiguration$1,
                (SDKError<com.amazonaws.waf.mobilesdk.b.getValue>) this::isSetTokenCookie);
        map.put(com.amazonaws.waf.mobilesdk.b.WAFToken.valueOf.WAFConfiguration$Build,
                (SDKError<com.amazonaws.waf.mobilesdk.b.getValue>) this::isBackgroundRefreshEnabled);
        map.put(com.amazonaws.waf.mobilesdk.b.WAFToken.valueOf.maxRetryCount,
                (SDKError<com.amazonaws.waf.mobilesdk.b.getValue>) this::getMaxRetryCount);
        map.put(com.amazonaws.waf.mobilesdk.b.WAFToken.valueOf.applicationIntegrationURL,
                (SDKError<com.amazonaws.waf.mobilesdk.b.getValue>) this::getApplicationIntegrationURL);
        map.put(com.amazonaws.waf.mobilesdk.b.WAFToken.valueOf.tokenRefreshDelaySec,
                (SDKError<com.amazonaws.waf.mobilesdk.b.getValue>) this::getApplicationIntegrationURLObject);
        map.put(com.amazonaws.waf.mobilesdk.b.WAFToken.valueOf.maxErrorTokenRefreshDelayMSec,
                (SDKError<com.amazonaws.waf.mobilesdk.b.getValue>) this::getDomainName);
        map.put(com.amazonaws.waf.mobilesdk.b.WAFToken.valueOf.WAFConfiguration$DomainName,
                (SDKError<com.amazonaws.waf.mobilesdk.b.getValue>) this::WAFConfiguration$ApplicationIntegrationURL);
        map.put(com.amazonaws.waf.mobilesdk.b.WAFToken.valueOf.setTokenCookie,
                (SDKError<com.amazonaws.waf.mobilesdk.b.getValue>) this::getTokenCookiePath);
        map.put(com.amazonaws.waf.mobilesdk.b.WAFToken.valueOf.build,
                (SDKError<com.amazonaws.waf.mobilesdk.b.getValue>) this::WAFConfiguration$1);
        map.put(com.amazonaws.waf.mobilesdk.b.WAFToken.valueOf.backgroundRefreshEnabled,
                (SDKError<com.amazonaws.waf.mobilesdk.b.getValue>) this::getCookieDomain);
        map.put(com.amazonaws.waf.mobilesdk.b.WAFToken.valueOf.tokenCookiePath,
                (SDKError<com.amazonaws.waf.mobilesdk.b.getValue>) this::WAFConfiguration$Build);
        int i = WAFToken_2;
        int i1 = i & 0x3d;
        int i2 = -(-(i | 0x3d));
        // AND plus OR, then XOR plus doubled AND, yields WAFToken_2 + 61; the map is returned when
        // that is even, as WAFToken_2 1 giving 62 is.
        int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
        valueOf_2 = i3 % 128;
        if ((i3 % 2 != 0 ? 29 : 0) != 29) {
            return map;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final com.amazonaws.waf.mobilesdk.b.getValue getApplicationIntegrationURL() {
        com.amazonaws.waf.mobilesdk.b.getValue value = new com.amazonaws.waf.mobilesdk.b.getValue("");
        int state = getTokenRefreshDelaySec.valueOf_2;
        int i = (state | 0x3b) << 1;
        int i1 = -(~state & 0x3b | state & ~0x3b);
        // i is 2*(state|0x3b) and i1 is -(state^0x3b), and doubled OR minus XOR adds them, so the
        // result is valueOf_2 + 59; the method returns when it is odd.
        int i2 = ((i | i1) << 1) - (i1 ^ i);
        WAFToken_2 = i2 % 128;
        if ((i2 % 2 == 0 ? 80 : 37) != 80) {
            return value;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final com.amazonaws.waf.mobilesdk.b.getValue getApplicationIntegrationURLObject() {
        com.amazonaws.waf.mobilesdk.b.getValue value = new com.amazonaws.waf.mobilesdk.b.getValue("");
        int i = WAFToken_2;
        int i1 = i | 0x4f;
        int i2 = i1 << 1;
        int i3 = -(~(i & 0x4f) & i1);
        // Twice the OR minus the XOR is the sum, so valueOf_2 becomes WAFToken_2 + 79; this
        // handler has no branch.
        int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
        valueOf_2 = i4 % 128;
        int i5 = i4 % 2;
        return value;
    }

    public final com.amazonaws.waf.mobilesdk.b.getValue getCookieDomain() {
        com.amazonaws.waf.mobilesdk.b.getValue value = new com.amazonaws.waf.mobilesdk.b.getValue("");
        int i = WAFToken_2;
        int i1 = i & ~0x29 | ~i & 0x29;
        int i2 = (i & 0x29) << 1;
        // i1 is i XOR 0x29 and i2 is twice the AND, so their sum is WAFToken_2 + 41; the method
        // returns early only when that is even.
        int i3 = (i1 & i2) + (i2 | i1);
        valueOf_2 = i3 % 128;
        if ((i3 % 2 != 0 ? 69 : 53) != 69) {
            return value;
        }
        try {
            int i4 = 28 / 0;
            return value;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final com.amazonaws.waf.mobilesdk.b.getValue getDomainName() {
        com.amazonaws.waf.mobilesdk.b.getValue value = new com.amazonaws.waf.mobilesdk.b.getValue("");
        int i = WAFToken_2;
        int i1 = i & 0x75;
        int i2 = i | 0x75;
        // i1 lies inside i2, so their OR is i2 and their XOR is i^0x75, which makes the result
        // WAFToken_2 + 117; the method returns only when that is even.
        int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
        valueOf_2 = i3 % 128;
        if ((i3 % 2 != 0 ? 0 : 1) != 0) {
            return value;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final com.amazonaws.waf.mobilesdk.b.getValue getMaxErrorTokenRefreshDelayMSec() {
        com.amazonaws.waf.mobilesdk.b.getValue value = new com.amazonaws.waf.mobilesdk.b.getValue("");
        int i = WAFToken_2 + 46;
        // Adding (i | 0xffffffff) subtracts 1, so the net step is WAFToken_2 + 45; WAFToken_2 1
        // gives 46, which is even and returns.
        int i1 = (i & ~0) + (i | 0xffffffff);
        valueOf_2 = i1 % 128;
        if ((i1 % 2 != 0 ? 0 : 1) != 0) {
            return value;
        }
        try {
            int i2 = 35 / 0;
            return value;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final com.amazonaws.waf.mobilesdk.b.getValue getMaxRetryCount() throws IOException {
        com.amazonaws.waf.mobilesdk.b.getValue value = new com.amazonaws.waf.mobilesdk.b.getValue("");
        int state = getTokenRefreshDelaySec.valueOf_2;
        int i = (state | 0x1b) << 1;
        int i1 = -(state ^ 0x1b);
        // 2*(state|0x1b) minus (state^0x1b) is valueOf_2 + 27, stored in WAFToken_2.
        int i2 = (i ^ i1) + ((i1 & i) << 1);
        WAFToken_2 = i2 % 128;
        int i3 = i2 % 2;
        return value;
    }

    public final com.amazonaws.waf.mobilesdk.b.getValue getTokenCookiePath() {
        com.amazonaws.waf.mobilesdk.b.getValue value = new com.amazonaws.waf.mobilesdk.b.getValue("");
        int state = getTokenRefreshDelaySec.valueOf_2;
        int i = (state & 0x7e) + (state | 0x7e);
        // AND plus OR adds 126 and the next line subtracts 1, so WAFToken_2 = valueOf_2 + 125; the
        // method returns when that is odd, e.g. valueOf_2 0 gives 125.
        int i1 = (i & ~0) + (i | 0xffffffff);
        WAFToken_2 = i1 % 128;
        if ((i1 % 2 == 0 ? 95 : 97) != 95) {
            return value;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final com.amazonaws.waf.mobilesdk.b.getValue getTokenRefreshDelaySec() throws Exception {
        com.amazonaws.waf.mobilesdk.b.getValue value = new com.amazonaws.waf.mobilesdk.b.getValue("");
        // valueOf_2 takes WAFToken_2 + 31; the method returns only when that is even, so
        // WAFToken_2 1 (sum 32) returns.
        int i = WAFToken_2 + 31;
        valueOf_2 = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            return value;
        }
        try {
            int i1 = 55 / 0;
            return value;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final com.amazonaws.waf.mobilesdk.b.getValue getValue() {
        com.amazonaws.waf.mobilesdk.b.getValue value = new com.amazonaws.waf.mobilesdk.b.getValue("");
        int i = valueOf_2 + 87 - 1;
        // ~i + 2i equals i - 1, so together with the previous line the step is valueOf_2 + 85.
        int i1 = ~i + ((i & ~0) << 1);
        WAFToken_2 = i1 % 128;
        int i2 = i1 % 2;
        return value;
    }

    public final com.amazonaws.waf.mobilesdk.b.getValue isBackgroundRefreshEnabled() throws IOException {
        com.amazonaws.waf.mobilesdk.b.getValue value = new com.amazonaws.waf.mobilesdk.b.getValue("");
        // The net step is valueOf_2 + 83, stored in WAFToken_2.
        int i = valueOf_2 + 84 + 0 - 1;
        WAFToken_2 = i % 128;
        int i1 = i % 2;
        return value;
    }

    public final com.amazonaws.waf.mobilesdk.b.getValue isSetTokenCookie() {
        com.amazonaws.waf.mobilesdk.b.getValue value = new com.amazonaws.waf.mobilesdk.b.getValue("");
        int state = getTokenRefreshDelaySec.valueOf_2;
        int i = state & 0x29;
        int i1 = (state | 0x29) & ~i;
        int i2 = -(-(i << 1));
        // XOR, doubled AND, then doubled OR minus XOR all reduce to addition: valueOf_2 + 41.
        int i3 = ((i1 | i2) << 1) - (i1 ^ i2);
        WAFToken_2 = i3 % 128;
        int i4 = i3 % 2;
        return value;
    }

    public final com.amazonaws.waf.mobilesdk.b.getValue isTokenNullOrEmpty() {
        com.amazonaws.waf.mobilesdk.b.getValue value = new com.amazonaws.waf.mobilesdk.b.getValue("");
        int i = WAFToken_2;
        int i1 = i ^ 0x39;
        // (i & 0x39) | (i ^ 0x39) is i | 0x39, so doubling it and taking away the XOR gives
        // WAFToken_2 + 57.
        int i2 = ((i & 0x39 | i1) << 1) - i1;
        valueOf_2 = i2 % 128;
        int i3 = i2 % 2;
        return value;
    }

    public final com.amazonaws.waf.mobilesdk.b.getValue valueOf() {
        com.amazonaws.waf.mobilesdk.b.getValue value = new com.amazonaws.waf.mobilesdk.b.getValue("");
        int state = getTokenRefreshDelaySec.valueOf_2;
        int i = state & 0x41;
        int i1 = state ^ 0x41 | i;
        // state & 0x41 lies inside the OR, so AND plus OR is valueOf_2 + 65; the method returns
        // when that is odd.
        int i2 = (i & i1) + (i1 | i);
        WAFToken_2 = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : 1) == 1) {
            return value;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final com.amazonaws.waf.mobilesdk.b.getValue values() {
        com.amazonaws.waf.mobilesdk.b.getValue value = new com.amazonaws.waf.mobilesdk.b.getValue("");
        int i = WAFToken_2;
        int i1 = i & 0xd;
        // XOR plus doubled AND gives WAFToken_2 + 13, and the method returns when that is even;
        // WAFToken_2 1 gives 14.
        int i2 = ((i | 0xd) & ~i1) + (i1 << 1);
        valueOf_2 = i2 % 128;
        if ((i2 % 2 != 0 ? 2 : 84) != 2) {
            return value;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
