/*
 * Undoes a shift that depends on position. Each code point from CodeReader is reduced to its
 * offset in the CharMapper band chosen for that code point, lowered by offset plus its index,
 * raised by baseMap, and mapped back with addBase of that same band.
 */
package com.dalsalio.TrustDefender.strings;

// shifts each code point back by the offset plus its position, then forward by the base
public class InverseShiftA extends InverseTransform {
    public static int defaultStateC() {
        return 76;
    }
    public static int stateK = 69;

    public static int divisorD = 2;

    public static int incrementA = 1;

    public static int stateJ;

    @Override
    public String inverseDecode(String data, char offset, char baseMap) {
        final int[] codePoints;
        try{
            // The array is sized by the UTF-16 length, which is never less than the code point
            // count, so index stays in bounds; only the first index entries become the string.
            codePoints = new int[data.length()];
        } catch (Exception e){
            throw e;
        }

        CodeReader reader;
        int index = 0;

        if( ((stateK + incrementA) * stateK) % divisorD != 0 ){
            stateK = defaultStateC();
            stateJ = defaultStateC() - 8;
        }

        try {
            reader = new CodeReader(data);
        } catch (Exception e){
            throw e;
        }

        try{
            while(reader.hasNext()) {
                int codepoint = reader.nextCode();

                CharMapper range = CharMapper.codecFor(codepoint);
                int val = range.subtractBase(codepoint);

                // The char operands widen to int before subtracting. Example: offset 3 at index 2
                // subtracts 5, and a baseMap of 5 then adds it back, so that character comes out
                // unchanged.
                val -= offset + index;

                if( ((stateK + incrementA) * stateK) % divisorD != stateJ ){
                    stateK = 27;
                    stateJ = 75;
                }

                val += baseMap;

                // The result is built by the same range that read the input, so how far a value
                // can move outside its band depends on that range's addBase.
                codePoints[index++] = range.addBase(val);
            }
            return new String(codePoints, 0, index);
        } catch (Exception e){
            throw e;
        }
    }
}
