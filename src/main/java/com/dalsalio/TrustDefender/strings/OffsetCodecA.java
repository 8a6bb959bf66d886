/*
 * Walks code points with CodePointIterator, turns each into an offset in its CodecRange band, adds
 * off and the index, and maps it back through the same range. With off 2, the code point at index
 * 3 moves by 5.
 */
package com.dalsalio.TrustDefender.strings;

// shifts each code point by the offset plus its position
public class OffsetCodecA extends SingleOffsetCodec {
    @Override
    public String decodeOffset(String param, char off) {
        int codepoints[] = new int[param.length()];
        int idx = 0;
        CodePointIterator i = new CodePointIterator(param);
        while (i.hasNext()) {
            int codepoint = i.nextCodePoint();

            CodecRange range = CodecRange.forCodePoint(codepoint);
            int val = range.toIndex(codepoint);

            val += off + idx;

            codepoints[idx++] = range.fromIndex(val);
        }

        return new String(codepoints, 0, idx);
    }
}
