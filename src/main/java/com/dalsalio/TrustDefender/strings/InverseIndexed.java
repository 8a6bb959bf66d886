/*
 * Transforms each UTF-16 unit by unshifting it with the mapper CharMapper.select picks for it. It
 * then subtracts the from key plus the unit's index, subtracts the to key, and shifts the result
 * back through the same mapper.
 */
package com.dalsalio.TrustDefender.strings;

/**
 * Shifts each character back by its position and two key characters.
 */
public class InverseIndexed extends InverseTransform {
    public static int guardState = 90;
    public static int guardOne = 1;
    public static int guardModulus = 2;

    public static int guardA() {
        return 58;
    }

    public static int guardB() {
        return 1;
    }

    @Override
    public String transform(final String input, final char from, final char to) {
        int[] buffer = new int[input.length()];
        CodeReader reader = new CodeReader(input);
        int i = 0;
        while (reader.hasNext()) {
            int c = reader.nextChar();
            CharMapper mapper = CharMapper.select(c);

            c = mapper.unshift(c);
            if (guardState * (guardB() + guardState) % guardModulus != 0) {
                guardState = 93;
                guardOne = 65;
            }
            // For from 'a' (97), to 'b' (98), index 1 and an unshifted value of 300, t becomes 300
            // - 98 - 98 = 104 before shift.
            int t = from + i;
            t = c - t;
            t -= to;
            t = mapper.shift(t);
            buffer[i] = t;
            ++i;
            if (guardState * (guardOne + guardState) % guardModulus != 0) {
                guardState = guardA();
                guardOne = guardA();
            }
        }

        return new String(buffer, 0, i);
    }
}
