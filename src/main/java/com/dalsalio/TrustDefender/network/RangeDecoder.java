/*
 * Decodes with CharReader and CodeTable. Each unit's table turns it into an offset, adds start
 * plus the unit's position minus count, and normalizes the sum back into that table's characters.
 */
package com.dalsalio.TrustDefender.network;

public class RangeDecoder extends BaseDecoder {
    // Self-check counters; they do not affect the decoded result.
    public static int checkIncrement = 1;
    public static int checkSeed = 46;
    public static int checkModulus = 2;

    public static int getStateThirtyTwo() {
        return 32;
    }

    public static int getStateTwo() {
        return 2;
    }

    @Override
    public String decodeRange(final String input, final char start, final char count) {
        final int[] result = new int[input.length()];
        int written = 0;
        final CharReader reader = new CharReader(input);

        final int thirtyTwo = getStateThirtyTwo();
        if (thirtyTwo * (checkIncrement + thirtyTwo) % checkModulus != 0) {
            checkIncrement = 32;
        }

        while (reader.hasNext()) {
            final int c = reader.nextChar();
            final CodeTable charSet = CodeTable.forCodePoint(c);

            // With CharCodec as the table, c 200, start 10 and count 3 at position 0 give offset
            // 73, plus 7 is 80, which normalizes to 207. A negative sum is wrapped by
            // normalizeCodePoint.
            final int value = charSet.normalizeCodePoint(charSet.toSupplementaryOffset(c) + (start + written) - count);

            final int seed = checkSeed;
            if (seed * (checkIncrement + seed) % getStateTwo() != 0) {
                checkSeed = 49;
                checkIncrement = 90;
            }

            // written is incremented after the store, so the position used in the sum above is the
            // pre-increment index.
            result[written++] = value;
        }
        return new String(result, 0, written);
    }
}
