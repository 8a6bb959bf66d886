package com.dalsalio.TrustDefender.strings;

// shifts each code point by the first offset plus its position, minus the second offset
public class OffsetCodecB extends DualOffsetCodec {
    @Override
    public String decodeOffset(String param, char arg1, char arg2) {
        int codepoints[] = new int[param.length()];
        int idx = 0;
        CodePointIterator i = new CodePointIterator(param);
        while (i.hasNext()) {
            int codepoint = i.nextCodePoint();

            CodecRange range = CodecRange.forCodePoint(codepoint);
            int val = range.toIndex(codepoint);

            // arg2 is subtracted, so the net shift can be negative: arg1 5, arg2 9 at idx 0 gives
            // -4.
            val += arg1 + idx - arg2;

            codepoints[idx++] = range.fromIndex(val);
        }

        return new String(codepoints, 0, idx);
    }
}
