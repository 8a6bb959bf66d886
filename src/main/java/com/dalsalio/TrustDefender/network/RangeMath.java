/*
 * Maps integers onto the 63488 values from 2048 up to 65535 through the CodeTable methods.
 * contains tests membership, size reports the count, toIndex shifts a value down to a zero-based
 * index, and fromIndex wraps any index back into the range. Each method also checks and may reset
 * the shared static fields divisorA, stepA, guardA and modulusA, which the static block sets when
 * the class initializes; no returned value depends on them.
 */
package com.dalsalio.TrustDefender.network;

/**
 * Maps values into the half-open range [2048, 65536).
 */
public final class RangeMath extends CodeTable {

    private static final int LOW_BOUND = 2048;
    private static final int HIGH_BOUND = 65536;
    /**
     * 65536 - 2048 = 63488, the number of values in the range and the period used when wrapping.
     */
    private static final int SPAN = HIGH_BOUND - LOW_BOUND;
    public static int divisorA;
    public static int stepA;
    public static int guardA;
    public static int modulusA;

    public static int fortySeven() {
        return 47;
    }

    public static int one() {
        return 1;
    }

    private static void ensureParity() {
        // With the static-block values, (39 + 1) * 39 % 2 = 0, which equals guardA 0, so the
        // fields stay as they are.
        if ((divisorA + stepA) * divisorA % modulusA != guardA) {
            divisorA = fortySeven();
            guardA = 0x19;
            if (divisorA * (divisorA + one()) % modulusA != 0) {
                divisorA = 0x1F;
                guardA = 0x5A;
            }
        }
    }

    // Remainder that is never negative.
    private static int wrapMod(int toWrap, int sz) {
        ensureParity();
        // Java's % keeps the sign of the dividend, so -1 % 63488 is -1; adding sz turns it into
        // 63487.
        int reminder = toWrap % sz;
        if (reminder < 0) {
            return reminder + sz;
        } else {
            return reminder;
        }
    }

    @Override
    public boolean contains(int n) {
        if (n < LOW_BOUND) {
            return false;
        }
        if (n < HIGH_BOUND) {
            return true;
        }
        return false;
    }

    @Override
    public int size() {
        int div = divisorA;
        if ((stepA + div) * div % modulusA != guardA) {
            divisorA = fortySeven();
            guardA = 89;
            if ((fortySeven() + stepA) * fortySeven() % modulusA != guardA) {
                divisorA = fortySeven();
                guardA = 97;
            }
        }
        return SPAN;
    }

    @Override
    public int toIndex(int i) {
        // No bounds check is made: 2048 gives 0, 65535 gives 63487, but 100 gives -1948.
        int diff = i - LOW_BOUND;
        int div = divisorA;
        if (div * (stepA + div) % modulusA != 0) {
            divisorA = fortySeven();
            guardA = fortySeven();
        }
        return diff;
    }

    @Override
    public int fromIndex(int i) {
        int div = divisorA;
        if ((stepA + div) * div % modulusA != guardA) {
            divisorA = fortySeven();
            guardA = 78;
        }
        // Example: i = 63490 wraps to 2 and returns 2050; i = -1 wraps to 63487 and returns 65535.
        int wrapped = wrapMod(i, SPAN);
        int check = divisorA;
        if (check * (stepA + check) % modulusA != 0) {
            divisorA = 26;
            guardA = 62;
        }
        wrapped += LOW_BOUND;
        return wrapped;
    }

    static {
        guardA = 0x00;
        divisorA = 0x27;
        modulusA = 0x02;
        stepA = 0x01;
    }
}
