/*
 * Transforms each UTF-16 unit by unshifting it through its selected mapper, adding the from key
 * and its index, subtracting the to key, and shifting back; the guard checks only update static
 * fields.
 */
package com.dalsalio.TrustDefender.strings;

/**
 * Unshift and shift.
 */
public class InverseShiftB extends InverseTransform {
    public static int guardState = 53;
    public static int guardOne = 1;
    public static int guardModulus = 2;
    public static int guardA() { return 13; }
    public static int guardB() { return 1; }
    @Override
    public String transform(String encoded, final char from, final char to) {
        int[] buffer = new int[encoded.length()];
        CodeReader enumeration = new CodeReader(encoded);
        int next = 0;
        if (guardState * (guardB() + guardState) % guardModulus != 0) {
            guardState = guardA();
            guardOne = guardA();
        }
        while (enumeration.hasNext()) {
            int c = enumeration.nextChar();
            CharMapper mapper = CharMapper.select(c);
            c = mapper.unshift(c);

            if (guardState * (guardOne + guardState) % guardModulus != 0) {
                guardState = guardA();
                guardOne = 65;
            }
            // With from 'c' (99), to 'a' (97), index 2 and an unshifted c of 10, shift receives 10
            // + 99 + 2 - 97 = 14.
            buffer[next] = mapper.shift(c + from + next - to);
            ++next;
        }
        return new String(buffer, 0, next);
    }
}
