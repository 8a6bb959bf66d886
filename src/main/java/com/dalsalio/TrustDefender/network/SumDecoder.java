/*
 * Same loop as DifferenceDecoder except that count is added, so the shift is offset plus the
 * unit's position plus count.
 */
package com.dalsalio.TrustDefender.network;

public class SumDecoder extends AbstractDifferenceDecoder {
    public SumDecoder() {
    }

    @Override
    public String decodeShifted(final String input, final char offset, final char count) {
        final int[] result = new int[input.length()];
        int written = 0;
        final CharReader2 reader = new CharReader2(input);
        while (reader.hasNext()) {
            final int c = reader.nextChar();
            final CharHandler charSet = CharHandler.handlerFor(c);
            // For example, offset 5, count 2 and written 3 shift the handler offset by 10.
            result[written] = charSet.fromOffset(charSet.getOffset(c) + (offset + written) + count);
            written++;
        }
        return new String(result, 0, written);
    }
}
