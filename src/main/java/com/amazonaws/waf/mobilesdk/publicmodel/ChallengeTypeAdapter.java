/*
 * Converts Challenge objects to and from a JSON object whose two string members carry primaryValue
 * and secondaryValue. The member names are not kept as literals: readFields and writeFields
 * rebuild each one from an int array through decryptAsString, a Feistel network keyed by the words
 * getTeaKey returns. The round step and the key-word conversion are methods fetched by reflection
 * through DynamicLoader and kept in its methodCache under fixed integer ids, so later calls skip
 * the lookup. Four static counters are shared state that the JSON and cipher steps keep rewriting.
 */
package com.amazonaws.waf.mobilesdk.publicmodel;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.amazonaws.waf.mobilesdk.runtime.DynamicLoader;
import com.cipher.block.BlockState;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;

import com.google.gson.TypeAdapter;

/**
 * Extends the raw TypeAdapter, so read returns Object and write casts its argument to Challenge;
 * any other type there throws ClassCastException.
 */
public final class ChallengeTypeAdapter extends TypeAdapter {
    /**
     * cipherTick and cipherPhase are rewritten by decryptAsString and getTeaKey, jsonTick and
     * jsonPhase by the JSON methods; each is only ever assigned a non-negative sum % 128, so all
     * four stay in 0..127.
     */
    private static int cipherTick;
    private static int cipherPhase = 1;
    private static int jsonPhase = 1;
    private static int jsonTick = 0;
    // Placeholder for the 18-word cipher key.
    private static int[] keyData = new int[18];

