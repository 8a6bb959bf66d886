/*
 * Decodes each unit of a string by unshifting it through the mapper chosen for its value,
 * subtracting its index plus twice the key, and shifting the result back; the guard checks touch
 * only static fields.
 */
package com.dalsalio.TrustDefender.strings;

/**
 * Decodes with position adjusted key.
 */
public class IndexedDecoder extends StringDecoder {

    public static int guardValue = 0;
    public static int guardOne = 1;
    public static int guardModulus = 2;
    public static int guardState = 77;
    public static int guardA() { return 2; }
    public static int guardB() { return 24; }
    @Override
    public String decode(final String coded, final char key) {
        if (guardState * (guardOne + guardState) % guardModulus != guardValue) {
            guardState = (79);
            guardValue = guardB();
        }
        // One entry per UTF-16 unit is enough, since the loop writes exactly one value for each
        // unit it reads.
        int[] buffer = new int[coded.length()];
        CodeReader reader = new CodeReader(coded);
        int o = 0;
        while (reader.hasNext()) {
            int c = reader.nextChar();
            CharMapper mapper = CharMapper.select(c);

            c = mapper.unshift(c);

            // With key 'B' (66) at index 3, s is 3 + 132 = 135.
            int s = o + key + key;

            c -= s;
            c = mapper.shift(c);

            if ((guardB() + guardOne) * guardB() % guardA() != guardValue) {
                guardState = guardB();
                guardValue = guardB();
            }

            buffer[ o] = c;
            ++o;
        }

        return new String(buffer, 0, o);
    }
}
