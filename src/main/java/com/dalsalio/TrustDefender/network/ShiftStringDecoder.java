/*
 * Decodes a string one code point at a time: each point's offset from its CharHandler is increased
 * by twice the key plus its position, then passed to that handler's normalize.
 */
package com.dalsalio.TrustDefender.network;

public class ShiftStringDecoder extends AbstractOffsetDecoder {

    @Override
    public String decode(String input, char deduced) {
        int[] result = new int[input.length()];
        CharReader2 reader = new CharReader2(input);
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextChar();
            CharHandler handler = CharHandler.forCodePoint(codePoint);
            // With key 1 at position 2, the offset grows by 4.
            result[count] = handler.normalize(handler.offsetOf(codePoint) + deduced + deduced + count);
            ++count;
        }
        return new String(result, 0, count);
    }
}
