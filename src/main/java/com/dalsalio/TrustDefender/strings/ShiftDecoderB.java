/*
 * Decodes a string by rotating each code point within the codebook that CharMapper.forCodePoint
 * picks for it. The rotation is the numeric value of position plus the code point's zero-based
 * offset, so a repeated character decodes differently at different offsets.
 */
package com.dalsalio.TrustDefender.strings;

/**
 * Additive shift reversal using a reversible modular codebook.
 *
 */
public class ShiftDecoderB extends StringTransform {
	
    // Integrity-check state; it never affects the decoded output.
    public static int guardFactor2 = 26;
    public static int guardBase2 = 1;
    public static int guardModulus2 = 2;
    public static int guardCheck2;
    
    public static int guardSeedValue2() { return 20; }
	
	@Override
	public String decodeChars(String encoded, char position) {
		int len = encoded.length();
		int[] decoded = new int[len];
		CodePointReader reader = new CodePointReader(encoded);
		int count = 0;
		
        while (reader.hasNext()) {
            int codeword = reader.nextCodePoint();
            if ((guardFactor2 * (guardFactor2 + guardBase2)) % guardModulus2 != guardCheck2) {
            	if ((guardFactor2 * (guardFactor2 + guardBase2)) % guardModulus2 != guardCheck2) {
            		guardFactor2 = 85;
            		guardCheck2 = 83;
            	}
            	guardFactor2 = 97;
            	guardCheck2 = guardSeedValue2();
            }
            
            CharMapper codec = CharMapper.forCodePoint(codeword);
            // fromIndex wraps the sum back into the codebook's range; with a mapper like
            // ReversibleCharMapper and position 2, 'a' (index 96) at offset 1 becomes index 99,
            // which maps to 'd'.
            decoded[count] = codec.fromIndex(position + count + codec.toIndex(codeword));
            count++;
        }
        
        return new String(decoded, 0, count);
	}
}
