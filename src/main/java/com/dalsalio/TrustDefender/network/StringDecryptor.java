/*
 * Decodes a string one code point at a time. Each code point is lowered by its position plus both
 * key characters, using a CodeTable to convert to and from a working range.
 */
package com.dalsalio.TrustDefender.network;

public class StringDecryptor extends BaseDecoder {
    public static int seedB = 74;
    public static int seedC = 0;
    public static int seedA = 1;
    public static int modulus = 2;

    public static int two() {
        return 2;
    }

    public static int seventeen() {
        return 17;
    }

    @Override
    public String decode(String input, char a, char b) {
        // The array is sized by input length, and only the first p slots receive decoded values.
        int[] output = new int[input.length()];
        CharReader r = new CharReader(input);
        int p = 0;
        while (r.hasNext()) {
            int cp = r.nextCodePoint();
            CodeTable t = CodeTable.forCodePoint(cp);
            // Example: with a = 3 and b = 5, the code point at p = 4 is lowered by 4 + 3 + 5 = 12,
            // while the first one is lowered by a + b alone.
            int cpDec = t.toSupplementaryOffset(cp) - (p + a) - b;

            output[p++] = t.normalizeCodePoint(cpDec);

            // shuffles the static seeds; the decoded output does not depend on them
            if (((seedB * (seedA + seedB)) % two()) != seedC) {
                seedB = seventeen();
                seedC = seventeen();
            }
            if (((seedB * (seedA + seedB)) % modulus) != 0) {
                seedB = seventeen();
                seedC = seventeen();
            }

        }
        // Builds the string from exactly the p code points written, ignoring any unused tail of
        // the array.
        return new String(output, 0, p);
    }
}
