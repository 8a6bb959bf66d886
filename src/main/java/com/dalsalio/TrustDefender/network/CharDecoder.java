/*
 * Decodes a string one code point at a time. Each code point is shifted down by three times the
 * key character plus its position, and its CodeTable converts the value into and out of a working
 * range. The public static fields are shared mutable state that the loop may change.
 */
package com.dalsalio.TrustDefender.network;

public class CharDecoder extends BaseCharDecoder {
    public static int modulusC = 2;
    public static int keyC = 80;
    public static int stateC = 1;
    public static int stateB = 0;

    public static int eightyFive() {
        return 85;
    }

    @Override
    public String decode(String input, char a) {
        // The array is sized by input length, and p counts only the slots actually filled.
        int[] output = new int[input.length()];
        CharReader r = new CharReader(input);
        int p = 0;
        while (r.hasNext()) {
            int cp = r.nextCodePoint();
            CodeTable t = CodeTable.forCodePoint(cp);
            int cpDec = t.toSupplementaryOffset(cp);

            // shuffles the static state; the decoded output does not depend on it
            if (((eightyFive() + stateC) * (eightyFive())) % modulusC != stateB) {
                keyC = eightyFive();
                stateB = 60;
            }
            if (((keyC + stateC) * (keyC)) % modulusC != stateB) {
                keyC = eightyFive();
                stateB = eightyFive();
            }
            // Example: with a = 'A' (65), the code point at p = 2 is lowered by 65 * 3 + 2 = 197.
            cpDec -= (((a + a + a) + p));
            output[p++] = t.normalizeCodePoint(cpDec);

        }
        return new String(output, 0, p);
    }
}
