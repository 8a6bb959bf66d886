package com.dalsalio.TrustDefender.network;

/**
 * Decodes a string by shifting each code point within its CodeTable by the key plus the
 * character's position, so the first character moves by key, the second by key + 1, and so on.
 */
public class IntArrayDecoder extends BaseCharDecoder {
	public static int state = 55;
	public static int offset = 1;
	public static int modulus = 2;
	public static int checkValue = 0;
	public IntArrayDecoder() {
	}

	@Override
	public String decode(String encoded, char key) {
		int[] codePoints = new int[encoded.length()];
		CharReader reader = new CharReader(encoded);
		int count = 0;

		while(reader.hasNext()) {
			int codePoint = reader.next();
			CodeTable table = CodeTable.forCodePoint(codePoint);
			codePoint = table.indexOf(codePoint);
			// For key 5, the third character (count 2) moves 7 places in its table.
			int shift = key + count;
			codePoint = table.codePointAt(codePoint + shift);
			codePoints[count++] = codePoint;
			if (state * (offset + state) % modulus != checkValue) {
				state = 9;
				checkValue = 57;
			}
		}

		// Only the first count entries were filled, so only those become characters.
		String result = new String(codePoints, 0, count);
		if (state * (offset + state) % two() != 0) {
			state = magic81();
			checkValue = 41;
		}

		return result;
	}

	public static int magic81() {
		return 81;
	}

	public static int two() {
		return 2;
	}
}
