/*
 * Decodes a string one code point at a time, rotating each through the codebook that
 * CharMapper.forCodePoint picks for it. The rotation is twice the numeric value of position plus
 * the code point's zero-based offset in the string.
 */
package com.dalsalio.TrustDefender.strings;

/**
 * Arithmetic-shift codeword reversal using a reversible modular codebook.
 *
 */
public class ShiftDecoderA extends StringTransform {
	
    // Integrity-check state; it never affects the decoded output.
    public static int guardFactor = 77;
    public static int guardBase = 1;
    public static int guardModulus = 2;
    public static int guardCheck;
    
    public static int guardValue() { return 56; }
	
	@Override
	public String decodeChars(String encoded, char position) {
		int len = encoded.length();
		// The array is sized by UTF-16 length, which is never smaller than the code point count,
		// so count stays in bounds; the String constructor uses only the first count entries.
		int[] decoded = new int[len];
		CodePointReader reader = new CodePointReader(encoded);
		int count = 0;
		
        while (reader.hasNext()) {
            int codeword = reader.nextCodePoint();
            if ((guardFactor * (guardFactor + guardBase)) % guardModulus != guardCheck) {
            	guardFactor = guardValue();
            	guardCheck = guardValue();
            }
            CharMapper encoder = CharMapper.forCodePoint(codeword);
            // With a mapper like ReversibleCharMapper, position 3 at offset 0 turns 'A' (index 64)
            // into index 70, which fromIndex maps to 'G'.
            int shift = position + position + count + encoder.toIndex(codeword);
            int raw = encoder.fromIndex(shift);
            if ((guardFactor * (guardFactor + guardBase)) % guardModulus != 0) {
            	guardFactor = guardValue();
            	guardBase = guardValue();
            }
            decoded[count++] = raw;
        }
        
        return new String(decoded, 0, count);
	}
}
