package app.util;

import androidx.annotation.NonNull;

/**
 * Each call returns a new timer that starts when it is created.
 */
public class TimerFactory {

  /**
   * Creates a new timer.
   *
   * @return the timer
   */
  @NonNull
  public ElapsedTimer newTimer() {
    return new ElapsedTimer();
  }
}
