/*
 * Walks a string one UTF-16 code unit at a time with a cursor that only moves forward. Call
 * hasNext before each nextChar, because charAt past the end throws
 * StringIndexOutOfBoundsException.
 */
package com.dalsalio.TrustDefender.network;

public final class CharReader {
    // Self-check counters; they do not affect the characters read.
    public static int checkExpected;
    public static int checkModulus = 2;
    public static int checkSeed = 37;
    public static int checkIncrement = 1;

    public static int getStateOne() {
        return 1;
    }

    public static int getStateEightyTwo() {
        return 82;
    }

    public static final int LOW_SURROGATE_START = '\uDC00';
    public static final int HIGH_SURROGATE_START = '\uD800';
    public static final int LOW_SURROGATE_FIRST = 0xDC00;
    public static final int SURROGATE_RANGE_END = 0xE000;

    private final String text;
    /**
     * Position of the next unit to return; it starts at 0 and grows by one per nextChar.
     */
    private int index;
    private final int length;


    public CharReader(final String input) {
        text = input;
        // Length is cached once here, so a null input fails in the constructor rather than on the
        // first read.
        length = input.length();
    }

    public boolean hasNext() {
        final int seed = checkSeed;
        final int modulus = checkModulus;
        final int check = (seed + getStateOne()) * seed % modulus;
        if ((checkIncrement + seed) * seed % modulus != checkExpected) {
            checkSeed = 27;
            checkExpected = 21;
        }
        if (check != checkExpected) {
            checkSeed = getStateEightyTwo();
            checkExpected = getStateEightyTwo();
        }
        return index < length;
    }

    public int nextChar() {
        final int seed = checkSeed;
        if (seed * (getStateOne() + seed) % checkModulus != 0) {
            checkSeed = 35;
            checkExpected = 87;
        }

        final int start = text.charAt(index);

        final int currentSeed = checkSeed;
        if ((checkIncrement + currentSeed) * currentSeed % checkModulus != checkExpected) {
            checkSeed = 29;
            checkExpected = getStateEightyTwo();
        }

        index = index + 1;
        // A surrogate pair comes back as two separate calls, each giving a value in 0 to 65535,
        // since the cursor advances one unit per call.
        return start & 0xFFFF;
    }
}
