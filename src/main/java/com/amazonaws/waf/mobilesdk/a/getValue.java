/*
 * Builds a table that ties twenty keys to parameterless methods, and each of those methods, when
 * called, builds a new value object from an empty string and returns it. All the methods share two
 * static counters, WAFToken_2 and values. Each call reads one counter, adds a fixed constant, and
 * stores the sum modulo 128 in the other, so a result depends on the order of earlier calls across
 * every instance. Many of the methods test the parity of that sum before they return, so whether a
 * call returns depends on the counter it reads.
 */
package com.amazonaws.waf.mobilesdk.a;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Supplies an empty value for each key.
 */
public final class getValue implements isTokenNullOrEmpty {

    // Counters stepped on every call; for some of their values a call throws.
    private static int WAFToken_2 = 0;

    /**
     * Second shared counter, starting at 1. Every write to either counter is a sum of non-negative
     * numbers reduced modulo 128, so both counters stay in 0..127 and Java's remainder never goes
     * negative.
     */
    private static int values = 1;

    /**
     * Holds the Context given to the constructor.
     */
    private Context SDKError;

    public getValue(Context context) {

        this.SDKError = context;
    }


    // Maps each key to the method that supplies its value.
    @Override
    public final Map<com.amazonaws.waf.mobilesdk.b.WAFToken.valueOf, SDKError<com.amazonaws.waf.mobilesdk.b.getValue>> builder() {
        // The map is raw and new on each call, so callers get their own copy. The twenty method
        // references below are not invoked here, so no counter moves until a caller runs an entry.
        Map nameValue = new HashMap<com.amazonaws.waf.mobilesdk.b.WAFToken.valueOf, SDKError<com.amazonaws.waf.mobilesdk.b.getValue>>();
        nameValue.put(com.amazonaws.waf.mobilesdk.b.WAFToken.valueOf.name, (SDKError<com.amazonaws.waf.mobilesdk.b.getValue>) this::valueOf);
        nameValue.put(com.amazonaws.waf.mobilesdk.b.WAFToken.valueOf.ordinal, (SDKError<com.amazonaws.waf.mobilesdk.b.getValue>) this::SDKError);
        nameValue.put(com.amazonaws.waf.mobilesdk.b.WAFToken.valueOf.onTokenResult, (SDKError<com.amazonaws.waf.mobilesdk.b.getValue>) this::getValue);
        nameValue.put(com.amazonaws.waf.mobilesdk.b.WAFToken.valueOf.WAFTokenResultCallback, (SDKError<com.amazonaws.waf.mobilesdk.b.getValue>) this::values);
        nameValue.put(com.amazonaws.waf.mobilesdk.b.WAFToken.valueOf.equals, (SDKError<com.amazonaws.waf.mobilesdk.b.getValue>) this::WAFToken);
        nameValue.put(com.amazonaws.waf.mobilesdk.b.WAFToken.valueOf.compareTo, (SDKError<com.amazonaws.waf.mobilesdk.b.getValue>) this::isTokenNullOrEmpty);
        nameValue.put(com.amazonaws.waf.mobilesdk.b.WAFToken.valueOf.toString, (SDKError<com.amazonaws.waf.mobilesdk.b.getValue>) this::getTokenRefreshDelaySec);
        nameValue.put(com.amazonaws.waf.mobilesdk.b.WAFToken.valueOf.hashCode, (SDKError<com.amazonaws.waf.mobilesdk.b.getValue>) this::getMaxErrorTokenRefreshDelayMSec);
        nameValue.put(com.amazonaws.waf.mobilesdk.b.WAFToken.valueOf.getDeclaringClass, (SDKError<com.amazonaws.waf.mobilesdk.b.getValue>) this::WAFConfiguration);
        nameValue.put(com.amazonaws.waf.mobilesdk.b.WAFToken.valueOf.writeReplace, (SDKError<com.amazonaws.waf.mobilesdk.b.getValue>) this::isBackgroundRefreshEnabled);
        nameValue.put(com.amazonaws.waf.mobilesdk.b.WAFToken.valueOf.notify, (SDKError<com.amazonaws.waf.mobilesdk.b.getValue>) this::getApplicationIntegrationURLObject);
        nameValue.put(com.amazonaws.waf.mobilesdk.b.WAFToken.valueOf.wait, (SDKError<com.amazonaws.waf.mobilesdk.b.getValue>) this::getApplicationIntegrationURL);
        nameValue.put(com.amazonaws.waf.mobilesdk.b.WAFToken.valueOf.getClass, (SDKError<com.amazonaws.waf.mobilesdk.b.getValue>) this::getMaxRetryCount);
        nameValue.put(com.amazonaws.waf.mobilesdk.b.WAFToken.valueOf.notifyAll, (SDKError<com.amazonaws.waf.mobilesdk.b.getValue>) this::isSetTokenCookie);
        nameValue.put(com.amazonaws.waf.mobilesdk.b.WAFToken.valueOf.allWafconfiguration, (SDKError<com.amazonaws.waf.mobilesdk.b.getValue>) this::WAFConfiguration$1);
        nameValue.put(com.amazonaws.waf.mobilesdk.b.WAFToken.valueOf.wafconfigurationUrl, (SDKError<com.amazonaws.waf.mobilesdk.b.getValue>) this::getCookieDomain);
        nameValue.put(com.amazonaws.waf.mobilesdk.b.WAFToken.valueOf.writeIs, (SDKError<com.amazonaws.waf.mobilesdk.b.getValue>) this::WAFConfiguration$ApplicationIntegrationURL);
        nameValue.put(com.amazonaws.waf.mobilesdk.b.WAFToken.valueOf.ordinalEmpty, (SDKError<com.amazonaws.waf.mobilesdk.b.getValue>) this::getTokenCookiePath);
        nameValue.put(com.amazonaws.waf.mobilesdk.b.WAFToken.valueOf.nameUrlobject, (SDKError<com.amazonaws.waf.mobilesdk.b.getValue>) this::getDomainName);
        nameValue.put(com.amazonaws.waf.mobilesdk.b.WAFToken.valueOf.applicationSet, (SDKError<com.amazonaws.waf.mobilesdk.b.getValue>) this::WAFConfiguration$Build);
        // Equals values + 63. For example, values = 1 gives 64, which is stored in WAFToken_2. The
        // map's contents do not depend on it.
        int i = values + 64 - 1;
        WAFToken_2 = i % 128;
        int i2 = i % 2;
        return nameValue;
    }

