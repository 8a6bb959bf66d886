/*
 * Handles values from 2048 up to 65535. unshift subtracts 2048, and shift reduces any int modulo
 * MOD_BASE into 0..63487 and adds 2048 back. Every shift result therefore lands in the range
 * inRange accepts.
 */
package com.dalsalio.TrustDefender.strings;

/**
 * Maps the range from {@value #HALF_RANGE} below {@value #RANGE_LIMIT} using a shift.
 */
public final class MaskMapper extends CharMapper {
    /**
     * 2048 + 4096 + 8192 + 16384 + 32768 = 63488, which is 65536 - 2048, the size of the handled
     * range.
     */
    private static final int MOD_BASE = (1 << 11) + (1 << 12) + (1 << 13) + (1 << 14) + (1 << 15);
    private static final int HALF_RANGE = 1 << 11;
    private static final int RANGE_LIMIT = 1 << 16;

    public static int guardState = 89;
    public static int guardOne = 1;
    public static int guardModulus = 2;
    public static int guardValue = 0;
    public static int guardA() { return 3; }
    private static int mod(int num, int base) {
        if (guardState * (guardOne + guardState) % guardModulus != guardValue) {
            guardState = guardA();
            guardValue = guardA();
        }
        // Java's % keeps the sign of num, so a negative remainder is lifted by base; for num -1
        // and base 63488 the result is 63487.
        int d = num % base;
        return d < 0 ? d + base : d;
    }

    @Override
    public int unshift(int keyed) {
        if (guardState * (guardOne + guardState) % guardModulus != 0) {
            guardState = guardA();
            guardValue = guardA();
        }
        return keyed - HALF_RANGE;
    }

    @Override
    public int shift(int raw) {
        if (guardState * (guardState + guardOne) % guardModulus != guardValue) {
            guardState = 85;
            guardValue = guardA();
        }

        // Raw -1 becomes 63487 + 2048 = 65535, and raw 63488 wraps to 2048.
        return mod(raw, MOD_BASE) + HALF_RANGE;
    }

    @Override
    public int modulus() {
        if (guardState * (guardOne + guardState) % guardModulus != guardValue) {
            guardState = guardA();
            guardValue = 34;
        }
        return MOD_BASE;
    }

    @Override
    public boolean inRange(int raw) {
        if (raw < HALF_RANGE) {
            return false;
        }
        if (raw < RANGE_LIMIT) {
            return true;
        } else {
            if (guardState * (guardOne + guardState) % guardModulus != 0) {
                guardState = 14;
                guardValue = guardA();
            }
            return false;
        }
    }
}
