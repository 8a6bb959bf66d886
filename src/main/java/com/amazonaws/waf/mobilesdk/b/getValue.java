/*
 * Wraps one string value and gives it value-based equality, hashing and a text form built from two
 * strings decoded at run time. The private static decoder resolves its helper methods by
 * reflection through a shared id-keyed cache and turns the static key table into round keys. It
 * then runs each pair of encoded ints through sixteen rounds of a two-word mix and packs the
 * result as four chars. toString calls the decoder twice, once for the text placed before the
 * value and once for the text after it. equals, getValue, hashCode, toString and the decoder all
 * step static counters kept modulo 128, which every instance shares.
 */
package com.amazonaws.waf.mobilesdk.b;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.a.b.isSetTokenCookie;

import java.lang.reflect.Method;
import java.util.Map;

public final class getValue {
    // Control-flow counters.
    private static int $10;
    private static int $11 = 1;
    private static int WAFToken_2;
    private static int values = 1;
    /**
     * Static key table fed to the decoder; each entry first goes through the reflected helper v,
     * and the rounds read indexes 0 to 17, so the decoded table must hold at least 18 entries.
     */
    private static int[] getValue = {922743543, -1561051970, 1255122579, -1502522905, -458748165, 1327598558,
            1076482245, 43398569, -833628344, -2023252543, -840005292, 1323908167, 7549051, -1577306780, -389706261,
            518632599, 650921323, -956571948};
    /**
     * The wrapped value; equals, hashCode and toString read it only through getValue().
     */
    private final String valueOf;

    public getValue(String value) {
        this.valueOf = value;
    }

