/*
 * Reads and writes RequestPayload objects as JSON through Gson's streaming JsonReader and
 * JsonWriter. read and write step the static guard counters and hand off to readObject or
 * writeObject. readObject walks the object's names and maps each to one of four payload fields by
 * hash code plus a name produced at run time. decodeString builds each property name from a
 * numeric selector, running per-character cipher steps found by reflection and cached in
 * ReflectionCache.methods. The nested input object goes through Gson's own RequestInput adapter,
 * taken from the Gson instance given to the constructor.
 */
package com.amazonaws.waf.mobilesdk.publicmodel;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.amazonaws.waf.mobilesdk.runtime.ReflectionCache;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.strings.cipher.CipherState;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public final class RequestPayloadTypeAdapter extends TypeAdapter {
    // Guard counters that only steer opaque branch checks.
    private static int guardIndex;
    private static int guardCounter = 1;
    /**
     * Combined with a fixed constant in decodeString to turn each cipher step's long result into a
     * character code; nothing in this class reassigns it.
     */
    private static long xorKey = -4393519622928163551L;
    private static int stateB;
    /**
     * stateA and stateB are stepped modulo 128 by read, write, readObject and writeObject, so
     * their values stay within 0 to 127.
     */
    private static int stateA = 1;
    /**
     * Used in both directions to get the RequestInput adapter for the nested input field.
     */
    private Gson wafToken;

    public RequestPayloadTypeAdapter(Gson gson) {
        this.wafToken = gson;
    }

    /**
     * Builds one RequestPayload from one JSON object. The reader must be positioned at
     * BEGIN_OBJECT. name keeps the latest property name, and the next value token is mapped by it.
     */
    private RequestPayload readObject(JsonReader reader) throws IOException {
        RequestPayload result = new RequestPayload();
        String name = null;
        reader.beginObject();
        while (reader.hasNext()) {
            JsonToken token = reader.peek();
            // The ternary gives 80 only for NAME, so this block handles value tokens; a NAME token
            // falls through to nextName at the bottom.
            if ((token == JsonToken.NAME ? 80 : 65) != 80) {
                // A value is mapped only when a name has been seen and the token is not JSON null.
                // Null values are consumed by nextNull below and leave the payload field
                // untouched.
                if (name != null && token != JsonToken.NULL) {
                    // -1 marks an unmatched name; it matches no case in the dispatch below, so the
                    // value is skipped.
                    int field = -1;
                    // The hash code picks one candidate case, and equals against the decoded
                    // string then confirms it. A different name that shares the hash still ends
                    // with field -1.
                    int hashCode = name.hashCode();
                    int matched = 0;
                    switch (hashCode) {
                        case 603197846:
                            {
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                // The selector is 20011 minus the sign of the packed position, so
                                // it is 20010, 20011 or 20012 depending on what the platform call
                                // returns.
                                int key = 20011
                                        - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                                Object[] decoded = new Object[1];
                                decodeString("",
                                        key, decoded);
                                if (name.equals(((String) decoded[0]).intern())) {
                                    matched = 1;
                                }
                                if (matched != 0) {
                                    field = 2;
                                }
                                break;
                            }
                        case 1402633315:
                            {
                                // Selector for the name stored in input; writeObject builds its
                                // selector from the same base of 63029.
                                int key = KeyEvent.getDeadChar(0, 0) + 63029;
                                Object[] decoded = new Object[1];
                                decodeString("", key, decoded);
                                if (name.equals(((String) decoded[0]).intern())) {
                                    field = 0;
                                }
                                break;
                            }
                        case 1536908355:
                            {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                // The selector is 24438 plus the sign of the CPU time, for example
                                // 24439 once any CPU time has been counted.
                                int key = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 24438;
                                Object[] decoded = new Object[1];
                                decodeString("", key, decoded);
                                if (name.equals(((String) decoded[0]).intern())) {
                                    // On a match, the parity of stateA + 23 picks the field. With
                                    // stateA at 1, guard is 24, which is even, so field is 3
                                    // (text); an odd guard gives 4, which the dispatch skips.
                                    // stateA then becomes (24 + 15) % 128 = 39.
                                    int guard = stateA + 23;
                                    int next = guard % 128;
                                    stateB = next;
                                    if (guard % 2 != 0) {
                                        field = 4;
                                    } else {
                                        field = 3;
                                    }
                                    next += 15;
                                    stateA = next % 128;
                                    int parity = next % 2;
                                }
                                break;
                            }
                        case 1829500859:
                            {
                                // Color.red(0) extracts the red byte of 0, which is 0, so the
                                // selector here is 30241.
                                int key = 30241 - Color.red(0);
                                Object[] decoded = new Object[1];
                                decodeString("", key, decoded);
                                if (name.equals(((String) decoded[0]).intern())) {
                                    int guard = stateA + 95;
                                    stateB = guard % 128;
                                    int parity = guard % 2;
                                    field = 1;
                                }
                                break;
                            }
                        default:
                            break;
                    }
                    // Dispatch: 0 reads the nested RequestInput, 1 an int, 2 a kind parsed by
                    // RequestKinds.PARSER, 3 a string. Any other index, including -1 and 4, calls
                    // skipValue so the reader moves past the whole value and stays aligned.
                    if (field != 0) {
                        if (field != 1) {
                            if (field != 2) {
                                if (field != 3) {
                                    reader.skipValue();
                                    continue;
                                }
                                result.text = reader.nextString();
                                continue;
                            }
                            result.kind = RequestKinds.PARSER.parse(reader.nextString());
                            continue;
                        }
                        // JsonReader.nextInt throws NumberFormatException for a value that is not
                        // exactly an int, such as 1.5.
                        result.number = reader.nextInt();
                        continue;
                    }
                    result.input = (RequestInput) wafToken.getAdapter(RequestInput.class).read(reader);
                    continue;
                }
                reader.nextNull();
                continue;
            }
            // Stores the name; the next pass of the loop handles its value.
            name = reader.nextName();
        }
        // endObject checks that the object closes here.
        reader.endObject();
        return result;
    }

    // Decodes an obfuscated string with reflectively loaded cipher steps; the result is stored in output[0].
    private static void decodeString(String input, int selector, Object[] output) {
        // The outer catch sends every Throwable, checked or not, through rethrow, so the method
        // declares no exceptions.
        try {
            // Decoding runs only when guardCounter + 1 is even. With the starting guardCounter of
            // 1, guard is 2, so the first call decodes.
            int guard = guardCounter + 1;
            guardIndex = guard % 128;
            if (guard % 2 == 0) {
                char[] chars = (char[]) (input != null ? input.toCharArray() : input);
                // CipherState carries the selector as key and the loop position as index, and the
                // reflective steps read and change it.
                CipherState state = new CipherState();
                state.key = selector;
                int length = chars.length;
                long[] outputChars = new long[length];
                state.index = 0;
                // The loop never increments index itself; it re-reads state.index on each pass. So
                // the two-argument step cached under 584434631 must advance it, or the same
                // character would be processed again.
                while (true) {
                    int index = state.index;
                    if ((index < chars.length ? 0 : 1) != 1) {
                        // The parity of guardIndex + 27 picks between two equal sequences. They
                        // differ only in how the step result is combined with xorKey: multiplied
                        // here, XORed in the fallthrough path.
                        int branch = guardIndex + 27;
                        guardCounter = branch % 128;
                        if (branch % 2 == 0) {
                            char c = chars[index];
                            Map<Integer, Object> methods;
                            long mixed;
                            try {
                                Object[] args = new Object[3];
                                args[2] = state;
                                args[1] = state;
                                args[0] = (int) c;
                                methods = ReflectionCache.methods;
                                // Methods are cached by integer key in the shared
                                // ReflectionCache.methods map. Only the first use loads the class
                                // through ReflectionCache.loadClass and getMethod; later uses
                                // reuse the cached Method.
                                Object method = methods.get(1208640641);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(67
                                            - TextUtils.indexOf("", '0', 0), (char) TextUtils.getTrimmedLength(""),
                                            ImageFormat.getBitsPerPixel(0) + 388))
                                            .getMethod("", int.class, Object.class, Object.class);
                                    methods.put(1208640641, method);
                                }
                                mixed = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // This branch multiplies the step result by xorKey OR'd with the
                            // constant.
                            outputChars[index] = mixed * (xorKey | 0x10cb8ae96c501b64L);
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = methods.get(584434631);
                                if (method == null) {
                                    int classId = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 44;
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    method = ((Class) ReflectionCache.loadClass(classId,
                                            (char) (12658 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                            -1 - TextUtils.lastIndexOf("", '0', 0, 0)))
                                            .getMethod("", Object.class, Object.class);
                                    methods.put(584434631, method);
                                }
                                ((Method) method).invoke(null, args);
                                // continue returns to the loop head, which re-reads the index the
                                // step just advanced.
                                continue;
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        char c = chars[index];
                        Map<Integer, Object> methods;
                        long mixed;
                        try {
                            Object[] args = new Object[3];
                            args[2] = state;
                            args[1] = state;
                            args[0] = (int) c;
                            methods = ReflectionCache.methods;
                            Object method = methods.get(1208640641);
                            if (method == null) {
                                int classId = 68 - TextUtils.getCapsMode("", 0, 0);
                                char classKey = (char) (MotionEvent.axisFromString("") + 1);
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                method = ((Class) ReflectionCache.loadClass(classId, classKey,
                                        388
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)))
                                        .getMethod("", int.class, Object.class, Object.class);
                                methods.put(1208640641, method);
                            }
                            mixed = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // This branch XORs the step result with xorKey XOR'd with the same
                        // constant.
                        outputChars[index] = mixed ^ (xorKey ^ 0x10cb8ae96c501b64L);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = methods.get(584434631);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(44
                                        - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                        (char) (12656 - TextUtils.indexOf("", '0', 0, 0)),
                                        ViewConfiguration.getMaximumDrawingCacheSize() >> 24))
                                        .getMethod("", Object.class, Object.class);
                                methods.put(584434631, method);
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
                    // Second pass: each long is narrowed to a char by keeping its low 16 bits. For
                    // example, 0x10041 becomes 0x0041.
                    char[] outputString = new char[length];
                    // index is reset so the same advancing step can walk the output array from the
                    // start.
                    state.index = 0;
                    while (true) {
                        int outputIndex = state.index;
                        if (outputIndex < chars.length) {
                            outputString[outputIndex] = (char) (int) outputChars[outputIndex];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Map<Integer, Object> methods = ReflectionCache.methods;
                                Object method = methods.get(584434631);
                                if (method == null) {
                                    int classId = 44 - Color.blue(0);
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    method = ((Class) ReflectionCache.loadClass(classId,
                                            (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 12656),
                                            TextUtils.getCapsMode("", 0, 0))).getMethod("", Object.class, Object.class);
                                    methods.put(584434631, method);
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
                        // The decoded text goes into output[0]; callers cast it to String and
                        // intern it.
                        output[0] = new String(outputString);
                        return;
                    }
                }
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable thrown) {
            // rethrow is typed to return RuntimeException, so throw satisfies the compiler while
            // the original Throwable escapes unchanged.
            throw rethrow(thrown);
        }
    }

    /**
     * Writes the four properties in a fixed order: input, number, kind, text. Each name comes from
     * decodeString, with a selector built the same way readObject builds the one for the matching
     * field.
     */
    private void writeObject(JsonWriter writer, RequestPayload payload) throws IOException {
        int guard = stateB + 93;
        stateA = guard % 128;
        int parity = guard % 2;
        writer.beginObject();
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // The selector is 63029 plus the sign of the packed position.
        int inputKey = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 63029;
        Object[] inputName = new Object[1];
        decodeString("", inputKey, inputName);
        writer.name(((String) inputName[0]).intern());
        // The nested value is written by Gson's RequestInput adapter, taken from the same Gson
        // used for reading.
        wafToken.getAdapter(RequestInput.class).write(writer, payload.input);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int numberKey = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 30242;
        Object[] numberName = new Object[1];
        decodeString("", numberKey, numberName);
        writer.name(((String) numberName[0]).intern()).value(payload.number);
        float maxVolume = AudioTrack.getMaxVolume();
        // The selector is 20012 minus the sign of the maximum volume.
        int kindKey = 20012 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        Object[] kindName = new Object[1];
        decodeString("", kindKey, kindName);
        // kind is written as its toString text; reading converts it back through
        // RequestKinds.PARSER.
        writer.name(((String) kindName[0]).intern()).value(payload.kind.toString());
        int textKey = 24439 - (ViewConfiguration.getTouchSlop() >> 8);
        Object[] textName = new Object[1];
        decodeString("", textKey, textName);
        // JsonWriter.value writes a null text as JSON null.
        writer.name(((String) textName[0]).intern()).value(payload.text);
        writer.endObject();
        int exitGuard = stateA + 13;
        stateB = exitGuard % 128;
        if ((exitGuard % 2 != 0 ? 29 : 78) != 78) {
            try {
                int unused = 38 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Entry point Gson calls to deserialize. The adapter is declared without a type argument, so
     * the RequestPayload comes back as Object.
     */
    @Override
    public final Object read(JsonReader reader) throws IOException {
        int guard = stateB + 81;
        stateA = guard % 128;
        int parity = guard % 2;
        RequestPayload payload = readObject(reader);
        int exitGuard = stateA + 101;
        stateB = exitGuard % 128;
        if ((exitGuard % 2 != 0 ? 0 : 1) == 1) {
            return payload;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Entry point Gson calls to serialize. value must be a RequestPayload; any other type fails
     * the cast with ClassCastException.
     */
    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        int guard = stateA + 15;
        stateB = guard % 128;
        int parity = guard % 2;
        writeObject(writer, (RequestPayload) value);
        int exitGuard = stateA + 31;
        stateB = exitGuard % 128;
        int exitParity = exitGuard % 2;
    }

    /**
     * The cast to T is unchecked and erased, so the Throwable passed in is thrown as it is,
     * without being wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