    public final com.amazonaws.waf.mobilesdk.b.getValue SDKError() {
        com.amazonaws.waf.mobilesdk.b.getValue getvalue = new com.amazonaws.waf.mobilesdk.b.getValue("");
        int i = values;
        // (i & 62) + (i | 62) equals i + 62, because a & b plus a | b is always a + b.
        int i2 = (i & 62) + (i | 62);
        // Adding i2 & -1 (which is i2) to i2 | -1 (which is -1) gives i2 - 1. The counter becomes
        // (values + 61) % 128, so values = 1 gives 62.
        int i3 = (i2 & (~0)) + (i2 | (-1));
        WAFToken_2 = i3 % 128;
        int i4 = i3 % 2;
        return getvalue;
    }

    public final com.amazonaws.waf.mobilesdk.b.getValue WAFConfiguration() {
        int i2 = WAFToken_2;
        // Doubling (i ^ 101) | (i & 101), which is i | 101, and then subtracting i ^ 101 yields i
        // + 101. For example, WAFToken_2 = 0 makes values 101.
        int i3 = ((i2 ^ 101) | (i2 & 101)) << 1;
        int i4 = -(((i2 | 101) & (~(i2 & 101))));
        int i5 = (i3 & i4) + (i3 | i4);
        values = i5 % 128;
        int i6 = i5 % 2;
        com.amazonaws.waf.mobilesdk.b.getValue getvalue = new com.amazonaws.waf.mobilesdk.b.getValue("");
        return getvalue;
    }