    /**
     * Reads the object member by member, remembering the last name seen; each value is routed only
     * through that name, and members absent from the JSON are not assigned.
     */
    private static Challenge readFields(JsonReader jsonReader) throws IOException {
        Challenge value = new Challenge();
        String string = null;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int step = jsonTick + 23;
            jsonPhase = step % 128;
            int i = step % 2;
            JsonToken peek = jsonReader.peek();
            // A NAME token only updates the remembered key; the next iteration handles its value.
            if (peek == JsonToken.NAME) {
                string = jsonReader.nextName();
                continue;
            }
            if (string != null) {
                int step2 = jsonTick + 29;
                jsonPhase = step2 % 128;
                if (step2 % 2 == 0) {
                    int unreachable = 45 / 0;
                }
                if (peek != JsonToken.NULL) {
                    int fieldIndex = 0;
                    // The key's hash selects at most one candidate, and an exact equals against
                    // the decoded name confirms it; fieldIndex ends as 0 for primaryValue, 1 for
                    // secondaryValue or -1 for an unknown key.
                    int hashCode = string.hashCode();
                    if (hashCode == 3206119) {
                        int[] encoded = {2104650842, -395391828};
                        // lastIndexOf finds nothing in the empty string and returns -1, so the
                        // length is 4: two ints decode to four chars and all are kept.
                        int length = TextUtils.lastIndexOf("", '0', 0, 0) + 5;
                        Object[] out = new Object[1];
                        decryptAsString(encoded, length, out);
                        if (string.equals(((String) out[0]).intern())) {
                            fieldIndex = 1;
                        } else {
                            fieldIndex = -1;
                        }
                    } else if (hashCode == 100358090) {
                        int[] encoded = {-2066630903, 1311019652, 1988077841, 647920937};
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        // A positive scroll friction gives 1 + 4 = 5, keeping five of the eight
                        // chars decoded from four ints.
                        int length = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 4;
                        Object[] out = new Object[1];
                        decryptAsString(encoded, length, out);
                        // On a match fieldIndex keeps its initial 0, which routes the value to
                        // primaryValue.
                        if (string.equals(((String) out[0]).intern())) {
                            int step3 = jsonTick + 91;
                            jsonPhase = step3 % 128;
                            int i3 = step3 % 2;
                        } else {
                            fieldIndex = -1;
                        }
                    } else {
                        fieldIndex = -1;
                    }
                    if (fieldIndex == 0) {
                        // nextString also accepts a number and returns its text; an object or
                        // array here throws IllegalStateException.
                        value.primaryValue = jsonReader.nextString();
                    } else if (fieldIndex != 1) {
                        // skipValue drops the whole value, nested objects and arrays included, so
                        // the reader stays aligned on the next name.
                        jsonReader.skipValue();
                        int step4 = jsonTick + 31;
                        jsonPhase = step4 % 128;
                        int i4 = step4 % 2;
                    } else {
                        value.secondaryValue = jsonReader.nextString();
                        int step4 = jsonPhase + 81;
                        jsonTick = step4 % 128;
                        int i4 = step4 % 2;
                    }
                    continue;
                }
            }
            // A JSON null is consumed here, leaving the matching field unassigned.
            jsonReader.nextNull();
        }
        jsonReader.endObject();
        return value;
    }

    /**
     * Uses the same two encoded arrays as readFields, the four-int one naming primaryValue and the
     * two-int one secondaryValue, so a written object reads back into the same fields.
     */
    private static void writeFields(JsonWriter jsonWriter, Challenge value) throws IOException {
        int step = jsonPhase + 39;
        jsonTick = step % 128;
        int i = step % 2;
        jsonWriter.beginObject();
        int[] firstName = {-2066630903, 1311019652, 1988077841, 647920937};
        // Thread ids below 2^22 shift to 0, giving length 5 as on the read side.
        int firstLength = 5 - (android.os.Process.myTid() >> 22);
        Object[] firstOut = new Object[1];
        decryptAsString(firstName, firstLength, firstOut);
        jsonWriter.name(((String) firstOut[0]).intern()).value(value.primaryValue);
        int[] secondName = {2104650842, -395391828};
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // A zero packed position gives length 4, matching readFields.
        int secondLength = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 4;
        Object[] secondOut = new Object[1];
        decryptAsString(secondName, secondLength, secondOut);
        jsonWriter.name(((String) secondOut[0]).intern()).value(value.secondaryValue);
        jsonWriter.endObject();
        int step2 = jsonPhase + 49;
        jsonTick = step2 % 128;
        if (step2 % 2 != 0) {
            int unreachable = 13 / 0;
        }
    }

    // Decodes an obfuscated string with a 16-round Feistel cipher; the result is stored in out[0].
    private static void decryptAsString(int[] encoded, int length, Object[] out) {
        // Each outer pass treats two ints as one 64-bit block split into left and right halves, so
        // encoded needs an even length; output is two chars per int, and length then cuts the
        // string, e.g. four ints give eight chars of which length 5 keeps five.
        try {
            BlockState state = new BlockState();
            char[] block = new char[4];
            char[] chars = new char[encoded.length * 2];
            int[] key = getTeaKey();
            state.index = 0;
            // state.index is never changed in this method, so the loop can end only through the
            // reflective calls that receive state.
            while (state.index < encoded.length) {
                block[0] = (char) (encoded[state.index] >> 16);
                block[1] = (char) encoded[state.index];
                block[2] = (char) (encoded[state.index + 1] >> 16);
                block[3] = (char) encoded[state.index + 1];
                // The char pieces are zero-extended, so each rebuilt half equals the original int.
                state.left = (block[0] << 16) + block[1];
                state.right = (block[2] << 16) + block[3];
                BlockState.reverseKey(key);
                for (int round = 0; round < 16; round++) {
                    int step = cipherPhase + 59;
                    cipherTick = step % 128;
                    int parity = step % 2;
                    // Each round XORs key[round] into the left half, mixes it through mixHalf and
                    // then y, and swaps halves, so the rounds use key words 0 to 15.
                    state.left ^= key[round];
                    int mixed = BlockState.mixHalf(state.left);
                    int result;
                    try {
                        Object[] args = new Object[4];
                        args[3] = state;
                        args[2] = state;
                        args[1] = mixed;
                        args[0] = state;
                        Map<Integer, Object> cache = DynamicLoader.methodCache;
                        Object method = cache.get(1087898695);
                        // On a cache miss the class is loaded and y looked up once, then stored
                        // under this id for every later round and call.
                        if (method == null) {
                            method = ((Class) DynamicLoader.loadClass(54
                                    - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 274))
                                    .getMethod("y", Object.class, int.class, Object.class, Object.class);
                            cache.put(1087898695, method);
                        }
                        result = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    state.left = state.right;
                    state.right = result;
                }
                // After the last round the halves swap back and take key words 16 and 17, so the
                // key needs at least 18 words.
                int left = state.left;
                int right = state.right;
                state.right = left ^ key[16];
                state.left = right ^ key[17];
                block[0] = (char) (state.left >>> 16);
                block[1] = (char) state.left;
                block[2] = (char) (state.right >>> 16);
                block[3] = (char) state.right;
                BlockState.reverseKey(key);
                chars[state.index * 2] = block[0];
                chars[(state.index * 2) + 1] = block[1];
                chars[(state.index * 2) + 2] = block[2];
                chars[(state.index * 2) + 3] = block[3];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Map<Integer, Object> cache = DynamicLoader.methodCache;
                    Object method = cache.get(-848723035);
                    if (method == null) {
                        // lastIndexOf on the empty string returns -1, so the class index here is
                        // 43.
                        int classIndex = 42 - TextUtils.lastIndexOf("", '0');
                        float maxVolume = AudioTrack.getMaxVolume();
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        method = ((Class) DynamicLoader.loadClass(classIndex,
                                (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 180))
                                .getMethod("A", Object.class, Object.class);
                        cache.put(-848723035, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // length must not exceed chars.length, or the String constructor throws.
            out[0] = new String(chars, 0, length);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Passes each word of keyData through the reflectively loaded v method and returns a new
     * array, so decryptAsString can call reverseKey on it without touching keyData.
     */
    private static int[] getTeaKey() {
        try {
            int[] source = keyData;
            if (source != null) {
                int length = source.length;
                int[] converted = new int[length];
                for (int i = 0; i < length; i++) {
                    int step = cipherTick + 55;
                    cipherPhase = step % 128;
                    int parity = step % 2;
                    int word = source[i];
                    int result;
                    try {
                        Object[] args = {word};
                        Map<Integer, Object> cache = DynamicLoader.methodCache;
                        Object method = cache.get(2029992158);
                        if (method == null) {
                            // getTrimmedLength of the empty string is 0, giving class index 59,
                            // and MeasureSpec.getMode(0) is 0, giving 14335.
                            int classIndex = 59 - TextUtils.getTrimmedLength("");
                            char classKey = (char) (14335 - View.MeasureSpec.getMode(0));
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            method = ((Class) DynamicLoader.loadClass(classIndex, classKey,
                                    328 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                                    .getMethod("v", int.class);
                            cache.put(2029992158, method);
                        }
                        result = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    converted[i] = result;
                }
                int step = cipherPhase + 59;
                cipherTick = step % 128;
                int parity = step % 2;
                source = converted;
            }
            // Only the length of the first converted array is used here; the key's contents come
            // from converting keyData again below.
            int[] key = new int[source.length];
            int[] copySource = keyData;
            if (copySource != null) {
                int step = cipherPhase + 99;
                cipherTick = step % 128;
                int parity = step % 2;
                int length = copySource.length;
                int[] converted = new int[length];
                for (int i = 0; i < length; i++) {
                    int word = copySource[i];
                    int result;
                    try {
                        Object[] args = {word};
                        Map<Integer, Object> cache = DynamicLoader.methodCache;
                        Object method = cache.get(2029992158);
                        if (method == null) {
                            // Color.rgb(0, 0, 0) is -16777216, so the index is again 59, and
                            // Color.alpha(0) is 0, giving 14335; this miss path requests the same
                            // method v as the one above.
                            method = ((Class) DynamicLoader.loadClass(-16777157 - Color.rgb(0, 0, 0),
                                    (char) (Color.alpha(0) + 14335), 328 - (ViewConfiguration.getScrollBarSize() >> 8)))
                                    .getMethod("v", int.class);
                            cache.put(2029992158, method);
                        }
                        result = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    converted[i] = result;
                }
                copySource = converted;
            }
            // Copies as many words as keyData holds, each already converted.
            System.arraycopy(copySource, 0, key, 0, key.length);
            return key;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        int step = jsonTick + 85;
        jsonPhase = step % 128;
        int odd = step % 2 == 0 ? 0 : 1;
        Challenge readFields = readFields(jsonReader);
        if (odd == 0) {
            int unreachable = 39 / 0;
        }
        int step2 = jsonTick + 63;
        jsonPhase = step2 % 128;
        if (step2 % 2 == 0) {
            int unreachable = 55 / 0;
        }
        return readFields;
    }

    /**
     * A null obj passes the cast but fails in writeFields when its fields are read.
     */
    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        int step = jsonTick + 25;
        jsonPhase = step % 128;
        int i = step % 2;
        writeFields(jsonWriter, (Challenge) obj);
        int step2 = jsonPhase + 13;
        jsonTick = step2 % 128;
        if (step2 % 2 != 0) {
            int unreachable = 38 / 0;
        }
    }

    /**
     * T is erased, so the cast is unchecked and th is thrown as is; the RuntimeException return
     * type lets callers write throw rethrow(th) to end a catch block.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
