package com.a.b;

public final class CharPermuter {
  private static final int LIST_LENGTH = 4;
  public int first;
  public int second;

  // Moves up to four chars whose key bit matches into the front slots,
  // the rest follow in order.
  public static char[] permute(long key, char[] data, int expected) {
    char[] result = new char[data.length];
    int left = 0;
    int right = LIST_LENGTH;
    for (int i = 0; i < data.length; i++) {
      if ((key >>> i & 1) != expected || left >= LIST_LENGTH) {
        if (right < result.length) {
          result[right] = data[i];
          right++;
          continue;
        }
        result[left] = data[i];
      } else {
        result[left] = data[i];
      }
      left++;
    }
    return result;
  }
}