    public final com.amazonaws.waf.mobilesdk.b.getValue WAFConfiguration$1() {
        com.amazonaws.waf.mobilesdk.b.getValue getvalue = new com.amazonaws.waf.mobilesdk.b.getValue("");
        int i = values;
        // i2 is values + 66, so WAFToken_2 becomes (values + 65) % 128. Only odd values make the
        // sum even and reach the return.
        int i2 = (i & 66) + (i | 66);
        WAFToken_2 = (i2 - 1) % 128;
        if ((i2 - 1) % 2 != 0) {
            int i3 = 87 / 0;
        }
        return getvalue;
    }

    public final com.amazonaws.waf.mobilesdk.b.getValue WAFConfiguration$ApplicationIntegrationURL() {
        com.amazonaws.waf.mobilesdk.b.getValue getvalue = new com.amazonaws.waf.mobilesdk.b.getValue("");
        int i = values;
        // The sum is values + 53. With values = 1 it is 54, which is even, so the value is
        // returned.
        int i2 = ((i + 55) - 1) - 0 - 1;
        WAFToken_2 = i2 % 128;
        if (i2 % 2 == 0) {
            return getvalue;
        }
        Object obj = null;
        obj.hashCode();
        throw null;
    }

    public final com.amazonaws.waf.mobilesdk.b.getValue WAFConfiguration$Build() {
        com.amazonaws.waf.mobilesdk.b.getValue getvalue = new com.amazonaws.waf.mobilesdk.b.getValue("");
        int i = WAFToken_2;
        // i2 is WAFToken_2 + 68, and ~i2 + 2 * i2 equals i2 - 1. values becomes (WAFToken_2 + 67)
        // % 128.
        int i2 = (i & 68) + (i | 68);
        int i3 = (~i2) + ((i2 & (~0)) << 1);
        values = i3 % 128;
        int i6 = i3 % 2;
        return getvalue;
    }

    public final com.amazonaws.waf.mobilesdk.b.getValue WAFToken() {
        com.amazonaws.waf.mobilesdk.b.getValue getvalue = new com.amazonaws.waf.mobilesdk.b.getValue("");
        int i = values;
        int i2 = 40;
        // ((i | 107) << 1) - (i ^ 107) equals i + 107. With values = 1 the sum is 108, which is
        // even, so i2 stays 40 and the value is returned.
        WAFToken_2 = (((i | 107) << 1) - (i ^ 107)) % 128;
        if ((((i | 107) << 1) - (i ^ 107)) % 2 != 0) {
            i2 = 81;
        }
        if (i2 != 81) {
            return getvalue;
        }
        Object obj = null;
        obj.hashCode();
        throw null;
    }

    public final com.amazonaws.waf.mobilesdk.b.getValue getApplicationIntegrationURL() {
        com.amazonaws.waf.mobilesdk.b.getValue getvalue = new com.amazonaws.waf.mobilesdk.b.getValue("");
        int i2 = values;
        // The stored sum is values + 29. The method returns only when it is even, that is, when
        // values is odd.
        int i3 = i2 + 30;
        WAFToken_2 = (i3 - 1) % 128;
        int i4 = i3 - 1;
        int i5 = i4 % 2;
        if (!(i5 != 0)) {
            return getvalue;
        }
        Object obj = null;
        obj.hashCode();
        throw null;
    }

    public final com.amazonaws.waf.mobilesdk.b.getValue getApplicationIntegrationURLObject() {
        com.amazonaws.waf.mobilesdk.b.getValue getvalue = new com.amazonaws.waf.mobilesdk.b.getValue("");
        int i = values;
        int i2 = i & 71;
        // Twice (i & 71) plus (i ^ 71), written as ~(i & 71) & (i | 71), equals i + 71. The method
        // returns when that sum is even.
        int i3 = (i2 << 1) + ((~(i2)) & ((i | 71)));
        WAFToken_2 = i3 % 128;
        if (i3 % 2 == 0) {
            return getvalue;
        }
        Object obj = null;
        obj.hashCode();
        throw null;
    }

