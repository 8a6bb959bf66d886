/*
 * Builds a formatted string from a pattern that is rebuilt at runtime from static byte and key
 * tables, then fills that pattern with a token value and a text argument. values() takes its
 * decoding parameters from Android calls that return fixed results for zero arguments, hands them
 * to decodeInto, and passes the rebuilt string to String.format. decodeInto relies on helper
 * methods found by reflection through WAFToken.SDKError and cached in a map shared from WAFToken.
 * The static fields hold the tables, which initTables must fill before any decode, and small
 * counters updated modulo 128 whose parity selects some branches.
 */
package com.amazonaws.waf.mobilesdk.a;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.decoder.state.DecodeState;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Holds only static state and static methods; the static initializer runs initTables before
 * values() can be called.
 */
public final class values {
    /**
     * counter and alternateCounter advance each other modulo 128 inside decodeInto; the parity of
     * the updated counter picks between two character formulas in the decode loop.
     */
    private static int alternateCounter;
    private static int counter = 1;
    /**
     * Byte table read by index while decoding; set only by initTables.
     */
    private static byte[] data;
    /**
     * keyBase, keyOffset and keySeed are set in initTables and are either passed to reflective
     * helpers or XORed with the long constant and narrowed to int before use as length and index
     * adjustments.
     */
    private static int keyBase;
    private static int keyOffset;
    private static int keySeed;
    /**
     * refreshCounter and stateIndex are advanced by the static initializer and values(); their
     * parity decides whether those blocks throw or finish.
     */
    private static int refreshCounter;
    private static int stateIndex;
    /**
     * Short table read in place of data, only when the byte table is null.
     */
    private static short[] shortData;

    static {
        // stateIndex starts at 1 but is overwritten at the end of this block.
        stateIndex = 1;
        // Tables must be filled first, because every later read of data or the key fields depends
        // on them.
        initTables();
        // The Android calls from here to the map creation discard their results and change no
        // field of this class.
        View.combineMeasuredStates(0, 0);
        Color.rgb(0, 0, 0);
        AudioTrack.getMinVolume();
        KeyEvent.getDeadChar(0, 0);
        TextUtils.lastIndexOf("", '0', 0);
        TypedValue.complexToFraction(0, 0.0f, 0.0f);
        Color.rgb(0, 0, 0);
        KeyEvent.normalizeMetaState(0);
        TextUtils.indexOf((CharSequence) "", (CharSequence) "");
        ViewConfiguration.getWindowTouchSlop();
        Gravity.getAbsoluteGravity(0, 0);
        TextUtils.indexOf((CharSequence) "", '0');
        CdmaCellLocation.convertQuartSecToDecDegrees(0);
        ViewConfiguration.getMinimumFlingVelocity();
        TextUtils.indexOf((CharSequence) "", '0', 0);
        ViewConfiguration.getLongPressTimeout();
        TextUtils.lastIndexOf("", '0', 0);
        ViewConfiguration.getPressedStateDuration();
        ViewConfiguration.getScrollFriction();
        android.os.Process.myPid();
        View.MeasureSpec.getSize(0);
        ViewConfiguration.getWindowTouchSlop();
        ExpandableListView.getPackedPositionForGroup(0);
        View.MeasureSpec.makeMeasureSpec(0, 0);
        Color.blue(0);
        CdmaCellLocation.convertQuartSecToDecDegrees(0);
        TextUtils.indexOf((CharSequence) "", '0', 0);
        PointF.length(0.0f, 0.0f);
        TextUtils.indexOf((CharSequence) "", '0', 0, 0);
        TextUtils.indexOf((CharSequence) "", (CharSequence) "", 0);
        ViewConfiguration.getScrollFriction();
        ViewConfiguration.getLongPressTimeout();
        ViewConfiguration.getKeyRepeatDelay();
        AndroidCharacter.getMirror('0');
        // The UUID list and the HashMap are built and dropped without being stored.
        Collections.unmodifiableList(Arrays.asList(new UUID[]{new UUID(-1301668207276963122L, -6645017420763422227L), new UUID(-1301668207276963122L, -6645017420763422227L), new UUID(1186680826959645954L, -5988876978535335093L), new UUID(-2129748144642739255L, 8654423357094679310L)}));
        new HashMap();
        // With refreshCounter still 0, tick is 77, stateIndex becomes 77 and 77 % 2 is 1, so the
        // throw below is skipped and class initialization completes.
        int tick = refreshCounter + 77;
        stateIndex = tick % 128;
        if (tick % 2 == 0) {
            throw null;
        }
    }

