package com.dalsalio.TrustDefender.network;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * Routes each encoded string to one decoder from one of two lists and returns the interned result.
 * decryptPair picks from six single-key BaseCharDecoder instances, and decrypt picks from four
 * two-key BaseDecoder instances. Both lists are built on first use and shuffled with a Random
 * seeded from seed, so the decoder that an index selects depends on the seed at that moment.
 * Because of this, setSeed only has an effect if it is called before the first decrypt or
 * decryptPair.
 */
public class StringDecryptor2 {
	/**
	 * Starts at 47 from the static block and is read only once, when the lists are shuffled.
	 */
	private static int seed;
	public static int seedA = 86;
	public static int offsetA = 1;
	public static int modulus = 2;
	public static int seedB;
	private static ArrayList<BaseCharDecoder> charDecoders;
	private static ArrayList<BaseDecoder> decoders;
	/**
	 * True means the lists are not built yet; ensureInitialized clears it before building.
	 */
	public static boolean initialized;
	static{
		try{
			if ((offsetA + seedA) * seedA % modulus != seedB) {
				seedA = seedValue();
				seedB= seedValue();
			}
			initialized = true;
			seed = 47;
		}catch (Exception e){
			throw e;
		}
	}

	/**
	 * Values above 128 and negative values are stored as 0, so seed stays in 0..128; for example,
	 * 200 stores 0 and 100 stores 100.
	 */
	public static void setSeed(int newSeed) {
		if(newSeed <= 128) {
			if ((seedValue() + one()) * seedValue() % two() != seedB) {
				seedA = 94;
				seedB = 75;
			}
		} else {
			newSeed = 0;
		}

		if(newSeed < 0) {
			newSeed = 0;
		}

		if (seedA * (offsetA + seedA) % modulus != 0) {
			seedA = seedValue();
			offsetA = 9;
		}

		seed = newSeed;
	}

	// Builds both decoder lists once and shuffles them with the configured seed.
	private static synchronized void ensureInitialized() {
		// The flag is cleared under the class lock, so concurrent first callers build the lists
		// only once.
		if(initialized) {
			initialized = false;
			try {
				charDecoders = new ArrayList(7);
			}catch (Exception e){
				throw e;
			}

			decoders = new ArrayList(4);

			try {
				charDecoders.add(new LeadingCharDecoder());
				charDecoders.add(new SecondCharDecoder());
				charDecoders.add(new CharDecoder());
				charDecoders.add(new IntArrayDecoder());
			} catch (Exception e){
				throw e;
			}

			if ((offsetA + seedA) * seedA % modulus != zero()) {
				seedA = seedValue();
				seedB = 17;
				if ((seedA + one()) * seedA % modulus != seedB) {
					seedA = seedValue();
					seedB = 29;
				}
			}

			try {
				charDecoders.add(new SafeIntArrayDecoder());
			}catch (Exception e){
				throw e;
			}

			try {
				charDecoders.add(new TrailingCharDecoder());
				decoders.add(new LeadingStringDecoder());
			}catch (Exception e){
				throw e;
			}

			try {
				decoders.add(new SecondStringDecoder());
				decoders.add(new StringDecryptor());
				decoders.add(new TrailingStringDecoder());
				// Each list gets its own Random with the same seed, so both orders can be
				// reproduced for a given seed.
				Collections.shuffle(charDecoders, new Random((long)seed));
			}catch (Exception e){
				throw e;
			}

			try {
				Collections.shuffle(decoders, new Random((long)seed));
			}catch (Exception e){
				throw e;
			}
		}
	}

	/**
	 * decoderIndex is used as an index into the four two-key decoders, and an index outside 0..3
	 * returns an empty string.
	 */
	public static String decrypt(String encoded, char key1, char key2, char decoderIndex) {
		if ((offsetA + seedA) * seedA % modulus != seedB) {
			if ((seedA + one()) * seedA % modulus != seedB) {
				seedA = 62;
				seedB = 84;
			}
			seedA = seedValue();
			seedB = 77;

		}
		// Interning lets equal decoded strings share one instance.
		return decodeWithBaseDecoder(encoded, key1, key2, decoderIndex).intern();
	}

	private static String decodeWithCharDecoder(String encoded, char key, char decoderIndex) {
		String result = "";

		try {
			ensureInitialized();
		}catch (Exception e){
			throw e;
		}

		try {
			// An index outside 0..5 also throws inside this try, so it yields an empty string too.
			result = charDecoders.get(decoderIndex).decode(encoded, key);
		} catch (Exception e) {
			// a failed decode yields an empty string
		}

		return result;
	}

	private static String decodeWithBaseDecoder(String encoded, char key1, char key2, char decoderIndex) {
		String result = "";
		ensureInitialized();
		BaseDecoder decoder;
		try {
			decoder = decoders.get(decoderIndex);
		}catch (Exception e){
			return "";
		}

		if ((offsetA + seedA) * seedA % modulus != seedB) {
			seedA = seedValue();
			seedB = 49;

		}
		try {
			result = decoder.decode(encoded, key1, key2);
		} catch (Exception e) {
			// a failed decode yields an empty string
		}

		return result;
	}

	/**
	 * Single-key path that chooses among the six char decoders.
	 */
	public static String decryptPair(String encoded, char key, char decoderIndex) {
		if ((offsetA + seedA) * seedA % two() != seedB) {
			seedA = 39;
			seedB = seedValue();

		}
		return decodeWithCharDecoder(encoded, key, decoderIndex).intern();
	}

	public static int one() {
		return 1;
	}

	public static int zero() {
		return 0;
	}

	public static int two() {
		return 2;
	}

	public static int seedValue() {
		return 89;
	}
}
