/*
 * Builds a table from six keys of com.amazonaws.waf.mobilesdk.b.WAFToken.valueOf to handler
 * methods of this instance, each of which returns a new com.amazonaws.waf.mobilesdk.b.getValue.
 * Every handler and builder() also step two static counters in turns. A method reads one counter,
 * adds a fixed constant written as bit operations, and stores the sum modulo 128 in the other
 * counter. The counters are shared by all instances, so the order of calls decides which branch
 * each branching handler takes.
 */
package com.amazonaws.waf.mobilesdk.a;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class WAFToken implements isTokenNullOrEmpty {
    // Counters mixed on every call; the parity of the result picks the path taken
    private static int SDKError = 1;
    /**
     * Starts at 0 and is written by the methods that read SDKError: SDKError(), builder(),
     * getValue() and values().
     */
    private static int values;
    private Context WAFToken_2;

    public WAFToken(Context context) {
        WAFToken_2 = context;
    }

    public final com.amazonaws.waf.mobilesdk.b.getValue SDKError() {
        com.amazonaws.waf.mobilesdk.b.getValue value = new com.amazonaws.waf.mobilesdk.b.getValue("");
        int i = SDKError;
        int i1 = i & 0x61;
        int i2 = (i ^ 0x61 | i1) << 1;
        int i3 = -((i | 0x61) & ~i1);
        // The shifted term is 2*(i|0x61) and i3 is -(i^0x61), and XOR plus doubled AND is plain
        // addition, so i4 = SDKError + 97; SDKError 1 gives 98, so values becomes 98 with parity
        // 0.
        int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
        values = i4 % 128;
        int i5 = i4 % 2;
        return value;
    }

    public final com.amazonaws.waf.mobilesdk.b.getValue WAFToken() {
        com.amazonaws.waf.mobilesdk.b.getValue value = new com.amazonaws.waf.mobilesdk.b.getValue("");
        int state = WAFToken.values;
        // XOR plus doubled AND is addition, so this adds 0x41 (65) to values; values 98 gives 163,
        // and SDKError is stored as 35.
        int i = (state & ~0x41 | ~state & 0x41) + ((state & 0x41) << 1);
        SDKError = i % 128;
        int i1 = i % 2;
        return value;
    }

    @Override // com.amazonaws.waf.mobilesdk.a.isTokenNullOrEmpty
    public final Map<com.amazonaws.waf.mobilesdk.b.WAFToken.valueOf, SDKError<com.amazonaws.waf.mobilesdk.b.getValue>> builder() {
        // A new HashMap is built on every call. The key names do not match the method names, e.g.
        // getToken maps to getTokenRefreshDelaySec, so read the mapping here rather than guessing
        // it.
        Map map = new HashMap<>();
        map.put(com.amazonaws.waf.mobilesdk.b.WAFToken.valueOf.onTokenReady,
                (SDKError<com.amazonaws.waf.mobilesdk.b.getValue>) this::valueOf);
        map.put(com.amazonaws.waf.mobilesdk.b.WAFToken.valueOf.WAFTokenProvider,
                (SDKError<com.amazonaws.waf.mobilesdk.b.getValue>) this::WAFToken);
        map.put(com.amazonaws.waf.mobilesdk.b.WAFToken.valueOf.WAFConfiguration$WAFConfigurationBuilder,
                (SDKError<com.amazonaws.waf.mobilesdk.b.getValue>) this::values);
        map.put(com.amazonaws.waf.mobilesdk.b.WAFToken.valueOf.domainName,
                (SDKError<com.amazonaws.waf.mobilesdk.b.getValue>) this::SDKError);
        map.put(com.amazonaws.waf.mobilesdk.b.WAFToken.valueOf.getToken,
                (SDKError<com.amazonaws.waf.mobilesdk.b.getValue>) this::getTokenRefreshDelaySec);
        map.put(com.amazonaws.waf.mobilesdk.b.WAFToken.valueOf.shutdown,
                (SDKError<com.amazonaws.waf.mobilesdk.b.getValue>) this::getValue);
        int i = SDKError + 76;
        // (i & ~0) is i and (i | 0xffffffff) is -1, so the net step is SDKError + 75; the starting
        // SDKError of 1 gives values = 76.
        int i1 = (i & ~0) + (i | 0xffffffff);
        values = i1 % 128;
        int i2 = i1 % 2;
        return map;
    }

    public final com.amazonaws.waf.mobilesdk.b.getValue getTokenRefreshDelaySec() {
        com.amazonaws.waf.mobilesdk.b.getValue value = new com.amazonaws.waf.mobilesdk.b.getValue("");
        int state = WAFToken.values;
        int i = state & 0x75;
        int i1 = -(-(state | 0x75));
        // AND plus OR of state and 0x75 equals state + 117; state 0 gives 117, which is odd and
        // takes the early return.
        int i2 = (i & i1) + (i1 | i);
        SDKError = i2 % 128;
        if ((i2 % 2 == 0 ? 34 : 58) == 58) {
            return value;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final com.amazonaws.waf.mobilesdk.b.getValue getValue() {
        com.amazonaws.waf.mobilesdk.b.getValue value = new com.amazonaws.waf.mobilesdk.b.getValue("");
        int i = SDKError;
        int i1 = i & 0x79;
        // -(-x) is x and i1 - ~x - 1 equals i1 + x, so the result is SDKError + 121; the method
        // returns here only when that is even, as SDKError 1 giving 122 does.
        int i2 = i1 - ~-(-(i ^ 0x79 | i1)) - 1;
        values = i2 % 128;
        if ((i2 % 2 != 0 ? 50 : 44) == 44) {
            return value;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final com.amazonaws.waf.mobilesdk.b.getValue valueOf() {
        com.amazonaws.waf.mobilesdk.b.getValue value = new com.amazonaws.waf.mobilesdk.b.getValue("");
        int state = WAFToken.values;
        // AND plus OR of two numbers equals their sum, so SDKError becomes (values + 7) % 128.
        int i = (state & 7) + (state | 7);
        SDKError = i % 128;
        int i1 = i % 2;
        return value;
    }

    public final com.amazonaws.waf.mobilesdk.b.getValue values() throws com.amazonaws.waf.mobilesdk.c.WAFToken {
        com.amazonaws.waf.mobilesdk.b.getValue value = new com.amazonaws.waf.mobilesdk.b.getValue("");
        int i = SDKError;
        int i1 = (i ^ 0x76) + ((i & 0x76) << 1);
        // (i1 | 0xffffffff) << 1 is -2 and subtracting ~i1 adds i1 + 1, so i2 = SDKError + 117;
        // the final return is reached when i2 is even, e.g. SDKError 1 gives 118.
        int i2 = ((i1 | 0xffffffff) << 1) - ~i1;
        values = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : 1) != 0) {
            try {
                int i3 = 62 / 0;
                return value;
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }
}