    public final com.amazonaws.waf.mobilesdk.b.getValue getCookieDomain() {
        com.amazonaws.waf.mobilesdk.b.getValue getvalue = new com.amazonaws.waf.mobilesdk.b.getValue("");
        int i = 71;
        // Equals values + 69. An even sum sets i to 75, which selects the return. For example,
        // values = 1 gives 70.
        WAFToken_2 = (values + 69) % 128;
        int i2 = (values + 69) % 2;
        if (i2 == 0) {
            i = 75;
        }
        if (i != 71) {
            return getvalue;
        }
        Object obj = null;
        obj.hashCode();
        throw null;
    }

    public final com.amazonaws.waf.mobilesdk.b.getValue getDomainName() {
        com.amazonaws.waf.mobilesdk.b.getValue getvalue = new com.amazonaws.waf.mobilesdk.b.getValue("");
        int i2 = WAFToken_2;
        // i3 is WAFToken_2 + 72, and ~i3 + 2 * i3 reduces it by one. values becomes (WAFToken_2 +
        // 71) % 128, and an odd sum returns.
        int i3 = (i2 + 73) - 1;
        int i5 = (~i3) + ((i3 & (~0)) << 1);
        values = i5 % 128;
        if (i5 % 2 == 0) {
            int i6 = 75 / 0;
        }
        return getvalue;
    }

    public final com.amazonaws.waf.mobilesdk.b.getValue getMaxErrorTokenRefreshDelayMSec() {
        com.amazonaws.waf.mobilesdk.b.getValue getvalue = new com.amazonaws.waf.mobilesdk.b.getValue("");
        int i = WAFToken_2;
        int i2 = i & 21;
        // Twice (i | 21) less (i ^ 21) gives i + 21. The value is returned only when WAFToken_2 is
        // even, which makes that sum odd.
        int i5 = ((i ^ 21) | i2) << 1;
        int i6 = -((i | 21) & (~i2));
        values = (i5 + i6) % 128;
        if ((i5 + i6) % 2 != 0) {
            return getvalue;
        }
        Object obj = null;
        obj.hashCode();
        throw null;
    }

    public final com.amazonaws.waf.mobilesdk.b.getValue getMaxRetryCount() {
        com.amazonaws.waf.mobilesdk.b.getValue getvalue = new com.amazonaws.waf.mobilesdk.b.getValue("");
        // The expression is repeated for the parity check, which is not used. For example,
        // WAFToken_2 = 0 stores 103.
        values = (WAFToken_2 + 104 - 1) % 128;
        int i = (WAFToken_2 + 104 - 1) % 2;
        return getvalue;
    }

    public final com.amazonaws.waf.mobilesdk.b.getValue getTokenCookiePath() {
        com.amazonaws.waf.mobilesdk.b.getValue getvalue = new com.amazonaws.waf.mobilesdk.b.getValue("");
        int i = WAFToken_2;
        int i2 = i ^ 61;
        int i3 = i & 61;
        // (i ^ 61) | (i & 61) is i | 61, and the double negation leaves it unchanged.
        int i4 = i2 | i3;
        int i5 = -(-(i4));
        // i3 - ~i5 - 1 equals i3 + i5, that is, (i & 61) + (i | 61) = i + 61.
        int i7 = i3 - (~i5) - 1;
        values = i7 % 128;
        int i8 = i7 % 2;
        return getvalue;
    }

    public final com.amazonaws.waf.mobilesdk.b.getValue getTokenRefreshDelaySec() {
        com.amazonaws.waf.mobilesdk.b.getValue getvalue = new com.amazonaws.waf.mobilesdk.b.getValue("");
        int i = WAFToken_2;
        int i2 = i & 65;
        // (i ^ 65) plus twice (i & 65) equals i + 65. For example, 0 gives 65.
        int i3 = ((i | 65) & (~i2)) + (i2 << 1);
        values = i3 % 128;
        int i4 = i3 % 2;
        return getvalue;
    }

