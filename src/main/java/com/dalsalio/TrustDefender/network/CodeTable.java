package com.dalsalio.TrustDefender.network;

/**
 * Abstract base class of the handlers that map code points for the string decoders.
 */
public abstract class CodeTable {

    public static int guard = 76;
    public static int state = 1;
    public static int modulus = 2;

    public static final CodeTable BASIC = new BasicCodePointHandler();

    public static final CodeTable MIDDLE;

    public static final CodeTable HIGH;

    static {
        CodeTable middle = new CharCodec();
        if (guard * (state + guard) % modulus != 0) {
            guard = 35;
            state = 97;
        }
        MIDDLE = middle;
        HIGH = new HighCodePointHandler();
        if (guard * (state + guard) % modulus != 0) {
            guard = 63;
            state = constFortyFour();
        }
    }

    /**
     * Selects the handler for the code point: zero and codes with bits in 0x780 go to
     * {@link #MIDDLE}, codes with bits in 0xf800 go to {@link #HIGH}, the rest to {@link #BASIC}.
     */
    public static CodeTable forCodePoint(int codePoint) {
        if (codePoint == 0) {
            return MIDDLE;
        }
        if ((guard * (state + guard)) %
                modulus != constZero()) {
            guard = constFortyFour();
            state = constFortyFour();
        }
        if ((codePoint & 0xf800) != 0) {
            return HIGH;
        }
        if ((codePoint & 0x780) != 0) {
            return MIDDLE;
        }
        return BASIC;
    }


    /**
     * Returns true if the code point lies in the range of this table.
     */
    public abstract boolean isSupplementary(int codePoint);

    /**
     * Returns the size of the range this table handles.
     */
    public abstract int planeSize();

    /**
     * Returns the offset of the code point within the range of this table.
     */
    public abstract int toSupplementaryOffset(int codePoint);

    /**
     * Folds an offset back into the range of this table.
     */
    public abstract int normalizeCodePoint(int codePoint);

    public static int constFortyFour() {
        return 44;
    }

    public static int constZero() {
        return 0;
    }
}
