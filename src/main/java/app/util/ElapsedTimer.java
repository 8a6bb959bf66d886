package app.util;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.concurrent.TimeUnit;

/**
 * Pairs an epoch anchor with a monotonic start, so elapsed time ignores wall-clock changes.
 */
public class ElapsedTimer implements Parcelable {
  private long wallTimeMicros;
  private long nanoStart;

  public ElapsedTimer() {
    // The wall clock gives the epoch start time. nanoTime is used only for differences.
    this.wallTimeMicros = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
    this.nanoStart = System.nanoTime();
  }

  private ElapsedTimer(Parcel parcel) {
    wallTimeMicros = parcel.readLong();
    nanoStart = parcel.readLong();
  }

  /**
   * @return The timer's current time in microseconds, matching the time base of currentTimeMillis().
   */
  public long getCurrentTimeMicros() {
    // The start wall time plus monotonic elapsed time, so a later clock change does not shift the
    // result.
    return wallTimeMicros + getElapsedMicros();
  }

  /**
   * @return The number of microseconds this timer has been running for.
   */
  public long getElapsedMicros() {
    return TimeUnit.NANOSECONDS.toMicros(System.nanoTime() - nanoStart);
  }

  /**
   * @param laterTimer The timer to compare against
   * @return The number of microseconds between the stated timer and the given timer.
   */
  public long getElapsedMicrosSince(@NonNull ElapsedTimer laterTimer) {
    // Negative if laterTimer started before this timer.
    return TimeUnit.NANOSECONDS.toMicros(laterTimer.nanoStart - nanoStart);
  }

  /**
   * @return The start time of the timer, in microseconds from epoch
   */
  public long getStartTimeMicros() {
    return wallTimeMicros;
  }

  public void reset() {
    // Reset both fields together so the anchor and elapsed time stay consistent.
    this.wallTimeMicros = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
    this.nanoStart = System.nanoTime();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    // The write order must match the read order in the parcel constructor: wall time first, then
    // nanoStart.
    parcel.writeLong(wallTimeMicros);
    // nanoTime values can be compared only within the same JVM instance.
    parcel.writeLong(nanoStart);
  }

  public static final Creator<ElapsedTimer> CREATOR = new Creator<ElapsedTimer>() {
    @Override
    public ElapsedTimer createFromParcel(Parcel parcel) {
      return new ElapsedTimer(parcel);
    }

    @Override
    public ElapsedTimer[] newArray(int i) {
      return new ElapsedTimer[i];
    }
  };
}
