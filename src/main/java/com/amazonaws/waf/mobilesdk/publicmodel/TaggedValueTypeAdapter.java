/*
 * Serializes TaggedValue objects for Gson as a JSON object that holds the value's type and either
 * a nested object of string pairs or a single string, and it does not deserialize. write casts its
 * argument and hands it to writeValue, while read goes through unsupportedRead, which throws. The
 * fixed field names and the error messages are built at run time by decode. decode turns a slice
 * of encodedChars into a String by passing each char through methods that are loaded by reflection
 * and cached in ReflectionLoader.methodCache. The static counters are shared by every call and are
 * rewritten on each one.
 */
package com.amazonaws.waf.mobilesdk.publicmodel;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.amazonaws.waf.mobilesdk.reflect.ReflectionLoader;
import com.codec.internal.DecodeState;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.Map;

import com.google.gson.TypeAdapter;

public final class TaggedValueTypeAdapter extends TypeAdapter {
    /**
     * These counters are stepped by read, write and decode. Each update takes the result modulo
     * 128, and the sums stay small and non-negative, so the stored values stay within 0 to 127.
     */
    private static int decodeRound;
    private static int decodeCheck = 1;
    private static int flowRound;
    private static int flowCheck = 1;
    /**
     * Holds the source characters for decode. Each call reads length of them starting at offset,
     * so offset plus length must not exceed the array's length.
     */
    private static char[] encodedChars = {};
    /**
     * Passed unchanged as the third argument of the four-argument reflected method, together with
     * each converted char, its position and the per-call key.
     */
    private static long decodeKey = -1756163447257851530L;

    // Reading is not supported; always throws.
    private static TaggedValue unsupportedRead() throws UnsupportedOperationException {
        // These three computed values choose the slice of encodedChars and the key that decode
        // uses to build the exception message.
        int length = (ViewConfiguration.getJumpTapTimeout() >> 16) + 42;
        int offset = TextUtils.indexOf("", "", 0);
        char key = (char) (40357 - TextUtils.indexOf("", "", 0, 0));
        Object[] result = new Object[1];
        decode(length, offset, key, result);
        // intern returns the canonical pooled instance of the decoded text.
        String message = ((String) result[0]).intern();
        throw new UnsupportedOperationException(message);
    }

