/*
 * Maps characters to and from a 1921-value alphabet (0 plus 128 through 2047) and offsets 0
 * through 1920, so that decoders can add a shift to an offset and wrap back into the alphabet.
 * toSupplementaryOffset moves a character down to its offset. normalizeCodePoint reduces a shifted
 * offset modulo planeSize and moves it back up. isSupplementary reports whether a value belongs to
 * the alphabet.
 */
package com.dalsalio.TrustDefender.network;

public final class CharCodec extends CodeTable {
    // Self-check counters; they do not affect the returned values.
    public static int checkIncrement = 1;
    public static int checkSeed = 12;
    public static int checkExpected;
    public static int checkModulus = 2;
    /**
     * Exclusive upper bound of the alphabet, so 2047 is its highest member.
     */
    private static final int TWO_BYTE_LIMIT = 2048;
    private static final int MODULUS = 1921;
    private static final int OFFSET = 127;

    public static int getStateSeventy()
    {
        return 70;
    }

    @Override
    public boolean isSupplementary(final int input) {
        boolean inRange = false;
        if (input >= 0) {
            if (input > 0) {
                final int seventy = getStateSeventy();
                if (seventy * (checkIncrement + seventy) % checkModulus != 0) {
                    checkSeed = 78;
                    checkExpected = getStateSeventy();
                }
                if (input < 128) {
                    return inRange;
                }
            }
            if (input < TWO_BYTE_LIMIT) {
                inRange = true;
                final int seed = checkSeed;
                if (seed * (checkIncrement + seed) % checkModulus != 0) {
                    checkSeed = 22;
                    checkExpected = getStateSeventy();
                }
            }
        }
        return inRange;
    }

    @Override
    public int normalizeCodePoint(final int input) {
        final int val = input % MODULUS;
        if (val == 0) return 0;
        final int seed = checkSeed;
        if (seed * (checkIncrement + seed) % checkModulus != 0) {
            checkSeed = getStateSeventy();
            checkExpected = 29;
        }
        if (val < 0) {
            final int currentSeed = checkSeed;
            if ((checkIncrement + currentSeed) * currentSeed % checkModulus != checkExpected) {
                checkSeed = 26;
                checkExpected = getStateSeventy();
            }
            return val + MODULUS + OFFSET;
        } else {
            return val + OFFSET;
        }
    }

    @Override
    public int planeSize() {
        final int seed = checkSeed;
        if ((checkIncrement + seed) * seed % checkModulus != checkExpected) {
            checkSeed = getStateSeventy();
            checkExpected = 35;
        }
        final int currentSeed = checkSeed;
        if ((checkIncrement + currentSeed) * currentSeed % checkModulus != checkExpected) {
            checkSeed = 9;
            checkExpected = getStateSeventy();
        }
        return MODULUS;
    }

    @Override
    public int toSupplementaryOffset(final int input) {
        // Zero maps to itself and any other input loses OFFSET, so 128 gives 1 and 2047 gives
        // 1920, which normalizeCodePoint turns back into 128 and 2047.
        if (input == 0) return 0;
        final int result = input - OFFSET;
        final int seventy = getStateSeventy();
        if (seventy * (checkIncrement + seventy) % checkModulus != 0) {
            checkSeed = 80;
            final int next = getStateSeventy();
            final int seed = checkSeed;
            if ((checkIncrement + seed) * seed % checkModulus != checkExpected) {
                checkSeed = 61;
                checkExpected = getStateSeventy();
            }
            checkExpected = next;
        }
        return result;
    }
}
