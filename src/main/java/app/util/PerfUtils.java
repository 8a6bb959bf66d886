package app.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import okhttp3.HttpUrl;

import app.logging.PerfLogger;

public class PerfUtils {
  /**
   * Null means not yet read. Failed reads are not cached, so the lookup repeats.
   */
  private static Boolean cachedLogcatEnabled;

  /** Throws IllegalArgumentException if the condition is not met. */
  public static void checkArgument(boolean condition, String message) {
    if (!condition) {
      throw new IllegalArgumentException(message);
    }
  }

  /** Reads the logcat flag from the manifest meta-data once and caches it. */
  public static boolean isLogcatEnabled(@NonNull Context context) {
    if (cachedLogcatEnabled != null) {
      return cachedLogcatEnabled;
    }

    try {
      ApplicationInfo applicationInfo =
          context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
      cachedLogcatEnabled =
          applicationInfo.metaData.getBoolean("firebase_performance_logcat_enabled", false);
      return cachedLogcatEnabled;
    } catch (PackageManager.NameNotFoundException | NullPointerException e) {
      PerfLogger.getInstance().debug("No perf logcat meta data found " + e.getMessage());
    }
    return false;
  }

  /**
   * Clamps instead of wrapping, e.g. 3000000000L gives Integer.MAX_VALUE rather than a negative
   * int.
   */
  public static int saturatedIntCast(long value) {
    if (value > Integer.MAX_VALUE) {
      return Integer.MAX_VALUE;
    } else if (value < Integer.MIN_VALUE) {
      return Integer.MIN_VALUE;
    } else {
      return (int) value;
    }
  }

  public static String sanitizeUrl(@NonNull String url) {
    HttpUrl httpUrl = HttpUrl.parse(url);
    // Input HttpUrl cannot parse, e.g. without an http or https scheme, is returned unchanged.
    if (httpUrl != null) {
      // Strip credentials, query and fragment
      return httpUrl.newBuilder().username("").password("").query(null).fragment(null).toString();
    }
    return url;
  }

  /**
   * Truncates a url to the given limit.
   *
   * <p>First tries to truncate at a segment (slash) and falls back to truncating at a fixed length
   * if that isn't possible.
   */
  public static String truncateUrl(String url, int maxLength) {
    if (url.length() <= maxLength) {
      return url;
    }

    // The index is in range because the length exceeds maxLength here.
    if (url.charAt(maxLength) == '/') {
      // No need to keep looking if we're at the end of a segment
      return url.substring(0, maxLength);
    }

    HttpUrl httpUrl = HttpUrl.parse(url);
    if (httpUrl == null) {
      // If the url isn't parsable, just truncate it by length
      return url.substring(0, maxLength);
    }

    if (httpUrl.encodedPath().lastIndexOf('/') >= 0) {
      int lastSegmentOffset = url.lastIndexOf('/', maxLength - 1);
      if (lastSegmentOffset >= 0) {
        return url.substring(0, lastSegmentOffset);
      }
    }

    return url.substring(0, maxLength);
  }
}
