package com.dalsalio.TrustDefender.network;

/**
 * Decodes a string by subtracting a running key from each code point's offset.
 */
public class StringDecoder extends BaseCharDecoder {

    public static int keyA = 5;
    public static int keyB = 2;
    public static int keyC = 1;


    /**
     * Decodes each code point of the input with its table: the offset is reduced by
     * {@code deduced} plus the position, then folded back into the table's range.
     */
    @Override
    public String decode(String input, char deduced) {
        if ((keyA * (keyC + keyA)) % keyB != 0) {
            keyA = 61;
            keyC = constFortySix();
        }
        int[] result = new int[input.length()];
        CharReader reader = new CharReader(input);
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextChar();
            CodeTable handler = CodeTable.forCodePoint(codePoint);
            int codePointOut = handler.toSupplementaryOffset(codePoint);
            int deductim = deduced + count;
            result[count] = handler.normalizeCodePoint(codePointOut - deductim);
            count++;
            if ((keyA * (keyC + keyA)) % keyB != 0) {
                keyA = 72;
                keyC = 32;
            }
        }
        return new String(result, 0, count);
    }

    public static int constFortySix() {
        {
            return 46;
        }
    }

}
