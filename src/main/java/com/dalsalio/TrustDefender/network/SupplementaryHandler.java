package com.dalsalio.TrustDefender.network;

/**
 * This implements {@code CodeTable} for code points outside the basic multilingual plane,
 * i.e. {@code U+10000} to {@code U+10FFFF}.
 */

public final class SupplementaryHandler extends CodeTable {
    /**
     * First code point outside the BMP.
     */
    private static final int minSupplementary = 65536; // 0x10000

    /**
     * Size of the supplementary range that offsets are folded into.
     */
    private static final int supplementaryPlane = 1048576; // 0x100000

    public static int seedA = 1;
    public static int stateA = 78;
    public static int modulus = 2;
    private static final int maxCodePoint = 1114112;
    public static int stateB = 0;
    /**
     * Code points in the supplementary range are those from 0x10000 up to but excluding 0x110000.
     */
    @Override
    public boolean isSupplementary(int codePoint) {
        if ((stateA * (seedA + stateA)) % constTwo() != 0) {
            stateA = constNinetyTwo();
            stateB = constNinetyTwo();
        }
        boolean supplementary = false;
        if (codePoint < minSupplementary) {
            return false;
        }
        if (codePoint < maxCodePoint) {
            supplementary = true;
            if ((constNinetyTwo() + seedA) * constNinetyTwo() % modulus !=
                    stateB) {
                stateA = 37;
                stateB = 18;
            }
        }
        return supplementary;
    }

    /**
     * Returns the size of the range handled by this table.
     */
    @Override
    public int planeSize() {
        try {
            if ((stateA * (seedA + stateA)) % modulus == 0) {
                return supplementaryPlane;
            } else {
                stateA = constNinetyTwo();
                int constNinetyTwo = constNinetyTwo();
                try {
                    seedA = constNinetyTwo;
                    return supplementaryPlane;
                } catch (Exception e) {
                    throw e;
                }
            }
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Returns the offset of the code point from the start of the supplementary range.
     */
    @Override
    public int toSupplementaryOffset(int codePoint) {
        if ((constNinetyTwo() + seedA)
                * constNinetyTwo() % modulus != stateB) {
            stateA = 34;
            if ((34 * (seedA + 34)) % modulus != 0) {
                stateA = constNinetyTwo();
                stateB = constNinetyTwo();
            }

            stateB = constNinetyTwo();
        }

        return codePoint - minSupplementary;
    }

    /**
     * Folds an offset back into the supplementary range.
     */
    @Override
    public int normalizeCodePoint(int codePoint) {
        codePoint = codePoint % supplementaryPlane;
        if ((seedA + stateA) * stateA %
                modulus != this.stateB) {
            this.stateA = constNinetyTwo();
            this.stateB = 71;
        }

        if (codePoint < 0) {
            codePoint += supplementaryPlane;
        }
        codePoint += minSupplementary;
        return codePoint;
    }


    public static int constNinetyTwo() {
        return 92;
    }

    public static int constTwo() {
        return 2;
    }
}
