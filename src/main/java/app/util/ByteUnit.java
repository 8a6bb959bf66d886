/*
 * Byte units with their byte sizes. For example, convert on MEGABYTES with 2 gives 2*1048576/1024
 * = 2048.
 */
package app.util;

public enum ByteUnit {
  TERABYTES(1099511627776L),
  GIGABYTES(1073741824L),
  MEGABYTES(1048576L),
  KILOBYTES(1024L),
  BYTES(1L);

  long bytes;

  ByteUnit(long bytes) {
    this.bytes = bytes;
  }

  public long convert(long bytes) {
    return (bytes * this.bytes) / KILOBYTES.bytes;
  }
}
