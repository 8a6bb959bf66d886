/*
 * Builds payload objects whose data is either a preset value or a single-entry map, and renders
 * them as text. The Builder collects name, data, mode and token value, and the private constructor
 * chooses the payload shape from the mode. For map payloads, the constructor gets the map key from
 * decode. decode rebuilds strings from static tables that initCipher fills in the static
 * initializer, calling helper methods that are found by reflection and cached in
 * ReflectionCache.methods. The static counters are shared by every instance and method, and each
 * write to them is a sum taken modulo 128, so they stay within 0..127.
 */
package com.amazonaws.waf.mobilesdk.publicmodel;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.amazonaws.waf.mobilesdk.model.PayloadModel;
import com.amazonaws.waf.mobilesdk.runtime.ReflectionCache;
import com.amazonaws.waf.mobilesdk.util.ModeFormatter;
import com.decoder.runtime.DecoderState;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class TokenPayload {
    /**
     * decodeTick and decodeTock are written only inside decode, while callTick and callTock are
     * written only by the static block and the public methods.
     */
    private static int decodeTick;
    private static int decodeTock = 1;
    /**
     * cipherOffset, cipherIndexOffset and cipherSeed are set by initCipher. decode passes them to
     * the reflected helpers, and XORs the first two with a fixed 64-bit constant, keeping the low
     * 32 bits, before adding them to a length or an index.
     */
    private static int cipherOffset;
    private static short[] cipherShorts;
    /**
     * Byte table that decode's main loop reads from high index to low. Each entry is XORed with
     * the same 64-bit constant and narrowed to a byte before use.
     */
    private static byte[] cipherBytes;
    private static int callTock = 1;
    private static int cipherSeed;
    private static final String NO_VALUE = null;
    private static int cipherIndexOffset;
    private static int callTick;
    /**
     * Copied from the builder, so it stays null when setTokenValue was never called.
     */
    private String tokenValue;
    /**
     * Assigned once in the constructor, either to a preset object or to a HashMap holding exactly
     * one entry.
     */
    private Object data;

    static {
        // initCipher has to run before any decode call, because decode reads the tables it fills;
        // the static block guarantees this before any instance exists. Worked case: callTock
        // starts at 1, so step is 22 and callTick becomes 22.
        initCipher();
        int step = callTock + 21;
        callTick = step % 128;
        int parity = step % 2;
    }

    // Rebuilds an obfuscated string from the cipher tables and stores it in out[0].
    private static void decode(byte xorKey, int seed, int startIndex, int lengthKey, short shift, Object[] out) {
        // Any failure inside decode, including checked exceptions from reflection, leaves through
        // sneakyThrow unchanged and without being wrapped.
        try {
            DecoderState state = new DecoderState();
            StringBuilder result = new StringBuilder();
            int offset = cipherOffset;
            int length;
            int lengthFlag;
            try {
                Object[] args = new Object[2];
                args[1] = offset;
                args[0] = lengthKey;
                // Helper D is looked up by its integer key in the shared cache. Only on a miss is
                // its class loaded with platform-derived arguments and the method stored, so later
                // calls skip reflection.
                Map<Integer, Object> cache = ReflectionCache.methods;
                Object method = cache.get(-1914883497);
                if (method == null) {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    Class owner = (Class) ReflectionCache.loadClass(45
                            - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                            (char) (KeyEvent.keyCodeFromString("") + 12657), Color.green(0));
                    Class[] paramTypes = new Class[2];
                    paramTypes[1] = paramTypes[0] = int.class;
                    method = owner.getMethod("D", paramTypes);
                    cache.put(-1914883497, method);
                }
                // A result of -1 sets the flag to 75 and selects the table path below. Any other
                // result is kept directly as the string length.
                length = (Integer) ((Method) method).invoke(null, args);
                lengthFlag = length == -1 ? 75 : 45;
            } catch (Throwable e) {
                // Method.invoke wraps the helper's exceptions in InvocationTargetException.
                // Rethrowing the cause surfaces the helper's own exception, and a reflection
                // failure with no cause is rethrown as is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int useTable;
            if (lengthFlag != 45) {
                useTable = 1;
            } else {
                useTable = 0;
            }
            if (useTable != 0) {
                // The table is copied through helper z, one byte at a time. What follows depends
                // only on whether the table exists; later reads use TokenPayload.cipherBytes
                // itself.
                byte[] bytes = TokenPayload.cipherBytes;
                if ((bytes != null ? 42 : 46) == 42) {
                    int step = decodeTock + 99;
                    decodeTick = step % 128;
                    int parity = step % 2;
                    int count = bytes.length;
                    byte[] copy = new byte[count];
                    for (int k = 0; k < count; k++) {
                        byte raw = bytes[k];
                        byte byteValue;
                        try {
                            Object[] args = {(int) raw};
                            Map<Integer, Object> cache = ReflectionCache.methods;
                            Object method = cache.get(1611346486);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(54 - Color.alpha(0),
                                        (char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 274))
                                        .getMethod("z", int.class);
                                cache.put(1611346486, method);
                            }
                            byteValue = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        copy[k] = byteValue;
                    }
                    int nextStep = decodeTick + 59;
                    decodeTock = nextStep % 128;
                    int nextParity = nextStep % 2;
                    bytes = copy;
                }
                if (bytes != null) {
                    int step = decodeTick + 27;
                    decodeTock = step % 128;
                    int parity = step % 2;
                    byte[] table = TokenPayload.cipherBytes;
                    int indexOffset = TokenPayload.cipherIndexOffset;
                    int index;
                    try {
                        Object[] args = new Object[2];
                        args[1] = indexOffset;
                        args[0] = startIndex;
                        Map<Integer, Object> cache = ReflectionCache.methods;
                        Object method = cache.get(-1914883497);
                        if (method == null) {
                            int classId = 43 - TextUtils.lastIndexOf("", '0');
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class owner = (Class) ReflectionCache.loadClass(classId,
                                    (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                    + 12657), Color.argb(0, 0, 0, 0));
                            Class[] paramTypes = new Class[2];
                            paramTypes[1] = paramTypes[0] = int.class;
                            method = owner.getMethod("D", paramTypes);
                            cache.put(-1914883497, method);
                        }
                        // The position in the table where the length entry sits is computed by D
                        // from startIndex and cipherIndexOffset.
                        index = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The length is the low byte of the XORed table entry plus the low 32 bits of
                    // the XORed cipherOffset, narrowed to a byte. It therefore lies in -128..127,
                    // and only positive values produce characters.
                    length = (byte) ((byte) (int) (table[index] ^ 0xc76ae2c37a16acf2L)
                            + (int) (cipherOffset ^ 0xc76ae2c37a16acf2L));
                } else {
                    // The short path computes its length the same way but narrows to a short,
                    // giving a range of -32768..32767.
                    length = (short) ((short) (int) (cipherShorts[startIndex
                            + (int) (TokenPayload.cipherIndexOffset ^ 0xc76ae2c37a16acf2L)] ^ 0xc76ae2c37a16acf2L)
                            + (int) (cipherOffset ^ 0xc76ae2c37a16acf2L));
                }
            }
            // A length of zero or less skips building entirely, so out[0] becomes the empty
            // string.
            if ((length > 0 ? 0 : 1) != 1) {
                int base = decodeTick;
                int step = base + 45;
                decodeTock = step % 128;
                int parity = step % 2;
                // This is the highest entry the loop will read. The loop walks downward from here
                // and consumes length - 1 entries.
                int startPosition = startIndex + length - 2 + (int) (TokenPayload.cipherIndexOffset ^ 0xc76ae2c37a16acf2L);
                int adjust;
                if (useTable != 0) {
                    base += 71;
                    decodeTock = base % 128;
                    // adjust becomes 1 when the updated base is odd. For example, decodeTick 2
                    // gives base 73, so adjust is 1 and reading starts one entry higher.
                    if ((base % 2 == 0 ? 1 : 0) != 1) {
                        adjust = 1;
                    } else {
                        adjust = 0;
                    }
                } else {
                    adjust = 0;
                }
                state.index = startPosition + adjust;
                int seedValue = TokenPayload.cipherSeed;
                Object appended;
                try {
                    // Helper C receives state, seed, cipherSeed and the builder, and returns a
                    // builder. state.current is then appended to it and becomes the first link of
                    // the character chain.
                    Object[] args = new Object[4];
                    args[3] = result;
                    args[2] = seedValue;
                    args[1] = seed;
                    args[0] = state;
                    Map<Integer, Object> cache = ReflectionCache.methods;
                    Object method = cache.get(1490195958);
                    if (method == null) {
                        int classId = TextUtils.getCapsMode("", 0, 0) + 44;
                        char classKey = (char) (12657 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class owner = (Class) ReflectionCache.loadClass(classId, classKey,
                                complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                        Class[] paramTypes = new Class[4];
                        paramTypes[0] = Object.class;
                        paramTypes[2] = paramTypes[1] = int.class;
                        paramTypes[3] = Object.class;
                        method = owner.getMethod("C", paramTypes);
                        cache.put(1490195958, method);
                    }
                    appended = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) appended).append(state.current);
                state.previous = state.current;
                byte[] bytes = TokenPayload.cipherBytes;
                if (bytes != null) {
                    int count = bytes.length;
                    byte[] copy = new byte[count];
                    for (int k = 0; k < count; k++) {
                        copy[k] = (byte) (int) (bytes[k] ^ 0xc76ae2c37a16acf2L);
                    }
                    bytes = copy;
                }
                int hasBytes = bytes != null ? 1 : 0;
                // Position starts at 1 because one character has already been appended. With
                // length 4, the loop adds 3 more characters.
                state.position = 1;
                while ((state.position < length ? 25 : 61) == 25) {
                    if (hasBytes != 0) {
                        byte value = (byte) (int) (TokenPayload.cipherBytes[state.index--] ^ 0xc76ae2c37a16acf2L);
                        // Each character is the previous one plus (value + shift) narrowed to a
                        // byte and XORed with xorKey, so the text is a running sum that wraps at
                        // 16 bits. Example: previous 65, value 5, shift 0 and xorKey 0 give 70.
                        state.current = (char) (state.previous + ((byte) (value + shift) ^ xorKey));
                        int loopStep = decodeTick + 121;
                        decodeTock = loopStep % 128;
                        int loopParity = loopStep % 2;
                    } else {
                        short entry = (short) (int) (cipherShorts[state.index--] ^ 0xc76ae2c37a16acf2L);
                        state.current = (char) (state.previous + ((short) (entry + shift) ^ xorKey));
                    }
                    result.append(state.current);
                    state.previous = state.current;
                    state.position++;
                }
            }
            out[0] = result.toString();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reassigns the table and all three offsets. A second call resets them to the same values.
     */
    static void initCipher() {
        cipherBytes = new byte[]{-12, -5, 0, -4, 1, -48, -15, 15, -14, -33, -81, 95, -68, -9, 20, -24, 73, 2, -5, -7, 25,
                -92, 6, 75, -68, -9, 20, -24, 73, 10, -2, 1, -68, 87, -14, -14, -14};
        cipherOffset = 2048306346;
        cipherIndexOffset = -662424945;
        cipherSeed = -1154949972;
    }

    /**
     * The cast to the erased type variable lets any Throwable, checked ones included, be thrown
     * without a throws clause. The RuntimeException return type lets callers write throw
     * sneakyThrow(x).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Fluent setters return the same builder. build may be called repeatedly, and each call
     * creates a new payload from the fields as they are at that moment.
     */
    public static final class Builder {
        private String data = "";
        private String tokenValue;
        private PayloadModel.Mode mode = PayloadModel.Mode.RAW;
        private String name = "";

        /**
         * The name is used only when the mode is neither RAW nor one of the two presets, where it
         * goes to ModeFormatter.format.
         */
        public final Builder setName(String str) {
            this.name = str;
            return this;
        }

        public final TokenPayload build() {
            return new TokenPayload(this);
        }

        /**
         * A null mode matches none of the three named modes, so the constructor takes the
         * ModeFormatter branch.
         */
        public final Builder setMode(PayloadModel.Mode mode) {
            this.mode = mode;
            return this;
        }

        /**
         * Null is mapped to an empty string, so a RAW payload's map value is never null.
         */
        public final Builder setData(String str) {
            if (str == null) {
                str = "";
            }
            this.data = str;
            return this;
        }

        public final Builder setTokenValue(String str) {
            this.tokenValue = str;
            return this;
        }
    }


    /**
     * The mode decides the shape of data: each preset mode stores its preset object directly, and
     * every other mode stores a map with one decoded key.
     */
    private TokenPayload(Builder builder) {
        this.tokenValue = builder.tokenValue;
        if (builder.mode == PayloadModel.Mode.PRESET_PRIMARY) {
            this.data = PresetValues.Preset.PRIMARY;
        } else if (builder.mode == PayloadModel.Mode.PRESET_SECONDARY) {
            this.data = PresetValues.Preset.SECONDARY;
        } else {
            HashMap hashMap = new HashMap();
            String str = "";
            if (builder.mode == PayloadModel.Mode.RAW) {
                // Each decode argument is a fixed base shifted by a small platform-derived term.
                // The decoded key is interned, so equal keys share one String instance.
                byte xorKey = (byte) (1 + android.os.Process.getGidForName(str));
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                int seed = 1052872691 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                int startIndex = 1567449475 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                long uptimeMillis = SystemClock.uptimeMillis();
                int lengthKey = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 82;
                short shift = (short) (ViewConfiguration.getWindowTouchSlop() >> 8);
                Object[] out = new Object[1];
                decode(xorKey, seed, startIndex, lengthKey, shift, out);
                hashMap.put(((String) out[0]).intern(), builder.data);
            } else {
                // Modes other than RAW decode with different arguments, and map the key to the
                // formatted mode and name instead of the raw data.
                byte xorKey = (byte) KeyEvent.keyCodeFromString(str);
                int seed = (byte) KeyEvent.getModifierMetaStateMask() + 1052872680;
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                int startIndex = 1567449482 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                int lengthKey = (ViewConfiguration.getTouchSlop() >> 8) - 83;
                short shift = (short) Gravity.getAbsoluteGravity(0, 0);
                Object[] out = new Object[1];
                decode(xorKey, seed, startIndex, lengthKey, shift, out);
                hashMap.put(((String) out[0]).intern(), ModeFormatter.format(builder.mode, builder.name));
            }
            this.data = hashMap;
        }
    }

    /**
     * Returns a fresh builder on every call, so builders are never shared between callers.
     */
    public static Builder newBuilder() {
        Builder builder = new Builder();
        int step = callTick + 53;
        callTock = step % 128;
        int parity = step % 2;
        return builder;
    }

    public final String getTokenValue() {
        // Advances the shared counter, then returns the stored token value, which may be null.
        int step = callTick + 117;
        callTock = step % 128;
        String value;
        if ((step % 2 == 0 ? 76 : 26) != 26) {
            value = this.tokenValue;
            try {
                int quotient = 70 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            value = this.tokenValue;
        }
        return value;
    }

    /**
     * Returns the stored object itself rather than a copy, so changes a caller makes to a returned
     * map are seen by this payload.
     */
    public final Object getData() {
        int step = callTick + 75;
        int stored = callTock = step % 128;
        int parity = step % 2;
        Object obj = this.data;
        int nextStep = stored + 123;
        callTick = nextStep % 128;
        int nextParity = nextStep % 2;
        return obj;
    }

    @Override
    public final String toString() {
        // Decodes a format string and fills it with the token value followed by the text of data.
        // data.toString() is called directly, so a null data value would throw here.
        int step = callTock + 83;
        callTick = step % 128;
        int parity = step % 2;
        byte xorKey = (byte) (ViewConfiguration.getTouchSlop() >> 8);
        int seed = 1052872733 + TextUtils.indexOf("", "");
        int startIndex = 1567449485 + TextUtils.getCapsMode("", 0, 0);
        float minVolume = AudioTrack.getMinVolume();
        int lengthKey = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) - 63;
        short shift = (short) (ViewConfiguration.getTapTimeout() >> 16);
        Object[] out = new Object[1];
        decode(xorKey, seed, startIndex, lengthKey, shift, out);
        String format = String.format(((String) out[0]).intern(), this.tokenValue, this.data.toString());
        int nextStep = callTick + 121;
        callTock = nextStep % 128;
        int nextParity = nextStep % 2;
        return format;
    }

}
