/*
 * Converts TokenRefreshDelay objects to and from a JSON object whose three members hold the data,
 * delaySec and settings fields. read and write hand off to readTokenRefreshDelay and
 * writeTokenRefreshDelay. Those methods get every member name at run time from decode rather than
 * from literals. decode builds its round keys from cipherKey through a method that is looked up by
 * reflection and cached in ClassResolver.methodCache. It then runs each pair of ints through
 * sixteen rounds to produce four chars. The static counters are shared by all instances and change
 * on every read, write and decode.
 */
package com.amazonaws.waf.mobilesdk.publicmodel;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.amazonaws.waf.mobilesdk.runtime.ClassResolver;
import com.cipher.block.CipherState;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * Type adapter for {@link TokenRefreshDelay}.
 */
public final class TokenRefreshDelayAdapter extends TypeAdapter {

	// Control-flow counters used by the string decoder
	private static int decodeTick;
	private static int decodeTock = 1;
	// Control-flow counters used by the read and write paths
	private static int flowTock = 1;
	private static int flowTick;
	// Key for the string cipher
	private static int[] cipherKey = new int[18];

	/**
	 * Decodes an enciphered string of the given length and stores it in result[0].
	 */
	private static void decode(int[] encoded, int length, Object[] result) {
		// Any failure, including exceptions from the reflective calls, reaches the outer catch and
		// is rethrown unchanged by sneakyThrow.
		try {
			CipherState state = new CipherState();
			char[] block = new char[4];
			// Each int yields two chars, so output holds 2 * encoded.length chars. The length
			// argument must not exceed that, or the String constructor at the end throws; a
			// two-int array gives room for four chars.
			char[] output = new char[encoded.length * 2];
			int[] keys = cipherKey;
			// When cipherKey is set, keys becomes a v-transformed copy of the same length, and
			// that length is what sizes subkeys below.
			if ((keys != null ? 98 : 11) != 11) {
				int keyCount = keys.length;
				int[] transformed = new int[keyCount];
				for (int k = 0; k < keyCount; k++) {
					int key = keys[k];
					int value;
					try {
						Object[] args = {key};
						Map<Integer, Object> cache = ClassResolver.methodCache;
						// The Method for v is resolved by ClassResolver.resolve on the first miss
						// and stored under a fixed integer key, so later calls skip the lookup.
						Object method = cache.get(2029992158);
						if (method == null) {
							int first = TextUtils.indexOf("", '0', 0) + 60;
							char second = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 14335);
							long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
							method = ((Class) ClassResolver.resolve(first, second,
									(packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 328))
									.getMethod("v", int.class);
							cache.put(2029992158, method);
						}
						// invoke is passed null as the receiver, so v must be a static method; it
						// maps one key int to another.
						value = (Integer) ((Method) method).invoke(null, args);
					} catch (Throwable th) {
						// Reflection wraps the target's exception in InvocationTargetException, so
						// rethrowing the cause surfaces the original exception; a throwable with
						// no cause is rethrown as is.
						Throwable cause = th.getCause();
						if (cause != null) {
							throw cause;
						}
						throw th;
					}
					transformed[k] = value;
				}
				keys = transformed;
			}
			int keyCount = keys.length;
			int[] subkeys = new int[keyCount];
			// The subkeys actually used come from a second v-transformation of cipherKey, copied
			// into subkeys. The key needs at least 18 entries because the rounds read subkeys[0]
			// through subkeys[17].
			int[] source = cipherKey;
			if (source != null) {
				int sourceCount = source.length;
				int[] transformed = new int[sourceCount];
				for (int k = 0; k < sourceCount; k++) {
					int key = source[k];
					int value;
					try {
						Object[] args = {key};
						Map<Integer, Object> cache = ClassResolver.methodCache;
						Object method = cache.get(2029992158);
						if (method == null) {
							double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
							method = ((Class) ClassResolver.resolve((degrees
									> 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 59,
									(char) (14335 - View.MeasureSpec.getMode(0)),
									328 - (ViewConfiguration.getScrollBarSize() >> 8))).getMethod("v", int.class);
							cache.put(2029992158, method);
						}
						value = (Integer) ((Method) method).invoke(null, args);
					} catch (Throwable th) {
						Throwable cause = th.getCause();
						if (cause != null) {
							throw cause;
						}
						throw th;
					}
					transformed[k] = value;
				}
				int next = decodeTick + 39;
				decodeTock = next % 128;
				int parity = next % 2;
				source = transformed;
			}
			System.arraycopy(source, 0, subkeys, 0, keyCount);
			state.index = 0;
			// Each pass decodes one block of two ints into four chars. The loop ends once
			// state.index is no longer below encoded.length, and this method never advances
			// state.index itself, so that is left to the calls that receive state.
			while (true) {
				int position = state.index;
				if ((position < encoded.length ? 43 : 49) != 43) {
					result[0] = new String(output, 0, length);
					return;
				}
				int next = decodeTock + 97;
				decodeTick = next % 128;
				int parity = next % 2;
				int word = encoded[position];
				// Each int is split into its high and low 16 bits. The first int becomes the left
				// half and the next int the right half, so encoded must have an even length.
				char high = block[0] = (char) (word >> 16);
				char low = block[1] = (char) word;
				char nextHigh = block[2] = (char) (encoded[position + 1] >> 16);
				position++;
				char nextLow = block[3] = (char) encoded[position];
				state.left = (high << 16) + low;
				state.right = (nextHigh << 16) + nextLow;
				// reverseKeys runs before the rounds and again after the block, so the key order
				// is handled the same way for every block.
				CipherState.reverseKeys(subkeys);
				// In each of the sixteen rounds, the left half is XORed with that round's subkey
				// and passed through roundFunction, and y combines the result with state. The
				// halves then swap, with y's result becoming the new right half.
				for (int round = 0; round < 16; round++) {
					int mixed = CipherState.roundFunction(state.left ^= subkeys[round]);
					int value;
					try {
						Object[] args = new Object[4];
						args[3] = state;
						args[2] = state;
						args[1] = mixed;
						args[0] = state;
						Map<Integer, Object> cache = ClassResolver.methodCache;
						Object method = cache.get(1087898695);
						if (method == null) {
							int first = 54 - (ViewConfiguration.getEdgeSlop() >> 16);
							char second = (char) (-1 - ImageFormat.getBitsPerPixel(0));
							long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
							method = ((Class) ClassResolver.resolve(first, second,
									(elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 273))
									.getMethod("y", Object.class, int.class, Object.class, Object.class);
							cache.put(1087898695, method);
						}
						value = (Integer) ((Method) method).invoke(null, args);
					} catch (Throwable th) {
						Throwable cause = th.getCause();
						if (cause != null) {
							throw cause;
						}
						throw th;
					}
					state.left = state.right;
					state.right = value;
				}
				int left = state.left;
				int right = state.right;
				// After the rounds, subkeys[16] and subkeys[17] are XORed in and the halves cross
				// over: the old left feeds the new right, and the old right feeds the new left.
				int newRight = left ^ subkeys[16];
				state.right = newRight;
				int newLeft = right ^ subkeys[17];
				state.left = newLeft;
				block[0] = (char) (newLeft >>> 16);
				block[1] = (char) newLeft;
				block[2] = (char) (newRight >>> 16);
				block[3] = (char) newRight;
				CipherState.reverseKeys(subkeys);
				int offset = state.index;
				// The four chars are written starting at 2 * state.index, so a block starting at
				// int 2 lands at chars 4 to 7.
				output[offset * 2] = block[0];
				output[offset * 2 + 1] = block[1];
				output[offset * 2 + 2] = block[2];
				output[offset * 2 + 3] = block[3];
				try {
					Object[] args = new Object[2];
					args[1] = state;
					args[0] = state;
					Map<Integer, Object> cache = ClassResolver.methodCache;
					// Method A receives state in both argument slots and is called after each
					// block has been stored.
					Object method = cache.get(-848723035);
					if (method == null) {
						method = ((Class) ClassResolver.resolve(Color.rgb(0, 0, 0) + 16777259,
								(char) KeyEvent.keyCodeFromString(""),
								181 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
								.getMethod("A", Object.class, Object.class);
						cache.put(-848723035, method);
					}
					((Method) method).invoke(null, args);
				} catch (Throwable th) {
					Throwable cause = th.getCause();
					if (cause != null) {
						throw cause;
					}
					throw th;
				}
			}
		} catch (Throwable thrown) {
			// sneakyThrow lets checked throwables escape from a method that declares none.
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Reads one JSON object into a new TokenRefreshDelay; a field keeps its default when its
	 * member is missing or null.
	 */
	private static TokenRefreshDelay readTokenRefreshDelay(JsonReader jsonReader) throws IOException {
		TokenRefreshDelay tokenRefreshDelay = new TokenRefreshDelay();
		String name = null;
		jsonReader.beginObject();
		while (jsonReader.hasNext()) {
			JsonToken peek = jsonReader.peek();
			// A NAME token is remembered so that the value token after it can be matched against
			// it.
			if (peek == JsonToken.NAME) {
				name = jsonReader.nextName();
				int next = flowTick + 55;
				flowTock = next % 128;
				int parity = next % 2;
			} else if (name == null || peek == JsonToken.NULL) {
				// Null values are consumed without touching the object, so the field keeps its
				// default.
				jsonReader.nextNull();
			} else {
				int field = -1;
				Object[] decoded = new Object[1];
				// Switching on the hash narrows the candidates cheaply, and equals against the
				// decoded name then rules out a hash collision with some other key.
				switch (name.hashCode()) {
					// This case maps its decoded key to delaySec through field 1; the next case
					// maps its key to data through field 0.
					case 111972721:
						decode(new int[]{163803126, -262897614, -1257977294, 1834458049}, TextUtils.indexOf("", "") + 5, decoded);
						if (name.equals(((String) decoded[0]).intern())) {
							field = 1;
						}
						break;
					case 3373707:
						decode(new int[]{-1626753433, -1949021567}, 4 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), decoded);
						if (name.equals(((String) decoded[0]).intern())) {
							int next = flowTock + 31;
							flowTick = next % 128;
							int parity = next % 2;
							field = 0;
						}
						break;
					case 3594628:
						decode(new int[]{117119449, -723391864}, MotionEvent.axisFromString("") + 5, decoded);
						if (name.equals(((String) decoded[0]).intern())) {
							int next = flowTick + 45;
							flowTock = next % 128;
							if (next % 2 == 0) {
								field = 5;
							} else {
								field = 2;
							}
						}
						break;
					default:
						break;
				}
				// A field left at -1 means an unrecognised key, and its value is skipped, so extra
				// members do not break parsing.
				switch (field) {
					case 0:
						// data and settings are parsed from their string form with fromString,
						// which mirrors the toString calls in writeTokenRefreshDelay.
						tokenRefreshDelay.data = builder.DataValue.fromString(jsonReader.nextString());
						break;
					case 1:
						// nextDouble accepts a JSON number or a numeric string, and throws
						// NumberFormatException when the text is not a number.
						tokenRefreshDelay.delaySec = jsonReader.nextDouble();
						break;
					case 2:
						tokenRefreshDelay.settings = builder.SettingsValue.fromString(jsonReader.nextString());
						break;
					default:
						jsonReader.skipValue();
						break;
				}
			}
		}
		jsonReader.endObject();
		return tokenRefreshDelay;
	}

	/**
	 * Writes the three fields in the order data, delaySec, settings. It uses the same encoded name
	 * arrays as readTokenRefreshDelay, so the JSON it writes reads back into the same fields.
	 */
	private static void writeTokenRefreshDelay(JsonWriter jsonWriter, TokenRefreshDelay tokenRefreshDelay) throws IOException {
		int i = flowTock + 47;
		flowTick = i % 128;
		int parity = i % 2;
		jsonWriter.beginObject();
		Object[] decoded = new Object[1];
		decode(new int[]{-1626753433, -1949021567}, TextUtils.getTrimmedLength("") + 4, decoded);
		// toString is called directly, so a null data or settings field throws
		// NullPointerException partway through the object.
		jsonWriter.name(((String) decoded[0]).intern()).value(tokenRefreshDelay.data.toString());
		Object[] decoded1 = new Object[1];
		decode(new int[]{163803126, -262897614, -1257977294, 1834458049}, 5 - Drawable.resolveOpacity(0, 0), decoded1);
		// delaySec is written as a JSON number through value(double), which rejects NaN and
		// infinities unless the writer is lenient.
		jsonWriter.name(((String) decoded1[0]).intern()).value(tokenRefreshDelay.delaySec);
		Object[] decoded2 = new Object[1];
		decode(new int[]{117119449, -723391864}, 4 - (ViewConfiguration.getTouchSlop() >> 8), decoded2);
		jsonWriter.name(((String) decoded2[0]).intern()).value(tokenRefreshDelay.settings.toString());
		jsonWriter.endObject();
		i = flowTick + 93;
		flowTock = i % 128;
		int parity1 = i % 2;
	}

	/* (non-Javadoc)
	 * @see com.google.gson.TypeAdapter#read(com.google.gson.stream.JsonReader)
	 */
	@Override
	public final Object read(JsonReader in) throws IOException {
		int i = flowTick + 55;
		flowTock = i % 128;
		i %= 2;
		// All parsing is handed to readTokenRefreshDelay, so the result is always a new
		// TokenRefreshDelay.
		TokenRefreshDelay tokenRefreshDelay = readTokenRefreshDelay(in);
		int i2 = flowTick + 109;
		flowTock = i2 % 128;
		int i3 = i2 % 2;
		return tokenRefreshDelay;
	}

	/* (non-Javadoc)
	 * @see com.google.gson.TypeAdapter#write(com.google.gson.stream.JsonWriter, java.lang.Object)
	 */
	@Override
	public final void write(JsonWriter out, Object t) throws IOException {
		int i = flowTick + 5;
		flowTock = i % 128;
		int parity = i % 2;
		// The cast throws ClassCastException if the object passed in is not a TokenRefreshDelay.
		writeTokenRefreshDelay(out, (TokenRefreshDelay) t);
		i = flowTick + 117;
		flowTock = i % 128;
		if (i % 2 == 0) {
			int i2 = 38 / 0;
		}
	}

	// Rethrows a checked throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased, so the original throwable is thrown unchanged. The declared
		// RuntimeException return type only lets callers write throw sneakyThrow(...).
		throw (T) thrown;
	}
}
