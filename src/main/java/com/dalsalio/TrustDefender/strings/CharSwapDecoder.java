/*
 * Decodes a string one UTF-16 unit at a time. CodeReader yields each unit and CharMapper.select
 * picks a mapper for it. The unit is unshifted, offset by its index plus three times the key, and
 * then shifted back through the same mapper.
 */
package com.dalsalio.TrustDefender.strings;

/**
 * Decodes characters following a shift.
 */
public class CharSwapDecoder extends StringDecoder {
    public static int guardState = 63;
    public static int guardOne = 1;
    public static int guardModulus = 2;
    public static int guardValue = 0;

    public static int guardA() {
        return 43;
    }

    @Override
    public String decode(String coded, final char key) {
        int[] buffer = new int[coded.length()];
        CodeReader enumeration = new CodeReader(coded);
        int k = 0;
        while (enumeration.hasNext()) {
            int c = enumeration.nextChar();
            CharMapper mapper = CharMapper.select(c);
            c = mapper.unshift(c);

            // This guard only rewrites the static guard fields shared by all calls; it never
            // changes c.
            if (guardState * (guardOne + guardState) % guardModulus != guardValue) {
                guardState = guardA();
                guardValue = guardA();
                if ((guardA() + guardOne) * guardA() % guardModulus != guardValue) {
                    guardState = 49;
                    guardValue = guardA();
                }
            }
            // With key 'A' (65) at index 2, s is 2 + 195 = 197.
            int s = k + key + key + key;
            c += s;
            buffer[k] = mapper.shift(c);
            ++k;
        }
        return new String(buffer, 0, k);
    }
}
