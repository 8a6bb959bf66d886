/*
 * Decrypts an input stream of 8-byte blocks and hands back the plaintext byte by byte. fillBlock
 * reads a whole block and decrypts it in place with a round loop over two 32-bit halves, keyed by
 * a, b, c and d. It also reads one byte ahead so it can recognise the final block and trim its
 * padding. The read, skip and available methods all go through fillBlock, then serve bytes from
 * block between pos and limit. In chaining mode 3, iv carries the previous ciphertext block from
 * one decryptBlock call to the next.
 */
package com.a.b;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class BlockDecryptStream extends FilterInputStream {

  /**
   * The double product is about 40503, which the int-then-short cast wraps to -25033; the
   * arithmetic below widens this negative value back to int or long.
   */
  private static final short DELTA =
      (short) ((Math.sqrt(5) - 1) * Math.pow(2, 15));

  private byte[] block;
  private int pendingByte = Integer.MAX_VALUE;
  private int pos;
  private int limit;
  private int rounds;
  private byte[] iv;
  private byte[] savedBlock;
  private int mode;
  private int a, b, c, d;

  public BlockDecryptStream(InputStream in, int[] keys, int mode, byte[] iv,
      int rounds, int cipherMode) throws IOException {
    super(new BufferedInputStream(in, 4096));
    this.block = new byte[8];
    this.iv = new byte[8];
    this.savedBlock = new byte[8];
    this.pos = this.limit = 8;
    // Clamps rounds to the range 5..16, so 3 becomes 5 and 20 becomes 16.
    this.rounds = Math.min(Math.max(rounds, 5), 16);
    this.mode = cipherMode;
    if (cipherMode == 3) {
      System.arraycopy(iv, 0, this.iv, 0, 8);
    }
    // Here mode is the constructor parameter, not the field set above; keys[0] fills the high half
    // of x and keys[1] the low half, so keys needs at least two entries.
    long x = (((keys[0] & 0xffffffffL) << 32) | (keys[1] & 0xffffffffL));
    a = (int) (x);
    if (mode == 0) {
      b = (int) (DELTA * (x >> 3) >> 32);
      c = (int) (x >> 32);
      d = (int) ((x >> 3) + DELTA);
    } else {
      b = a * mode;
      c = a ^ mode;
      d = (int) (x >> 32);
    }
  }

  private void decryptBlock() {
    if (mode == 3) {
      System.arraycopy(block, 0, savedBlock, 0, block.length);
    }
    int y = ((block[0] << 24) & 0xff000000) + ((block[1] << 16) & 0x00ff0000)
        + ((block[2] << 8) & 0x0000ff00) + (block[3] & 0x000000ff);
    int z = ((block[4] << 24) & 0xff000000) + ((block[5] << 16) & 0x00ff0000)
        + ((block[6] << 8) & 0x0000ff00) + (block[7] & 0x000000ff);
    for (int i = 0; i < rounds; i++) {
      int v = (rounds - i) * DELTA + y;
      // Addition binds tighter than xor, so this is ((y << 4) + c) ^ ((y >>> 5) + d).
      int x = (y << 4) + c ^ (y >>> 5) + d;
      z -= v ^ x;
      v = DELTA * (rounds - i) + z;
      x = a + (z << 4) ^ (z >>> 5) + b;
      y -= v ^ x;
    }
    block[0] = (byte) (y >> 24);
    block[1] = (byte) (y >> 16);
    block[2] = (byte) (y >> 8);
    block[3] = (byte) (y);
    block[4] = (byte) (z >> 24);
    block[5] = (byte) (z >> 16);
    block[6] = (byte) (z >> 8);
    block[7] = (byte) (z);
    if (mode == 3) {
      // CBC: xor with the previous ciphertext block
      for (int i = 0; i < 8; i++) {
        block[i] = (byte) (block[i] ^ iv[i]);
      }
      System.arraycopy(savedBlock, 0, iv, 0, savedBlock.length);
    }
  }

  private int fillBlock() throws IOException {
    // Integer.MAX_VALUE marks that no look-ahead byte has been read yet; an empty input therefore
    // throws IllegalStateException on the first call instead of returning -1.
    if (pendingByte == Integer.MAX_VALUE) {
      pendingByte = in.read();
    }
    if (pos == 8) {
      block[0] = (byte) pendingByte;
      if (pendingByte < 0) {
        throw new IllegalStateException("unexpected block size");
      }
      int len = 1;
      do {
        int b = in.read(block, len, 8 - len);
        if (b <= 0) {
          break;
        }
        len += b;
      } while (len < 8);
      if (len < 8) {
        throw new IllegalStateException("unexpected block size");
      }
      decryptBlock();
      pendingByte = in.read();
      pos = 0;
      // The last block carries the padding length in its final byte.
      limit = pendingByte >= 0
          ? 8 : 8 - (block[7] & 0xff);
    }
    return limit;
  }

  @Override
  public final int available() throws IOException {
    fillBlock();
    return limit - pos;
  }

  @Override
  public final boolean markSupported() {
    return false;
  }

  @Override
  public final int read() throws IOException {
    fillBlock();
    if (pos >= limit) {
      return -1;
    }
    return block[pos++] & 0xff;
  }

  @Override
  public final int read(byte[] buf, int offset, int len) throws IOException {
    int count;
    for (count = offset; count < offset + len; count++) {
      fillBlock();
      if (pos >= limit) {
        if (count == offset) {
          return -1;
        }
        break;
      }
      buf[count] = block[pos++];
    }
    // Returns count - offset, the number of bytes copied; a len of 0 skips the loop and returns 0.
    return len - (offset + len - count);
  }

  @Override
  public final long skip(long n) throws IOException {
    long count = 0;
    for (; count < n; count++) {
      if (this.read() == -1) {
        break;
      }
    }
    return count;
  }
}
