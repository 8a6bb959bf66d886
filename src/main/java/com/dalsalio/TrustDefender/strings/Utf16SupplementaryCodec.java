/*
 * Treats code points 0x10000 to 0x10FFFF as one band of 0x100000 values. subtractBase gives the
 * offset from 0x10000, addBase wraps any int back into the band, and maxValue reports the band's
 * size. isSupplementary is true only from 0x10000 to 0x10FFFF. The stateN, stateM, divisorF and
 * incrementC fields feed only their own updates and never a returned value.
 */
package com.dalsalio.TrustDefender.strings;

public final class Utf16SupplementaryCodec extends CharMapper {
    private static final int SUPPLEMENTARY_BASE = 0x10000;
    private static final int CODE_POINT_LIMIT = 0x110000;
    private static final int SUPPLEMENTARY_RANGE = 0x100000;

    public static int defaultDivisorD() {
        return 2;
    }

    public static int defaultStateE() {
        return 42;
    }

    public static int defaultStateF() {
        return 1;
    }

    public static int divisorF = defaultDivisorD();
    public static int incrementC = defaultStateF();
    public static int stateN = 69;
    public static int stateM;

    @Override
    public int subtractBase(int codepoint) {
        if( (stateN * (incrementC + stateN)) % defaultDivisorD() != 0 ){
            stateN = defaultStateE();
            stateM = defaultStateE() + 41;
        }
        // The input is not checked, so a code point below 0x10000 yields a negative offset, which
        // addBase later wraps back into the band.
        return codepoint - SUPPLEMENTARY_BASE;
    }

    // wraps the value into the supplementary range
    @Override
    public int addBase(int val) {
        // Java's % keeps the sign of the dividend, so a negative result gets 0x100000 added. For
        // example, -1 becomes 0xFFFFF and returns 0x10FFFF.
        int remainder = val % SUPPLEMENTARY_RANGE;
        if (remainder < 0) {
            if( (stateN * (incrementC + stateN)) % divisorF != 0 ){
                stateN = 7 * 7 + 6;
                stateM = defaultStateE();
            }
            if( (defaultStateE() * (defaultStateE() + defaultStateF())) % divisorF != 0 ){
                stateN = defaultStateE();
                stateM = defaultStateE();
            }
            remainder += 0x100000;
        }
        // For example, 0x100005 wraps to 5 and returns 0x10005.
        return remainder + 0x10000;
    }

    @Override
    public int maxValue() {
        if( (stateN * (stateN + defaultStateF())) % divisorF != stateM ){
            stateN = 80;
            stateM = 77;
        }
        // This is the number of values in the band, not the highest code point, which is 0x10FFFF.
        return SUPPLEMENTARY_RANGE;
    }

    @Override
    public boolean isSupplementary(int code) {
        if( code < 0x10000 ){
            int previousState = stateN;
            int posValue = incrementC + previousState;
            if( (defaultStateE() * (incrementC + defaultStateE())) % divisorF != 0 ){
                stateN = defaultStateE();
                stateM = 80;
            }
            if( (posValue * previousState) % divisorF != stateM ){
                stateN = 93;
                stateM = 3;
            }
            return false;
        }
        // Negative codes are also below 0x10000, so the first branch returns false for them.
        return code < CODE_POINT_LIMIT;
    }
}
