/*
 * Holds two header limits, a maximum line length and a maximum header count, which never change
 * after construction. Instances come from the nested Builder, whose setters return the Builder so
 * calls can be chained; any limit the Builder never sets stays -1.
 */
package app.http;

/**
 * Limits for HTTP headers.
 */
public class Limits implements Cloneable {

  /**
   * No setter is called here, so both limits of DEFAULT are -1.
   */
  public static final Limits DEFAULT = new Builder().build();

  private final int maxLineLength;
  private final int maxHeaderCount;

  /**
   * The constructor is package-private, so code outside app.http must go through newBuilder().
   */
  Limits(int maxLineLength, int maxHeaderCount) {
    this.maxLineLength = maxLineLength;
    this.maxHeaderCount = maxHeaderCount;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Object.clone copies the two int fields, so a clone reports the same limits as its source.
   */
  @Override
  protected Limits clone() throws CloneNotSupportedException {
    return (Limits) super.clone();
  }

  public int getMaxHeaderCount() {
    return this.maxHeaderCount;
  }

  public int getMaxLineLength() {
    return this.maxLineLength;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("[");
    builder.append("maxLineLength=").append(this.maxLineLength);
    builder.append(", ");
    builder.append("maxHeaderCount=").append(this.maxHeaderCount);
    builder.append("]");
    return builder.toString();
  }

  public static class Builder {

    private int maxLineLength;
    private int maxHeaderCount;

    /**
     * Both limits start at -1, and build() passes on whatever is stored without any range check.
     */
    Builder() {
      this.maxLineLength = -1;
      this.maxHeaderCount = -1;
    }

    public Limits build() {
      return new Limits(this.maxLineLength, this.maxHeaderCount);
    }

    public Builder setMaxHeaderCount(int maxHeaderCount) {
      this.maxHeaderCount = maxHeaderCount;
      return this;
    }

    public Builder setMaxLineLength(int maxLineLength) {
      this.maxLineLength = maxLineLength;
      return this;
    }
  }
}
