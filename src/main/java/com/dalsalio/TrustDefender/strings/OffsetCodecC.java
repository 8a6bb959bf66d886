/*
 * Follows the same walk as the one-offset codecs but adds both char offsets and the index. With
 * arg1 3 and arg2 4, the code point at index 1 moves by 8 within its band.
 */
package com.dalsalio.TrustDefender.strings;

// shifts each code point by both offsets plus its position
public class OffsetCodecC extends DualOffsetCodec {
    @Override
    public String decodeOffset(String param, char arg1, char arg2) {
        int codepoints[] = new int[param.length()];
        int idx = 0;
        CodePointIterator i = new CodePointIterator(param);
        while (i.hasNext()) {
            int codepoint = i.nextCodePoint();

            CodecRange range = CodecRange.forCodePoint(codepoint);
            int val = range.toIndex(codepoint);

            val += arg1 + idx + arg2;

            codepoints[idx++] = range.fromIndex(val);
        }

        return new String(codepoints, 0, idx);
    }
}
