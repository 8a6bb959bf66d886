/*
 * Handles 0 and values 128 to 2047. unshift keeps 0 and subtracts OFFSET from anything else. shift
 * reduces an int modulo MODULUS, returning 0 for a zero remainder and otherwise adding OFFSET, so
 * its results stay inside the range inRange accepts.
 */
package com.dalsalio.TrustDefender.strings;

/**
 * Maps zero and the range 0x80 to 0x7FF using a shift.
 */
public final class ShiftMapper extends CharMapper {
    private static final int OFFSET = (1 << 7) - 1;
    /**
     * 1024 + 512 + 256 + 128 + 1 = 1921, one more than the 1920 values 128..2047, so remainder 0
     * stands for 0 and remainders 1..1920 map to 128..2047.
     */
    private static final int MODULUS = (1 << 10) + (1 << 9) + (1 << 8) + (1 << 7) + 1;
    private static final int WIDE_LIMIT = 1 << 11;

    public static int guardState = 0;
    public static int guardKey = 39;
    public static int guardOne = 1;
    public static int guardModulus = 2;
    public static int guardA() { return 19; }
    public static int guardB() { return 1; }
    @Override
    public int unshift(int keyed) {
        if (guardState != ((guardKey + guardOne) * guardKey % guardModulus)) {
            guardKey = guardA();
            guardState = guardA();
        }

        // Keyed 128 becomes 1 and 2047 becomes 1920, while 0 stays 0 to match shift's zero case.
        return keyed == 0 ? 0 : (keyed - OFFSET);
    }

    @Override
    public int shift(int raw) {
        if (0 == (raw % MODULUS)) {
            if (guardKey * (guardB() + guardKey) % guardModulus != 0) {
                guardKey = (94);
                guardState = (69);
            }
            if (guardState != ((guardA() + guardOne) * guardA() % guardModulus)) {
                guardKey = 50;
                guardState = guardA();
            }
            return 0;
        }

        final int d = raw % MODULUS;
        // A negative remainder is lifted by MODULUS: raw -1 gives 1920 + 127 = 2047, and raw 1
        // gives 128.
        return (d < 0 ? d + MODULUS : d) + OFFSET;
    }

    @Override
    public int modulus() {
        if (guardState != ((guardKey + guardB()) * guardKey % guardModulus)) {
            guardKey = guardA();
            guardState = 14;
        }
        return MODULUS;
    }

    @Override
    public boolean inRange(int raw) {
        if (raw < 0) {
            return false;
        } else if (raw > 0 && raw < 0x80) {
            return false;
        }
        if (guardKey * (guardOne + guardKey) % guardModulus != 0) {
            guardKey = guardA();
            guardState = guardA();
        }
        boolean b = false;
        if (raw < WIDE_LIMIT) {
            b = true;
            if ((guardOne + guardKey) * guardKey % guardModulus != guardState) {
                guardKey = 66;
                guardState = guardA();
            }
        }
        return b;
    }
}
