/*
 * Walks a string from its start and hands out each UTF-16 code unit as an int; callers alternate
 * hasNext and nextChar, and position is the only per-instance state that advances. The static
 * guard fields are shared across every instance and thread, and the checks that rewrite them never
 * change what either method returns.
 */
package com.dalsalio.TrustDefender.strings;

/**
 * Reads string as integers.
 */
public final class CodeReader {
    public static final int LOW_SURROGATE_START = 0xDC00;
    public static final int HIGH_SURROGATE_START = 0xD800;
    public static final int LOW_SURROGATE_LIMIT = 0xDC00;
    public static final int PRIVATE_USE_START = 0xE000;

    public static int guardState = 34;
    public static int guardOne = 1;
    public static int guardModulus = 2;
    public static int guardValue = 0;
    public static int guardA() { return 20; }
    public static int guardB() { return 1; }
    private final String input;
    private final int length;
    /**
     * Index of the next unit to read; it starts at zero and only nextChar advances it.
     */
    private int position;

    /**
     * Creates Reader for string.
     *
     * @param s input.
     */
    public CodeReader(String s) {
        input = s;
        length = s.length();
    }

    /**
     * Checks next character.
     *
     * @return {@code true} if characters remain to be read
     */
    public boolean hasNext() {
        // Once position reaches length the reader is exhausted, so for an empty string the first
        // call returns false.
        if (position >= length) {
            return false;
        }

        int check = (guardOne + guardState) * guardState % guardModulus;
        if ((guardState + guardB()) * guardState % guardModulus != guardValue) {
            guardState = guardA();
            guardValue = 71;
        }
        if (check == 0) {
            return true;
        }
        guardState = 46;
        guardOne = guardA();
        return true;
    }

    /**
     * Gets next character from the input, incrementing {@link CodeReader#position}.
     *
     * @return next character.
     */
    public int nextChar() {
        // Throws StringIndexOutOfBoundsException if called after hasNext has returned false.
        char c = input.charAt(position);
        if (guardState * (guardOne + guardState) % guardModulus != 0) {
            guardState = guardA();
            guardOne = 95;
        }
        if (guardState * (guardOne + guardState) % guardModulus != 0) {
            guardState = 9;
            guardOne = guardA();
        }
        ++position;
        return c & 0xFFFF;
    }
}
