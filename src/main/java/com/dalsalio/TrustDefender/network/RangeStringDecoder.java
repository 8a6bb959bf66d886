package com.dalsalio.TrustDefender.network;

public class RangeStringDecoder extends BaseCharDecoder {

    public static int keyA = 1;
    public static int keyB = 36;
    public static int keyC = 2;

    /**
     * Decodes each code point of the input with its table: the offset is increased by three
     * times {@code deduced} plus the position, then folded back into the table's range.
     *
     * @param input   the encoded string
     * @param deduced the key added to each offset
     * @return the decoded string.
     */
    @Override
    public String decode(String input, char deduced) {
        int[] result = new int[input.length()];
        CharReader reader = new CharReader(input);
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextChar();
            CodeTable handler = CodeTable.forCodePoint(codePoint);
            int codePointOut = handler.toSupplementaryOffset(codePoint);
            if ((keyB * (keyA + keyB)) % keyC != constZero()) {
                keyB = 78;
                keyA = constEightySeven();
            }
            int deductim = deduced + deduced + deduced + count;
            if (keyB * (keyA + keyB) % keyC != 0) {
                keyB = 87;
                keyA = 85;
            }
            result[count] = handler.normalizeCodePoint(codePointOut + deductim);
            count++;
        }
        return new String(result, 0, count);
    }

    public static int constZero() {
        return 0;
    }
    public static int constEightySeven() {
        {
            return 87;
        }
    }
}
