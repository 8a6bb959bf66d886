/*
 * Subtracts where the other decoders add. Each unit's table offset has twice the offset plus the
 * unit's position taken away before being normalized back into that table's characters.
 */
package com.dalsalio.TrustDefender.network;

public class StatefulDecoder extends BaseCharDecoder {
    // Self-check counters; they do not affect the decoded result.
    public static int checkIncrement = 1;
    public static int checkSeed = 28;
    public static int checkExpected;
    public static int checkModulus = 2;

    @Override
    public String decode(final String input, final char offset) {
        final int[] result = new int[input.length()];
        final int seed = checkSeed;
        if (seed * (checkIncrement + seed) % checkModulus != 0) {
            checkSeed = 11;
            checkExpected = 22;
        }

        final CharReader reader = new CharReader(input);
        int written = 0;
        while (reader.hasNext()) {
            final int input2 = reader.nextChar();
            final CodeTable charSet = CodeTable.forCodePoint(input2);
            final int value = charSet.toSupplementaryOffset(input2);

            final int currentSeed = checkSeed;
            if ((checkIncrement + currentSeed) * currentSeed % checkModulus != checkExpected) {
                checkSeed = 54;
                checkExpected = 97;
            }

            // With CharCodec, c 130 and offset 1 at written 0 give 3 - 2 = 1 and so 128. At
            // written 5 the same unit gives 3 - 7 = -4, which wraps to 2044.
            result[written] = charSet.normalizeCodePoint(value - (offset + offset + written));
            written++;
        }
        return new String(result, 0, written);
    }
}