    public final com.amazonaws.waf.mobilesdk.b.getValue getValue() {
        com.amazonaws.waf.mobilesdk.b.getValue getvalue = new com.amazonaws.waf.mobilesdk.b.getValue("");
        int i = WAFToken_2;
        int i2 = i & 39;
        int i3 = i2 << 1;
        int i4 = (i | 39) & (~i2);
        // Twice (i & 39) plus (i ^ 39) equals i + 39. values becomes (WAFToken_2 + 39) % 128.
        int i5 = i3 + i4;
        values = i5 % 128;
        int i6 = i5 % 2;
        return getvalue;
    }

    public final com.amazonaws.waf.mobilesdk.b.getValue isBackgroundRefreshEnabled() {
        com.amazonaws.waf.mobilesdk.b.getValue getvalue = new com.amazonaws.waf.mobilesdk.b.getValue("");
        int i = values;
        int i3 = (i ^ 9) | (i & 9);
        int i6 = (~i & 9) | (i & (~9));
        // i3 is i | 9 and i6 is i ^ 9. Since ~(-i6) is i6 - 1, the result is 2 * (i | 9) - (i ^ 9)
        // = values + 9. For example, values = 1 gives 10, which is even, so the first return is
        // taken.
        int i7 = (i3 << 1) - (~(-i6)) - 1;
        WAFToken_2 = i7 % 128;
        if (i7 % 2 == 0) {
            return getvalue;
        }
        int i8 = 57 / 0;
        return getvalue;
    }

    public final com.amazonaws.waf.mobilesdk.b.getValue isSetTokenCookie() {
        com.amazonaws.waf.mobilesdk.b.getValue getvalue = new com.amazonaws.waf.mobilesdk.b.getValue("");
        int i = WAFToken_2;
        int i2 = i & 63;
        int i3 = ((i ^ 63) | i2) << 1;
        int i4 = -((i | 63) & (~(i2)));
        // i3 is 2 * (i | 63) and i4 is -(i ^ 63), so their sum is WAFToken_2 + 63.
        int i5 = (i3 & i4) + (i3 | i4);
        values = i5 % 128;
        int i7 = i5 % 2;
        return getvalue;
    }

    public final com.amazonaws.waf.mobilesdk.b.getValue isTokenNullOrEmpty() {
        com.amazonaws.waf.mobilesdk.b.getValue getvalue = new com.amazonaws.waf.mobilesdk.b.getValue("");
        // For example, WAFToken_2 = 18 stores 127, the top of the counter's range.
        values = (WAFToken_2 + 110 - 1) % 128;
        int i = (WAFToken_2 + 110 - 1) % 2;
        return getvalue;
    }

    public final com.amazonaws.waf.mobilesdk.b.getValue valueOf() {
        com.amazonaws.waf.mobilesdk.b.getValue getvalue = new com.amazonaws.waf.mobilesdk.b.getValue("");
        int i = WAFToken_2;
        // ((i | 57) << 1) - (i ^ 57) is WAFToken_2 + 57.
        int i2 = ((i | 57) << 1) - (i ^ 57);
        values = i2 % 128;
        int i3 = i2 % 2;
        return getvalue;
    }

    public final com.amazonaws.waf.mobilesdk.b.getValue values() {
        com.amazonaws.waf.mobilesdk.b.getValue getvalue = new com.amazonaws.waf.mobilesdk.b.getValue("");
        int i = WAFToken_2;
        int i2 = (i | 87) & (~(i & 87));
        int i3 = (87 & i) << 1;
        // (i ^ 87) plus twice (i & 87) equals WAFToken_2 + 87. The method returns when that sum is
        // odd, that is, when WAFToken_2 is even.
        int i4 = (i2 & i3) + (i2 | i3);
        values = i4 % 128;
        if (i4 % 2 != 0) {
            return getvalue;
        }
        Object obj = null;
        obj.hashCode();
        throw null;
    }
}
