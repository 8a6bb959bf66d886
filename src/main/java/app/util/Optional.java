package app.util;

import java.util.NoSuchElementException;

/**
 * A null value marks the empty state, so a present value is never null.
 */
public final class Optional<T> {
  private final T value;

  /** Construct an empty instance. */
  private Optional() {
    this.value = null;
  }

  /**
   * Construct an instance with the value present.
   *
   * @param value the non-null value to be present
   * @throws NullPointerException if value is null
   */
  private Optional(T value) {
    // of() rejects null; ofNullable() should be used when the value may be null.
    if (value == null) {
      throw new NullPointerException("value for optional is empty.");
    }
    this.value = value;
  }

  public static<T> Optional<T> empty() {
    return new Optional<>();
  }

  public static<T> Optional<T> ofNullable(T value) {
    // Null becomes empty instead of throwing as of() would.
    return value == null ? empty() : of(value);
  }

  public static<T> Optional<T> of(T value) {
    return new Optional<>(value);
  }

  public T get() {
    // Check isPresent() first to avoid this exception.
    if (value == null) {
      throw new NoSuchElementException("No value present");
    }
    return value;
  }

  public boolean isPresent() {
    return value != null;
  }

}
