/*
 * Runs a round loop over two 32-bit halves, mixing each round through four S-box lookups on the
 * bytes of left xor subkey. Decryption reverses the subkey array in place for the call and
 * reverses it back before returning. The last two subkeys whiten the result.
 */
package com.a.b;

public final class RoundCipher {

  public static void processBlock(int left, int right,
      boolean encipher, int rounds, int[] ks, int[][] sbox, int[] results) {
    // Decryption runs the rounds with the subkeys in reverse order.
    if (!encipher) {
      reverseKey(ks);
    }
    for (int i = 0; i < rounds; i++) {
      int k = left ^ ks[i];
      int s = sbox[0][k >>> 24];
      s += sbox[1][(k >>> 16) & 0xff];
      s ^= sbox[2][(k >>> 8) & 0xff];
      s += sbox[3][k & 0xff];
      left = right ^ s;
      right = k;
    }
    left ^= ks[ks.length - 2];
    right ^= ks[ks.length - 1];
    if (!encipher) {
      reverseKey(ks);
    }
    results[0] = right;
    results[1] = left;
  }

  private static void reverseKey(int[] ks) {
    for (int i = 0; i < ks.length / 2; i++) {
      int k = ks[i];
      ks[i] = ks[ks.length - i - 1];
      ks[ks.length - i - 1] = k;
    }
  }
}
