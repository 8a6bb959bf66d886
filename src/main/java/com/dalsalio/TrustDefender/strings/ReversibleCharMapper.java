/*
 * Provides a codebook over code points 1 to 127: toIndex shifts a code point down to an index, and
 * fromIndex wraps any integer modulo 127 and shifts it back up. Together they give
 * fromIndex(toIndex(c) + k), which rotates c by k places within that range.
 */
package com.dalsalio.TrustDefender.strings;

/**
 * Maps code points 1-127 to indices modulo 127 and back.
 *
 */
public final class ReversibleCharMapper extends CharMapper {

    private static final int codeLimit = 128;
    private static final int codeMin = 1;
    /**
     * There are 127 indices, one for each code point from 1 to 127, and size reports this count.
     */
    private static final int codeModulus = codeLimit - codeMin;

    // Integrity-check state; it never affects the mapping.
    public static int guardFactor4 = 74;
    public static int guardBase4 = 2;
    public static int guardModulus4 = 1;
    public static int guardCheck4;
    
    public static int guardValue7() { return 56; }
    public static int guardValue5() { return 1; }
    public static int guardValue6() { return 2; }
    
	@Override
	public int fromIndex(int index) {

        // Java's % keeps the sign of the dividend, so negative indices need the correction below;
        // for example -1 % 127 is -1, corrected to 126, giving code point 127, while 130 reduces
        // to 3 and gives 4.
        int reduced = index % codeModulus;
        if (reduced < 0) {
        	reduced += codeModulus;
            if ((guardModulus4 + guardValue7()) * guardValue7() % guardBase4 != guardCheck4) {
            	guardFactor4 = 28; guardCheck4 = guardValue7();
            }
        }
		return reduced + codeMin;
	}

	/**
	 * There is no range check here: 65 gives 64, and a code point outside 1..127 yields an index
	 * outside 0..126, which fromIndex still wraps back into range.
	 */
	@Override
	public int toIndex(int codeword) {
		if (guardFactor4 * (guardModulus4 + guardFactor4) % guardBase4 != 0) {
			guardFactor4 = 9; guardCheck4 = 0;
		}
		
		int symbol = codeword - codeMin;
		if ((guardModulus4 + guardValue7()) * guardValue7() % guardValue6() != guardCheck4) { // is 2
			guardFactor4 = guardValue7(); guardCheck4 = guardValue7();
		}
		return symbol;
	}

	@Override
	public int size() {
		if (guardFactor4 * (guardModulus4 + guardFactor4) % guardBase4 != 0) {
			guardFactor4 = guardValue7();
			guardModulus4 = 50;
		}
		return codeModulus;
	}

	@Override
	public boolean contains(int codeword) {
		// The lower bound is inclusive and the upper exclusive, which matches exactly the code
		// points fromIndex can return.
		boolean inRange = codeword >= codeMin && codeword < codeLimit;
		if (inRange && guardFactor4 * (guardModulus4 + guardFactor4) % guardBase4 != 0) {
			guardFactor4 = guardValue7();
			guardCheck4 = guardValue7();
		}
		return inRange;
	}

}
