/*
 * Stand-in for com.strings.cipher.CipherState, the block state of the WAF SDK's hidden string
 * cipher (used by TokenManager.decodeString). The cipher is not part of the build (PLAN.md,
 * "Hidden strings"): this holds the state fields so TokenManager compiles, and its cipher steps
 * refuse to run. They are not reached: decodeString first asks the hidden loader for its key
 * table, which the ReflectionCache stand-in refuses.
 */
package com.strings.cipher;

public final class CipherState {

    public int index;
    public int left;
    public int right;

    public static void mix(int[] subkeys) {
        throw new UnsupportedOperationException("The WAF SDK's string cipher is not part of this build");
    }

    public static int feistel(int half) {
        throw new UnsupportedOperationException("The WAF SDK's string cipher is not part of this build");
    }
}
