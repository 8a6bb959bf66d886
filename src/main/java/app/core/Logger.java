/*
 * Static logging front end. Each log call appends a timestamped line to a text file in external
 * Documents when file logging is enabled in Preferences. It mirrors the entry to Logcat when debug
 * output is enabled. It broadcasts the message to this app's own package when broadcasting is
 * enabled. init must run first: it captures the application context and both flags. Until then,
 * contextRef is null and debugEnabled is false, so no output goes anywhere.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.text.format.DateFormat;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.Locale;

public class Logger {

    /**
     * Computed once, when the class is loaded.
     */
    static final String logDirectory = Environment.getExternalStorageDirectory() + "/Documents/";
    /**
     * Holding the application context weakly means that, once it is collected, file writes and
     * broadcasts are silently skipped.
     */
    private static WeakReference<Context> contextRef;
    private static boolean broadcastEnabled;
    /**
     * Prepended to Logcat tags and broadcast text, so tag "GeocodeUtils" appears as
     * "[GalroRen]-GeocodeUtils".
     */
    private static String logPrefix = "[GalroRen]-";
    private static boolean debugEnabled;

    public static String getTimestamp() {
        // In this pattern, kk is the hour of day from 1 to 24, so midnight prints as 24 rather
        // than 00.
        Calendar cal = Calendar.getInstance(Locale.ENGLISH);
        cal.setTimeInMillis(System.currentTimeMillis());
        return DateFormat.format("dd-MM-yyyy kk:mm:ss", cal).toString();
    }

    /**
     * Initialize
     *
     * @param context Context
     */
    public static void init(Context context) {
        // The flags are read only here, so later preference changes take effect only when init is
        // called again.
        if (context != null) {
            try {
                contextRef = new WeakReference<>(context.getApplicationContext());
                broadcastEnabled = Preferences.isBroadcastEnabled(context);
                debugEnabled = Preferences.isDebugEnabled(context);
            } catch (NullPointerException e) {
                contextRef = null;
                Log.d(logPrefix + "LogEventsUtils", "LogEventsUtils failed to initialise");
            }
        } else {
            // A null context turns off file and broadcast output but leaves both flags unchanged.
            contextRef = null;
        }
    }

    /**
     * Logs error message
     *
     * @param tag     Log tag
     * @param message Message to log
     */
    public static void logError(String tag, String message) {
        // Write to file
        Logger.writeToFile(tag + " - " + message);

        // The file write above ignores this flag; writeToFile applies its own preference check.
        if (debugEnabled) {
            Log.e(logPrefix + tag, message);
        }

        // get() is read again into a local and rechecked, because the context could be collected
        // between the two calls.
        if (contextRef != null && contextRef.get() != null) {
            Context context = contextRef.get();
            if (context == null) {
                return;
            }
            if (broadcastEnabled) {
                Intent intent = new Intent("ie.imobile.extremepush.action_event_message").putExtra("extras_message", logPrefix + message);
                // Restricting the broadcast to the app's own package keeps it from reaching
                // receivers in other apps.
                intent.setPackage(context.getPackageName());

                context.sendBroadcast(intent);
            }
        }
    }

    /**
     * Logs error with Throwable
     *
     * @param tag       Log tag
     * @param message   Message to log
     * @param throwable A throwable
     */
    public static void logErrorWithCause(String tag, String message, Throwable throwable) {
        // Write to file
        Logger.writeToFile(tag + " - " + message);

        // The file receives only the message, while the broadcast below carries only the stack
        // trace and not the message.
        if (debugEnabled) {
            Log.e(logPrefix + tag, message, throwable);
        }

        if (contextRef != null && contextRef.get() != null) {
            Context context = contextRef.get();
            if (context == null) {
                return;
            }
            if (broadcastEnabled) {
                Intent intent = new Intent("ie.imobile.extremepush.action_event_message").putExtra("extras_message", logPrefix + Log.getStackTraceString(throwable));
                intent.setPackage(context.getPackageName());

                context.sendBroadcast(intent);
            }
        }
    }

    /**
     * Logs an exception
     *
     * @param tag       Log tag
     * @param throwable Exception to log
     */
    public static void logException(String tag, Throwable throwable) {
        // Write to file
        Logger.writeToFile(tag + " - " + Log.getStackTraceString(throwable));

        // Unlike the other methods, the file line here holds the full stack trace instead of a
        // message.
        if (debugEnabled) {
            Log.e(logPrefix + tag, "Exception: ", throwable);
        }

        if (contextRef != null && contextRef.get() != null) {
            Context context = contextRef.get();
            if (context == null) {
                return;
            }
            if (broadcastEnabled) {
                Intent intent = new Intent("ie.imobile.extremepush.action_event_message").putExtra("extras_message", logPrefix + Log.getStackTraceString(throwable));
                intent.setPackage(context.getPackageName());

                context.sendBroadcast(intent);
            }
        }
    }

    /**
     * Logs debug message
     *
     * @param tag     Log tag
     * @param message Message to log
     */
    public static void logDebug(String tag, String message) {
        // File output is attempted even when debug logging is off.
        Logger.writeToFile(tag + " - " + message);

        if (debugEnabled) {
            Log.d(logPrefix + tag, message);
        }

        if (contextRef != null && contextRef.get() != null) {
            Context context = contextRef.get();
            if (context == null) {
                return;
            }
            if (broadcastEnabled) {
                Intent intent = new Intent("ie.imobile.extremepush.action_event_message").putExtra("extras_message", logPrefix + message);
                intent.setPackage(context.getPackageName());

                context.sendBroadcast(intent);
            }
        }
    }

    // Writes the logs in a txt file
    public static boolean writeToFile(String data) {
        // Returns true only when a line was actually appended. A missing context, file logging
        // being disabled, or an I/O failure all give false.
        try {
            // If file input/output logging is enabled and context exists
            if (contextRef != null && contextRef.get() != null) {
                if (Preferences.isFileLoggingEnabled(contextRef.get())) {

                    // Append the timestamp
                    data = Logger.getTimestamp() + "\t" + data;

                    // Create folder
                    File direct = null;
                    File file = null;
                    direct = new File(logDirectory);
                    // mkdir creates only the last directory level, and its result is not checked.
                    // If the folder is still missing, the FileOutputStream below throws
                    // FileNotFoundException and the method returns false.
                    direct.mkdir();

                    // Create file
                    file = new File(logDirectory + "GalroRenLogsTxt.txt");
                    // The file name is fixed, so all entries from every session accumulate in one
                    // file.
                    if (!file.exists()) {
                        file.createNewFile();
                    }
                    // Opening in append mode adds each entry to the end of the file instead of
                    // overwriting it.
                    FileOutputStream fileOutputStream = new FileOutputStream(file, true);
                    fileOutputStream.write((data + System.getProperty("line.separator")).getBytes());
                    fileOutputStream.close();

                    return true;
                }
                return false;
            } else {
                // Otherwise there is nothing we can do, return false
                return false;
            }
        } catch (FileNotFoundException e) {
            Log.d("Logging", e.getMessage());
            return false;
        } catch (IOException e) {
            Log.d("Logging", e.getMessage());
            return false;
        }
    }
}