    // Decodes an obfuscated string from the static tables into result[0].
    private static void decodeInto(byte xorKey, int seed, int offset, int lengthIndex, short shift, Object[] result) {
        // Any throwable from the reflective calls reaches the outer catch and is rethrown
        // unchanged through sneakyThrow.
        try {
            // token carries the decoding cursor (index and position) and the current and previous
            // characters, and it is shared with helper "C".
            DecodeState token = new DecodeState();
            StringBuilder sb = new StringBuilder();
            int lengthArg = keyBase;
            int length;
            try {
                Object[] args = new Object[2];
                args[1] = lengthArg;
                args[0] = lengthIndex;
                // Reflected methods are cached under fixed integer keys, so the class lookup and
                // getMethod run once per key; both lookups of "D" in this method use the same key.
                Map<Integer, Object> cache = com.amazonaws.waf.mobilesdk.d.WAFToken.WAFConfiguration$ApplicationIntegrationURL;
                Object method = cache.get(-1914883497);
                if (method == null) {
                    Class helperClass = (Class) com.amazonaws.waf.mobilesdk.d.WAFToken.SDKError(44
                            - (ViewConfiguration.getTapTimeout() >> 16),
                            (char) (KeyEvent.keyCodeFromString("") + 12657), TextUtils.getOffsetBefore("", 0));
                    Class[] types = new Class[2];
                    types[1] = types[0] = int.class;
                    method = helperClass.getMethod("D", types);
                    cache.put(-1914883497, method);
                }
                // Helper "D" maps (lengthIndex, keyBase) to the string length; a result of -1
                // makes the code below read the length from the tables instead.
                length = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable th) {
                // Method.invoke wraps anything the target throws in InvocationTargetException;
                // unwrapping the cause rethrows what the helper itself threw.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // recomputeLength also adds 1 to the starting index computed below.
            boolean recomputeLength = length == -1;
            // The 38/43 comparison is only a test of recomputeLength.
            if ((recomputeLength ? 38 : 43) == 38) {
                byte[] bytes = data;
                if (bytes != null) {
                    int count = bytes.length;
                    byte[] converted = new byte[count];
                    // Each byte is mapped through helper "z"; the converted copy only decides, by
                    // being non-null, which table the length comes from.
                    for (int j = 0; j < count; j++) {
                        byte raw = bytes[j];
                        byte convertedByte;
                        try {
                            Object[] args = {(int) raw};
                            Map<Integer, Object> cache = com.amazonaws.waf.mobilesdk.d.WAFToken.WAFConfiguration$ApplicationIntegrationURL;
                            Object method = cache.get(1611346486);
                            if (method == null) {
                                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = ((Class) com.amazonaws.waf.mobilesdk.d.WAFToken.SDKError((packedPosition
                                        < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 55,
                                        (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                        KeyEvent.normalizeMetaState(0) + 274)).getMethod("z", int.class);
                                cache.put(1611346486, method);
                            }
                            convertedByte = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        converted[j] = convertedByte;
                    }
                    bytes = converted;
                }
                if ((bytes != null ? 43 : 84) != 43) {
                    // Reached only when data is null: the length is a shortData entry, XORed and
                    // narrowed, plus keyBase XORed and narrowed the same way.
                    length = (short) ((short) (int) (shortData[offset + (int) (keyOffset ^ 0xc76ae2c37a16acf2L)]
                            ^ 0xc76ae2c37a16acf2L) + (int) (keyBase ^ 0xc76ae2c37a16acf2L));
                } else {
                    int tick = counter + 99;
                    alternateCounter = tick % 128;
                    int parity = tick % 2;
                    // The index into data comes from helper "D" applied to (offset, keyOffset).
                    byte[] table = data;
                    int indexArg = keyOffset;
                    int tableIndex;
                    try {
                        Object[] args = new Object[2];
                        args[1] = indexArg;
                        args[0] = offset;
                        Map<Integer, Object> cache = com.amazonaws.waf.mobilesdk.d.WAFToken.WAFConfiguration$ApplicationIntegrationURL;
                        Object method = cache.get(-1914883497);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            Class helperClass = (Class) com.amazonaws.waf.mobilesdk.d.WAFToken.SDKError(44
                                    - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    (char) (12657 - TextUtils.getOffsetAfter("", 0)), TextUtils.indexOf("", "", 0));
                            Class[] types = new Class[2];
                            types[1] = types[0] = int.class;
                            method = helperClass.getMethod("D", types);
                            cache.put(-1914883497, method);
                        }
                        tableIndex = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // The table byte is XORed with the long constant and cut to a byte, then
                    // keyBase, XORed and cut to an int, is added, and the sum is cut to a byte
                    // again, so the length lies in -128..127.
                    length = (byte) ((byte) (int) (table[tableIndex] ^ 0xc76ae2c37a16acf2L)
                            + (int) (keyBase ^ 0xc76ae2c37a16acf2L));
                }
            }
            // A zero or negative length leaves sb empty, so result[0] receives an empty string.
            if (length > 0) {
                int tick = counter + 53;
                alternateCounter = tick % 128;
                int parity = tick % 2;
                // Characters are read backward from offset + length - 2, shifted by the XORed
                // keyOffset. If that shift were 0, an offset of 10 and a length of 5 give index
                // 13, and the loop then reads 13, 12, 11 and 10; a table-derived length starts one
                // higher.
                token.index = offset + length - 2 + (int) (keyOffset ^ 0xc76ae2c37a16acf2L) + (recomputeLength ? 1 : 0);
                int seedArg = keySeed;
                Object appendTarget;
                try {
                    Object[] args = new Object[4];
                    args[3] = sb;
                    args[2] = seedArg;
                    args[1] = seed;
                    args[0] = token;
                    Map<Integer, Object> cache = com.amazonaws.waf.mobilesdk.d.WAFToken.WAFConfiguration$ApplicationIntegrationURL;
                    Object method = cache.get(1490195958);
                    if (method == null) {
                        int classIndex = (ViewConfiguration.getFadingEdgeLength() >> 16) + 44;
                        char classKey = (char) (12657 - TextUtils.getOffsetBefore("", 0));
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class helperClass = (Class) com.amazonaws.waf.mobilesdk.d.WAFToken.SDKError(classIndex, classKey,
                                1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                        Class[] types = new Class[4];
                        types[0] = Object.class;
                        types[2] = types[1] = int.class;
                        types[3] = Object.class;
                        method = helperClass.getMethod("C", types);
                        cache.put(1490195958, method);
                    }
                    // Helper "C" receives the token, seed, keySeed and sb, and returns the builder
                    // that token.current, as it stands after the call, is appended to as the first
                    // character.
                    appendTarget = ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                ((StringBuilder) appendTarget).append(token.current);
                // Each later character is computed relative to the one before it, so previous must
                // be updated after every append.
                token.previous = token.current;
                byte[] bytes = data;
                // data is XORed byte by byte into a new array; like the converted copy above, it
                // only selects the byte branch below by being non-null.
                if ((bytes != null ? 0 : 1) != 1) {
                    int outerTick = alternateCounter + 31;
                    counter = outerTick % 128;
                    int outerParity = outerTick % 2;
                    int count = bytes.length;
                    byte[] decoded = new byte[count];
                    int k = 0;
                    while (k < count) {
                        int step = counter + 37;
                        int nextCounter = alternateCounter = step % 128;
                        int stepParity = step % 2;
                        decoded[k] = (byte) (int) (bytes[k] ^ 0xc76ae2c37a16acf2L);
                        k++;
                        int afterStep = nextCounter + 85;
                        counter = afterStep % 128;
                        int afterParity = afterStep % 2;
                    }
                    bytes = decoded;
                }
                int position;
                boolean fromBytes;
                // Both branches start at position 1 because position 0 was produced by helper "C".
                if (bytes != null) {
                    position = 1;
                    fromBytes = true;
                } else {
                    position = 1;
                    fromBytes = false;
                }
                // The loop covers positions 1 to length - 1 with one character each, so sb ends
                // with length characters, the first included.
                while (true) {
                    token.position = position;
                    if (token.position >= length) {
                        break;
                    }
                    char c;
                    char previous;
                    short mixed;
                    if (fromBytes) {
                        int step = alternateCounter + 37;
                        counter = step % 128;
                        // The parity of the updated counter chooses the formula; the odd branch
                        // reads data backward through token.index.
                        if (step % 2 == 0) {
                            byte[] table = data;
                            int currentIndex = token.index;
                            token.index = currentIndex % 1;
                            byte raw = (byte) (int) (table[currentIndex] * -4077197183435756302L);
                            c = (char) (token.previous >>> ((byte) (raw - shift) ^ xorKey));
                        } else {
                            // Odd branch: the table byte is XORed and narrowed, shift is added,
                            // the result is XORed with xorKey and added to the previous character.
                            // For example, previous 'a' (97) with a mixed value of 1 gives 'b'
                            // (98).
                            byte raw = (byte) (int) (data[token.index--] ^ 0xc76ae2c37a16acf2L);
                            previous = token.previous;
                            mixed = (byte) (raw + shift);
                            c = (char) (previous + (mixed ^ xorKey));
                        }
                    } else {
                        // Same rule applied over shortData, with 16-bit entries in place of bytes.
                        short raw = (short) (int) (shortData[token.index--] ^ 0xc76ae2c37a16acf2L);
                        previous = token.previous;
                        mixed = (short) (raw + shift);
                        c = (char) (previous + (mixed ^ xorKey));
                    }
                    token.current = c;
                    sb.append(token.current);
                    token.previous = token.current;
                    position = token.position + 1;
                }
            }
            // result is an out-parameter, and callers read element 0.
            result[0] = sb.toString();
        } catch (Throwable undeclared) {
            // sneakyThrow lets checked exceptions leave a method that has no throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    public static String values(com.amazonaws.waf.mobilesdk.b.WAFToken.getValue value, String text) {
        int tick = refreshCounter + 89;
        stateIndex = tick % 128;
        int parity = tick % 2;
        // These calls give fixed values for zero arguments: resolveSize(0, 0) and
        // makeMeasureSpec(0, 0) return 0 and getDefaultSize(0, 0) returns 0, so xorKey is 0, seed
        // is -677070566 and lengthIndex is -82, while shift is 0 because complexToFloat(0) is 0.0.
        byte xorKey = (byte) View.resolveSize(0, 0);
        int seed = -677070566 - View.MeasureSpec.makeMeasureSpec(0, 0);
        int offset = (ViewConfiguration.getEdgeSlop() >> 16) - 1939955694;
        int lengthIndex = -82 - View.getDefaultSize(0, 0);
        float complexToFloat = TypedValue.complexToFloat(0);
        short shift = (short) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        Object[] objArr = new Object[1];
        decodeInto(xorKey, seed, offset, lengthIndex, shift, objArr);
        // The rebuilt pattern is interned and used as a format string, with value as the first
        // argument and text as the second; a pattern that needs more than two arguments makes
        // String.format throw.
        String formatted = String.format(((String) objArr[0]).intern(), value, text);
        int nextTick = stateIndex + 53;
        refreshCounter = nextTick % 128;
        // refreshCounter starts at 0 and each call adds 89 and then 53 (142 in all), with two
        // reductions modulo 128 that keep parity, so nextTick stays even and the return is taken.
        // On the first call, 0 + 89 = 89, 89 + 53 = 142, and refreshCounter becomes 14.
        if ((nextTick % 2 != 0 ? 27 : 51) == 51) {
            return formatted;
        }
        throw null;
    }

    /**
     * Fills the decode table and the three key constants; package-private and called from the
     * static initializer.
     */
    static void initTables() {
        data = new byte[]{-68, -9, 20, -24, 73, 12, -12, 28, -14, -4, -22, -33, 92, -15, 15, -14, -33, -41, 6, 75, -68, -9, 20, -24, 73, -13, 7, -34, -47, 95, 12, -13, -31, 31, -45, 6, -1, 0, 12, -28, 31, -1, 7, -29, 8, 29, -1, 7, -29, -16, -1, 0, 12, -28, 20, -27, -15, 25, -3, 0, -26, 25, -9, -13, -3, 25, 13, -31, -15, 8, 29, -1, 7, -29, -16, 29, -1, 7, -29, -16, 29, -1, 7, -29, -16, 1, -9, -5, 10, -9, 6, -9, -1, -58, 62, 6, 15, -16, -77, -14, -14, -14, -14, -14, -14, -14};
        keyBase = 2048306308;
        keyOffset = 163050268;
        keySeed = 1380838347;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable leaves as it is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
