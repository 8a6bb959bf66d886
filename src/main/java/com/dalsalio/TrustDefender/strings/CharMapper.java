/*
 * Picks one of three shared CharMapper instances for a code point according to the UTF-8 length it
 * would take. Callers call codecFor, turn the code point into an offset in that band with
 * subtractBase, change the offset, and map it back with addBase on the same instance. maxValue and
 * isSupplementary describe the band.
 */
package com.dalsalio.TrustDefender.strings;

public abstract class CharMapper {
    public static int incrementB = 1;
    public static int divisorE = 2;
    public static int stateL = 2;
    public static int checkValueB;

    public static final CharMapper oneByteCodec;
    public static final CharMapper twoByteCodec;
    public static final CharMapper threeByteCodec;

    static {
        if( ((stateL + incrementB) * stateL) % divisorE != checkValueB ){
            if(((stateL + incrementB) * stateL) % divisorBase() != checkValueB ){
                stateL = defaultStateD();
                checkValueB = defaultStateD();
            }
            stateL = 59;
            checkValueB = defaultStateD();
        }
        // Built once when the class loads and returned by every codecFor call.
        oneByteCodec = new ReversibleCharMapper();
        twoByteCodec = new TwoByteCodec();
        threeByteCodec = new ThreeByteCodec();
    }

    public static int defaultStateD() {
        return 86;
    }

    public static int divisorBase(){
        return 2;
    }

    public static CharMapper codecFor(int value){
        if( (stateL * (incrementB + stateL)) % divisorE != 0){
            stateL = 5 * 11 - 12;
            incrementB = 6;
        }
        // chosen by UTF-8 encoded length; 0 counts as two bytes
        if( value == 0 )
            return twoByteCodec;
        // 0xF800 covers bits 11 to 15, so any value from 0x800 up lands here: 0x4E2D does, and so
        // does 0x1F600 (masked it gives 0xF000).
        if( (value & 0xF800) != 0)
            return threeByteCodec;
        // 0x780 covers bits 7 to 10, so 0x80 to 0x7FF land here (0xE9 masked gives 0x80), and 0x01
        // to 0x7F fall through to the one-byte mapper.
        if( (value & 0x780) != 0)
            return twoByteCodec;
        return oneByteCodec;
    }

    public abstract int subtractBase(int codepoint);

    public abstract int addBase(int codepoint);

    public abstract int maxValue();

    public abstract boolean isSupplementary(int codepoint);
}