    /**
     * Opens an object and writes the type under a decoded name. It then branches on the runtime
     * class of getValue(): a Map becomes a nested object, a String becomes a single field, and
     * anything else, null included, raises IllegalArgumentException after the object and its type
     * field have already been started.
     */
    private static void writeValue(JsonWriter writer, TaggedValue tagged) throws IOException {
        writer.beginObject();
        int length = TextUtils.lastIndexOf("", '0', 0) + 5;
        int offset = 42 - View.getDefaultSize(0, 0);
        char key = (char) View.resolveSize(0, 0);
        Object[] result = new Object[1];
        decode(length, offset, key, result);
        writer.name(((String) result[0]).intern()).value(tagged.getType());
        Object value = tagged.getValue();
        // This test is the same as value instanceof Map, written as a comparison of two constants.
        if ((value instanceof Map ? 16 : 38) != 38) {
            int mapLength = 5 - View.combineMeasuredStates(0, 0);
            int mapOffset = 46 - Gravity.getAbsoluteGravity(0, 0);
            char mapKey = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 20794);
            Object[] mapName = new Object[1];
            decode(mapLength, mapOffset, mapKey, mapName);
            writer.name(((String) mapName[0]).intern());
            writer.beginObject();
            // Keys and values are cast to String, so a map holding other types fails with
            // ClassCastException partway through, after the earlier entries are already written.
            // An empty map yields an empty nested object.
            Iterator iterator = ((Map) value).entrySet().iterator();
            while ((iterator.hasNext() ? 1 : 0) != 0) {
                int round = flowRound + 97;
                flowCheck = round % 128;
                if ((round % 2 == 0 ? 0 : 1) != 1) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    writer.name((String) entry.getKey()).value((String) entry.getValue());
                    try {
                        int unreachable = 34 / 0;
                        continue;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                // Each entry becomes one name/value pair in the nested object, in the map's
                // iteration order.
                Map.Entry entry = (Map.Entry) iterator.next();
                writer.name((String) entry.getKey()).value((String) entry.getValue());
            }
            // Closes the nested object. The outer object is closed afterwards, after both branches
            // join.
            writer.endObject();
        } else {
            // instanceof is false for null, so a null value also ends up here.
            if (!(value instanceof String)) {
                long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int errorLength = 39 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1);
                int errorOffset = View.resolveSizeAndState(0, 0, 0) + 51;
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                char errorKey = (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                Object[] errorMessage = new Object[1];
                decode(errorLength, errorOffset, errorKey, errorMessage);
                String message = ((String) errorMessage[0]).intern();
                throw new IllegalArgumentException(message);
            }
            long threadTime = SystemClock.currentThreadTimeMillis();
            int textLength = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 4;
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int textOffset = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 46;
            char textKey = (char) (20794 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
            Object[] textName = new Object[1];
            decode(textLength, textOffset, textKey, textName);
            // The value is written as a plain JSON string under a decoded field name.
            writer.name(((String) textName[0]).intern()).value((String) tagged.getValue());
        }
        // Closes the outer object opened at the top, for both the map branch and the string
        // branch.
        writer.endObject();
        int round = flowRound + 103;
        flowCheck = round % 128;
        if (round % 2 != 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes a string from encodedChars through reflectively loaded helpers.
    private static void decode(int length, int offset, char key, Object[] result) {
        // Works in two passes over state.index. The first pass fills codes with one long per
        // source char, and the second narrows each long to a char. The joined String comes back
        // through result[0], not as a return value. Each pass ends only when state.index reaches
        // length, and it relies on the reflected two-argument method, which receives state, to
        // move the index on.
        try {
            DecodeState state = new DecodeState();
            // Holds one intermediate long per output character, filled by the first pass.
            long[] codes = new long[length];
            state.index = 0;
            while (true) {
                int position = state.index;
                // Once position reaches length, the first pass is done and the narrowing pass
                // begins.
                if ((position < length ? 1 : 0) != 1) {
                    char[] chars = new char[length];
                    // Resets the index so that the second pass walks codes from the start.
                    state.index = 0;
                    while (true) {
                        int charIndex = state.index;
                        if ((charIndex < length ? 47 : 67) != 67) {
                            // The narrowing cast keeps only the low 16 bits. For example, a code
                            // of 0x10041 becomes 0x0041, which is 'A'.
                            chars[charIndex] = (char) (int) codes[charIndex];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Map<Integer, Object> cache = ReflectionLoader.methodCache;
                                // Methods are looked up by an integer key and loaded only on a
                                // miss, then stored, so later calls reuse them. This key is also
                                // used in the first pass, so whichever site runs first fills the
                                // entry.
                                Object method = cache.get(757629674);
                                if (method == null) {
                                    int classId = (ViewConfiguration.getFadingEdgeLength() >> 16) + 68;
                                    long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    method = ((Class) ReflectionLoader.loadClass(classId,
                                            (char) (1
                                            - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1)),
                                            387 - TextUtils.getOffsetBefore("", 0)))
                                            .getMethod("", Object.class, Object.class);
                                    cache.put(757629674, method);
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable e) {
                                // Method.invoke wraps a thrown exception in
                                // InvocationTargetException. Rethrowing the cause lets the
                                // underlying exception reach the caller unwrapped.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        String decoded = new String(chars);
                        int round = decodeCheck + 5;
                        decodeRound = round % 128;
                        int parity = round % 2;
                        // The caller reads the string from the single-element array it passed in.
                        result[0] = decoded;
                        return;
                    }
                }
                // Reads the source char for this position, offset places into encodedChars.
                char encoded = encodedChars[offset + position];
                Map<Integer, Object> cache;
                long converted;
                try {
                    Object[] args = {(int) encoded};
                    cache = ReflectionLoader.methodCache;
                    Object method = cache.get(764950330);
                    if (method == null) {
                        int classId = 68 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        method = ((Class) ReflectionLoader.loadClass(classId,
                                (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)
                                - 1), MotionEvent.axisFromString("") + 388)).getMethod("", int.class);
                        cache.put(764950330, method);
                    }
                    // The reflected method takes the char as an int and returns a boxed Long,
                    // which is unboxed here.
                    converted = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long index = state.index;
                long keyValue = decodeKey;
                long mixed;
                try {
                    // The argument order is the converted char, the current index, decodeKey and
                    // the key. This matches the parameter types long, long, long and int declared
                    // below. Autoboxing wraps each value.
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = keyValue;
                    args[1] = index;
                    args[0] = converted;
                    Object method = cache.get(1621869805);
                    if (method == null) {
                        int classId = ExpandableListView.getPackedPositionChild(0L) + 69;
                        char classKey = (char) View.getDefaultSize(0, 0);
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        Class loaded = (Class) ReflectionLoader.loadClass(classId, classKey,
                                388 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1));
                        Class[] parameterTypes = new Class[4];
                        Class<Long> longType = long.class;
                        parameterTypes[0] = longType;
                        parameterTypes[1] = longType;
                        parameterTypes[2] = longType;
                        parameterTypes[3] = int.class;
                        method = loaded.getMethod("", parameterTypes);
                        cache.put(1621869805, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Stores the mixed result at this position for the narrowing pass.
                codes[position] = mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = cache.get(757629674);
                    if (method == null) {
                        long uptime = SystemClock.uptimeMillis();
                        method = ((Class) ReflectionLoader.loadClass((uptime < 0L ? -1
                                : uptime == 0L ? 0 : 1) + 67, (char) Color.alpha(0), 387 - Color.blue(0)))
                                .getMethod("", Object.class, Object.class);
                        cache.put(757629674, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int round = decodeRound + 63;
                decodeCheck = round % 128;
                int parity = round % 2;
            }
        } catch (Throwable undeclared) {
            // Lets any checked throwable from the reflective calls leave decode, even though
            // decode declares no throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Deserialization is not offered: the call to unsupportedRead ends in
     * UnsupportedOperationException before any of the lines after it run.
     */
    @Override
    public final Object read(JsonReader reader) throws IOException {
        int round = flowCheck + 73;
        flowRound = round % 128;
        int parity = round % 2;
        TaggedValue tagged = unsupportedRead();
        int nextRound = flowCheck + 109;
        flowRound = nextRound % 128;
        if ((nextRound % 2 != 0 ? 82 : 14) == 14) {
            return tagged;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        int round = flowCheck + 11;
        flowRound = round % 128;
        int parity = round % 2;
        // Any argument that is not a TaggedValue fails here with ClassCastException. write does no
        // null handling of its own.
        writeValue(writer, (TaggedValue) value);
        int nextRound = flowRound + 119;
        flowCheck = nextRound % 128;
        if ((nextRound % 2 == 0 ? 1 : 0) == 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure removes the check on this cast to T, so any throwable, checked or not, leaves
        // without a throws clause. The RuntimeException return type only exists so that callers
        // can write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
