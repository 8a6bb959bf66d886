/*
 * Each unit is looked up in the CharHandler chosen for it, shifted, and converted back by that
 * same handler, with CharReader2 driving the loop.
 */
package com.dalsalio.TrustDefender.network;

/**
 * Decodes a string by shifting each character by an offset plus its position.
 */
public class OffsetDecoder extends AbstractOffsetDecoder {

    @Override
    public String decode(final String input, final char offset) {
        // Sized to the input length; new String reads only the first written entries.
        final int[] result = new int[input.length()];
        int written = 0;
        final CharReader2 reader = new CharReader2(input);
        while (reader.hasNext()) {
            final int c = reader.nextChar();
            final CharHandler charSet = CharHandler.handlerFor(c);
            // The char offset is promoted to int, so offset 10 on the third unit (written 2) adds
            // 12.
            result[written] = charSet.fromOffset(charSet.getOffset(c) + (offset + written));
            written++;
        }
        return new String(result, 0, written);
    }
}
