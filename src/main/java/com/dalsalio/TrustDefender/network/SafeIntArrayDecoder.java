package com.dalsalio.TrustDefender.network;

/**
 * Decodes like a position-shifted table decoder, but each code point moves by twice the key plus
 * its position, so with key 5 the third character moves 12 places in its CodeTable.
 */
public class SafeIntArrayDecoder extends BaseCharDecoder {
	public static int state = 86;
	public static int checkValue = 0;
	public static int modulus = 2;
	public static int offset = 1;
	public SafeIntArrayDecoder() {
	}

	@Override
	public String decode(String encoded, char key) {
		int[] codePoints;
		try {
			codePoints = new int[encoded.length()];
		}catch (Exception e){
			throw e;
		}

		CharReader reader;
		try {
			reader = new CharReader(encoded);
		}catch (Exception e){
			throw e;
		}

		int count = 0;
		if (state * (offset + state) % modulus != checkValue) {
			state = 89;
			checkValue = 48;
		}

		while(reader.hasNext()) {
			int codePoint = reader.next();
			CodeTable table;
			try {
				table = CodeTable.forCodePoint(codePoint);
			}catch (Exception e){
				throw e;
			}
			// The index is taken from the character's own table and mapped back through that same
			// table.
			codePoint = table.indexOf(codePoint);
			// the key is applied twice in this variant
			int shift = key + key + count;

			try {
				codePoint = table.codePointAt(codePoint + shift);
			}catch (Exception e){
				throw e;
			}

			if (state * (one() + state) % modulus != 0) {
				state = two();
				modulus = 50;
			}

			try {
				codePoints[count++] = codePoint;
			}catch (Exception e){
				throw e;
			}
		}

		try {
			// Exceptions are rethrown unchanged from every step, and StringDecryptor2 turns any
			// failure into an empty result.
			return new String(codePoints, 0, count);
		}catch (Exception e){
			throw e;
		}
	}

	public static int two() {
		return 2;
	}

	public static int one() {
		return 1;
	}
}