    /**
     * Decodes an encoded string: the key table is resolved through reflectively loaded helpers,
     * then each pair of ints runs through 16 rounds and is written out as four chars.
     */
    private static void a(int[] encoded, int length, Object[] result) {
        try {
            // Holds the two working words (SDKError and values) and the block position (WAFToken),
            // and is handed to the reflected round helpers.
            isSetTokenCookie state = new isSetTokenCookie();
            char[] block = new char[4];
            // Each encoded int yields two chars, so 12 ints give room for 24 chars; the length
            // argument later trims the result.
            char[] output = new char[encoded.length * 2];
            int[] keys = getValue;
            if (keys != null) {
                int count = keys.length;
                int[] decodedKeys = new int[count];
                for (int index = 0; index < count; index++) {
                    int key = keys[index];
                    int decodedKey;
                    try {
                        Object[] args = {key};
                        // Reflected methods are looked up once per id and kept in this static map,
                        // so later calls skip the class lookup.
                        Map<Integer, Object> cache = com.amazonaws.waf.mobilesdk.d.WAFToken.WAFConfiguration$ApplicationIntegrationURL;
                        Object method = cache.get(2029992158);
                        if (method == null) {
                            // The Android calls here get constant inputs; MeasureSpec.getSize(0),
                            // getOffsetAfter("", 0) and resolveOpacity(0, 0) are all 0, so the
                            // arguments reduce to 59, 14335 and 328.
                            method = ((Class) com.amazonaws.waf.mobilesdk.d.WAFToken.SDKError(View.MeasureSpec.getSize(0)
                                    + 59, (char) (14335 - TextUtils.getOffsetAfter("", 0)),
                                    Drawable.resolveOpacity(0, 0) + 328)).getMethod("v", int.class);
                            cache.put(2029992158, method);
                        }
                        decodedKey = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps a helper's exception in InvocationTargetException;
                        // rethrowing the cause surfaces the helper's own error instead of the
                        // wrapper.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedKeys[index] = decodedKey;
                }
                // The decoded copy replaces the table only in this local variable; the static
                // array is left unchanged.
                keys = decodedKeys;
            }
            int keyCount = keys.length;
            int[] roundKeys = new int[keyCount];
            // The same static table is decoded again into source, and the first keyCount entries
            // of that copy become the round keys.
            int[] source = getValue;
            if (source != null) {
                int counter = $11 + 37;
                $10 = counter % 128;
                int[] decodedSource;
                int index;
                int sourceLength;
                if (counter % 2 != 0) {
                    sourceLength = source.length;
                    decodedSource = new int[sourceLength];
                    index = 1;
                } else {
                    sourceLength = source.length;
                    decodedSource = new int[sourceLength];
                    index = 0;
                }
                while (true) {
                    if ((index < sourceLength ? 0 : 1) != 0) {
                        source = decodedSource;
                        break;
                    }
                    int key = source[index];
                    int decodedKey;
                    try {
                        Object[] args = {key};
                        Map<Integer, Object> cache = com.amazonaws.waf.mobilesdk.d.WAFToken.WAFConfiguration$ApplicationIntegrationURL;
                        Object method = cache.get(2029992158);
                        if (method == null) {
                            float pointLength = PointF.length(0.0F, 0.0F);
                            method = ((Class) com.amazonaws.waf.mobilesdk.d.WAFToken.SDKError(59
                                    - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                    (char) (TextUtils.indexOf("", "", 0, 0) + 14335),
                                    (ViewConfiguration.getLongPressTimeout() >> 16) + 328)).getMethod("v", int.class);
                            cache.put(2029992158, method);
                        }
                        decodedKey = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedSource[index] = decodedKey;
                    index++;
                }
            }
            System.arraycopy(source, 0, roundKeys, 0, keyCount);
            state.WAFToken = 0;
            while (true) {
                int position = state.WAFToken;
                // The 78 versus 41 pair only encodes the test: while position is below
                // encoded.length a block is processed, otherwise the decoded chars are returned.
                if ((position < encoded.length ? 78 : 41) != 41) {
                    int counter = $11 + 49;
                    $10 = counter % 128;
                    int parity = counter % 2;
                    // Each block takes two ints, split into high and low 16-bit halves and
                    // rejoined, so SDKError gets encoded[position] and values gets
                    // encoded[position + 1].
                    int firstWord = encoded[position];
                    char high1 = block[0] = (char) (firstWord >> 16);
                    char low1 = block[1] = (char) firstWord;
                    char high2 = block[2] = (char) (encoded[position + 1] >> 16);
                    position++;
                    char low2 = block[3] = (char) encoded[position];
                    state.SDKError = (high1 << 16) + low1;
                    state.values = (high2 << 16) + low2;
                    // b is applied to roundKeys both before and after the rounds of each block.
                    isSetTokenCookie.b(roundKeys);
                    int roundCounter = $11 + 45;
                    $10 = roundCounter % 128;
                    int roundParity = roundCounter % 2;
                    for (int round = 0; round < 16; round++) {
                        // Each round XORs the left word with the next round key, passes it through
                        // a and the reflected helper y, then moves the old right word to the left
                        // and makes y's result the new right word.
                        int mixed = isSetTokenCookie.a(state.SDKError ^= roundKeys[round]);
                        int roundResult;
                        try {
                            Object[] args = new Object[4];
                            args[3] = state;
                            args[2] = state;
                            args[1] = mixed;
                            args[0] = state;
                            Map<Integer, Object> cache = com.amazonaws.waf.mobilesdk.d.WAFToken.WAFConfiguration$ApplicationIntegrationURL;
                            Object method = cache.get(1087898695);
                            if (method == null) {
                                int classOffset = AndroidCharacter.getMirror('0') + 6;
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                method = ((Class) com.amazonaws.waf.mobilesdk.d.WAFToken.SDKError(classOffset,
                                        (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                        TextUtils.indexOf("", '0') + 275))
                                        .getMethod("y", Object.class, int.class, Object.class, Object.class);
                                cache.put(1087898695, method);
                            }
                            roundResult = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        state.SDKError = state.values;
                        state.values = roundResult;
                    }
                    // After sixteen rounds the halves are swapped back and mixed with the last two
                    // keys: the new right is left XOR roundKeys[16] and the new left is right XOR
                    // roundKeys[17].
                    int left = state.SDKError;
                    int right = state.values;
                    int newRight = left ^ roundKeys[16];
                    state.values = newRight;
                    int newLeft = right ^ roundKeys[17];
                    state.SDKError = newLeft;
                    block[0] = (char) (newLeft >>> 16);
                    block[1] = (char) newLeft;
                    block[2] = (char) (newRight >>> 16);
                    block[3] = (char) newRight;
                    isSetTokenCookie.b(roundKeys);
                    // Chars are written from state.WAFToken * 2 onward; with WAFToken at 2 the
                    // block fills chars 4 to 7.
                    int outputIndex = state.WAFToken;
                    output[outputIndex * 2] = block[0];
                    output[outputIndex * 2 + 1] = block[1];
                    output[outputIndex * 2 + 2] = block[2];
                    output[outputIndex * 2 + 3] = block[3];
                    // This body never changes state.WAFToken itself, so the loop moves on to the
                    // next block only if the call to A updates it through the state it receives.
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Map<Integer, Object> cache = com.amazonaws.waf.mobilesdk.d.WAFToken.WAFConfiguration$ApplicationIntegrationURL;
                        Object method = cache.get(-848723035);
                        if (method == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            method = ((Class) com.amazonaws.waf.mobilesdk.d.WAFToken.SDKError(44
                                    - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                    (char) (ViewConfiguration.getTouchSlop() >> 8),
                                    181 - (ViewConfiguration.getEdgeSlop() >> 16)))
                                    .getMethod("A", Object.class, Object.class);
                            cache.put(-848723035, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // Only the first length chars are kept, which drops the surplus chars of the last
                // block; toString asks for 24 of 24 and for 1 of 4.
                result[0] = new String(output, 0, length);
                return;
            }
        } catch (Throwable thrown) {
            // Whatever a helper threw, checked or not, leaves the method unchanged rather than
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        int counter = WAFToken_2 + 31;
        int nextCounter = counter % 128;
        values = nextCounter;
        int parity = counter % 2;
        // The same instance is always equal, without reading either value.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof getValue)) {
            nextCounter += 61;
            WAFToken_2 = nextCounter % 128;
            int nextParity = nextCounter % 2;
            return false;
        }
        getValue other = (getValue) obj;
        String thisValue = getValue();
        String otherValue = other.getValue();
        if ((thisValue == null ? 0 : 1) != 0) {
            // The 48 versus 46 pair encodes the test: equal strings return true, and different
            // ones fall through to false.
            if ((!thisValue.equals(otherValue) ? 48 : 46) != 48) {
                return true;
            }
        } else {
            // Two null values count as equal, while a null value never equals a non-null one.
            if (otherValue == null) {
                return true;
            }
            int nullCounter = values + 53;
            WAFToken_2 = nullCounter % 128;
            int nullParity = nullCounter % 2;
        }
        return false;
    }

    public final String getValue() {
        int counter = WAFToken_2 + 91;
        int nextCounter = counter % 128;
        values = nextCounter;
        if ((counter % 2 == 0 ? 1 : 0) == 0) {
            String value = this.valueOf;
            nextCounter += 25;
            WAFToken_2 = nextCounter % 128;
            if ((nextCounter % 2 != 0 ? 75 : 37) != 75) {
                return value;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        try {
            throw null;
        } catch (Throwable th2) {
            throw th2;
        }
    }

    @Override
    public final int hashCode() {
        String value = getValue();
        int hash;
        // 65 means the value is non-null; its hash is then 59 plus String.hashCode, so "a" gives
        // 59 + 97 = 156.
        if ((value == null ? 63 : 65) != 63) {
            hash = value.hashCode();
            int counter = values + 79;
            WAFToken_2 = counter % 128;
            int parity = counter % 2;
        } else {
            int counter = WAFToken_2 + 67;
            values = counter % 128;
            hash = counter % 2 == 0 ? 42 : 43;
        }
        return 59 + hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        int[] prefix = {744040609, 1673276298, 1723999835, -956664558, 1929837876, -53376344, 73281529, -1025422479,
                1723999835, -956664558, -65699111, 100180831};
        // Color.green(0) and Color.blue(0) are both 0, so the prefix keeps all 24 chars that its
        // 12 ints produce and the suffix keeps 1 of the 4 chars from its 2 ints.
        int prefixLength = 24 - Color.green(0);
        Object[] prefixResult = new Object[1];
        a(prefix, prefixLength, prefixResult);
        // intern returns the pooled instance of each decoded piece before it is placed around the
        // value.
        StringBuilder append = sb.append(((String) prefixResult[0]).intern()).append(getValue());
        int[] suffix = {-481052034, -490229444};
        int suffixLength = 1 - Color.blue(0);
        Object[] suffixResult = new Object[1];
        a(suffix, suffixLength, suffixResult);
        String text = append.append(((String) suffixResult[0]).intern()).toString();
        int counter = WAFToken_2 + 61;
        values = counter % 128;
        int parity = counter % 2;
        return text;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates unchanged even
        // when checked; the RuntimeException return type lets callers write throw sneakyThrow(x)
        // so the compiler sees the path end.
        throw (T) thrown;
    }
}
