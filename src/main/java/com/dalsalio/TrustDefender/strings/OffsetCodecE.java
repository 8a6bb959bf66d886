/*
 * Follows the same walk as OffsetCodecA, but off counts twice. With off 2, the code point at index
 * 1 moves by 5, and the one at index 0 moves by 4.
 */
package com.dalsalio.TrustDefender.strings;

// shifts each code point by twice the offset plus its position
public class OffsetCodecE extends SingleOffsetCodec {
    @Override
    public String decodeOffset(String param, char off) {
        int codepoints[] = new int[param.length()];
        int idx = 0;
        CodePointIterator i = new CodePointIterator(param);
        while (i.hasNext()) {
            int codepoint = i.nextCodePoint();

            CodecRange range = CodecRange.forCodePoint(codepoint);
            int val = range.toIndex(codepoint);

            val += off + off + idx;

            codepoints[idx++] = range.fromIndex(val);
        }

        return new String(codepoints, 0, idx);
    }
}
