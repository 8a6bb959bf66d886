/*
 * Keeps a rolling log of app sessions in a private file and uploads it. Each record is a JSON
 * string keyed by its start time in seconds inside a SortedMap. The map is Java-serialized and
 * followed by the current user id. Every write runs on an AsyncTask worker and then continues
 * according to a flag: end the session, send pending stats, restart under a previous user, or
 * clear the sending flag. Sending hands the flushed map to EventSender on the main thread, and a
 * failed upload is merged back into the file. All state is static, so there is one session per
 * process.
 */
package app.core;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.TreeSet;

import androidx.annotation.NonNull;

import app.response.EventSender;
import app.response.LogResponseHandler2;
import app.response.ResponseParser;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ConnectorState{
    final static String TAG = "j";

    /**
     * True from startSession until the session ends or restarts; while it is set, repeated
     * startSession calls do nothing.
     */
    private static boolean inSession;
    /**
     * Set while a flushed batch is in flight; flushSessions returns early while it is set, so a
     * new flush is skipped until it clears.
     */
    public static boolean isSending;
    /**
     * Stays 0 until setMaxSessions runs, in which case any stored entry triggers trimming.
     */
    private static int maxSessions;
    /**
     * Wall-clock start of the current session in milliseconds; records store it divided by 1000.
     */
    private static long sessionStartTime;

    private static WeakReference<Context> contextRef;

    public static void clearSending(){
        isSending = false;
    }

    private static File getLogFile(Context ctxt) {

        // The name ends in .txt, but the file holds the Java-serialized objects written by
        // writeSessions.
        File file = new File(ctxt.getFilesDir(), "sessions_log.txt");
        return file;
    }

    public static void setMaxSessions(int max){
        maxSessions = max;
    }

    private static void resetSending() {
        isSending = false;
    }

    @SuppressWarnings("all")
    private static void sendPendingStats(WeakReference<Context> contextRef, Map<Long, String> newSessions){
        // An empty batch returns before isSending is set, so it never blocks later flushes.
        if (newSessions.size() == 0) {
            return;
        }
        // Set before posting, so a flushSessions call arriving meanwhile sees the flag.
        isSending = true;
        // writeSessions calls this from an AsyncTask worker; posting to the main looper moves the
        // send onto the UI thread.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new SendStatsTask(contextRef, newSessions));
    }

    /**
     * Uploads one batch and, through its callback, puts the batch back into the file when the
     * upload is rejected or fails.
     */
    static class SendStatsTask implements Runnable {

        private final WeakReference contextRef;
        private final Map stats;

        SendStatsTask(WeakReference contextRef, Map map){
            this.contextRef = contextRef;
            this.stats = map;
        }

        class SendStatsCallback extends LogResponseHandler2 {

            final SendStatsTask task;

            SendStatsCallback(SendStatsTask task, String tag, String ipStr) {
                super(tag, ipStr);
                this.task = task;
            }

            /**
             * Reached only when the response's code field is 200. If ResponseParser still reports
             * the body as unsuccessful, the batch is merged with anything logged since and
             * rewritten. Stored entries are put last, so they win on equal keys. Flag -1 clears
             * isSending after the file is saved.
             */
            public void handleSuccess (int code, String response) {
                if (!ResponseParser.parseSuccess(response)) {
                    SortedMap<Long, String> map = new TreeMap();
                    map.putAll(task.stats);
                    SortedMap storedMap = loadSessions(task.contextRef);
                    map.putAll(storedMap);
                    writeSessions(task.contextRef, map, null, null, -1);
                } else {
                    isSending = false;
                }
            }

            /**
             * Runs on a network failure, or from onResponse with a null exception on a non-200
             * code. It does the same merge-back as a rejected success, ending in resetSending.
             */
            @Override
            public void onFailure(Call call, IOException e) {
                SortedMap<Long, String> map = new TreeMap();
                map.putAll(task.stats);
                SortedMap storedMap = loadSessions(task.contextRef);
                map.putAll(storedMap);
                writeSessions(task.contextRef, map, null, null, -1);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // Expects a JSON body whose code field is a numeric string, e.g. {"code":"200"}. A
                // body that is not JSON or lacks the field lands in the catch and is only logged,
                // so neither branch runs.
                try {
                    String respString = response.body().string();
                    JSONObject json = new JSONObject(respString);
                    int code = Integer.parseInt(json.getString("code"));
                    if (code == 200) {
                        this.handleSuccess(code, respString);
                    } else {
                        this.onFailure(call, null);
                    }
                } catch (Exception e) {
                    Logger.logDebug(LogResponseHandler2.TAG, "request failed :" + call.request().toString() + '\t' + e.toString());
                }
            }
        }

        @Override
        public void run() {
            // The raw map of start-second keys to JSON strings is the event payload; get() returns
            // null if the Context has been collected.
            EventSender.getInstance().sendCustomEvent((Context)this.contextRef.get(), this.stats, new SendStatsCallback(this, TAG, "Failed to send statistics: "));
        }

    }

    private static void endSession(WeakReference<Context> contextRef){
        // Duration is in whole seconds: a start at 1,000,000 ms and a current time of 1,065,000 ms
        // log 65sec.
        Logger.logDebug(TAG, "session duration: " + ((System.currentTimeMillis() - sessionStartTime)/1000) + "sec, start at: " + (sessionStartTime/1000));

        // Without a live Context, inSession stays true, so a later startSession is still a no-op.
        if (contextRef == null || contextRef.get() == null) {
            return;
        }

        // Just flush the actual loaded sessions
        flushSessions(contextRef);
        inSession = false;
    }

    /**
     * Runs after recordAndSend's write: it restores prevUserId and begins a new session, whose
     * startSession flush uploads the record just written.
     */
    private static void restartSession(WeakReference<Context> contextRef, String prevUserId){
        inSession = false;
        Preferences.setUserId(contextRef.get(), prevUserId);
        startSession(contextRef.get());
    }

    /**
     * Reads only the first serialized object, the map; the user id written after it is not read. A
     * missing, empty or unreadable file, or a null or non-map object, yields an empty map, so
     * callers never get null.
     */
    static SortedMap<Long, String> loadSessions(WeakReference<Context> contextRef) {
        SortedMap<Long, String> sessions = new TreeMap<Long, String>();

        if (contextRef == null || contextRef.get() == null) {
            return sessions;
        }
        try {
            File file = getLogFile(contextRef.get());
            if (!file.exists() || file.length() == 0) {
                return sessions;
            }

            FileInputStream fIn = new FileInputStream(file);
            ObjectInputStream oIn = new ObjectInputStream(fIn);
            Object map = oIn.readObject();
            if (map == null) {
                sessions = new TreeMap();
            } else {
                try {
                    sessions = new TreeMap((Map<? extends Long, ? extends String>) map);
                } catch (ClassCastException e) {
                    sessions = new TreeMap();
                }
            }
            oIn.close();
        } catch (IOException | ClassNotFoundException e) {
            Logger.logException(TAG, e);
        }
        return sessions;
    }

    /**
     * Empties the file and sends its previous contents. An empty map is written, and the loaded
     * sessions travel as statsSending, so flag 1 hands them to sendPendingStats after the write.
     */
    private static void flushSessions(WeakReference<Context> contextRef) {

        if (isSending || contextRef == null || contextRef.get() == null) {
            return;
        }

        SortedMap<Long, String> sessions = loadSessions(contextRef);

        // Just flush actual sessions
        writeSessions(contextRef, new TreeMap<Long, String>(), sessions, null, 1);
    }

    /**
     * The flush is queued before sessionStartTime is reset, so records from earlier sessions leave
     * the file first.
     */
    public static void startSession(Context context) {
        if (inSession) {
            return;
        }
        contextRef = new WeakReference<Context>(context);
        inSession = true;

        flushSessions(contextRef);

        sessionStartTime = System.currentTimeMillis();
    }

    /**
     * Appends the current session to the file, then flag 0 ends the session, which flushes the
     * file for upload. start and length come from sessionStartTime, which is 0 until startSession
     * sets it.
     */
    public static void recordSession(Context context) {
        contextRef = new WeakReference<Context>(context);

        SortedMap<Long, String> sessions = loadSessions(contextRef);

        // Remove the oldest entry
        if (sessions.size() > maxSessions) {
            // Keys are start times in seconds, so the smallest key is the oldest session.
            TreeSet<Long> set = new TreeSet<Long>(sessions.keySet());
            sessions.remove(set.first());
        }

        // Add new entry
        JSONObject json = new JSONObject();
        try {
            json.put("start", sessionStartTime/1000);
            json.put("length", (System.currentTimeMillis() - sessionStartTime)/1000);
            json.put("user_id", Preferences.getUserId(context));

            // user_tmp marks a user id that is set but differs from the default; an empty or
            // default id leaves it out.
            if(
                !Preferences.getUserId(context).equals(Preferences.getDefaultUserId(context))
                && !Preferences.getUserId(context).equals("")
            ) {
                json.put("user_tmp", "1");
            }
        } catch (JSONException e) {
            Logger.logException(TAG, e);
        }
        // Keyed by start second, so two records that start in the same second replace each other.
        sessions.put(sessionStartTime/1000, json.toString());

        // Write down the sessions for flushing
        writeSessions(contextRef, sessions, null, null, 0);
    }

    /**
     * Same record step as recordSession, but flag 2 then restores prevUserId and starts a new
     * session instead of ending this one. The record carries the user id current before that
     * switch.
     */
    public static void recordAndSend(WeakReference<Context> contextRef, String prevUserId) {
        if (contextRef == null || contextRef.get() == null) {
            return;
        }

        SortedMap<Long, String> sessions = loadSessions(contextRef);

        // Remove the oldest entry
        if (sessions.size() > maxSessions) {
            TreeSet<Long> set = new TreeSet<Long>(sessions.keySet());
            sessions.remove(set.first());
        }

        // Add new entry
        JSONObject json = new JSONObject();
        try {
            json.put("start", sessionStartTime/1000);
            json.put("length", (System.currentTimeMillis() - sessionStartTime)/1000);
            json.put("user_id", Preferences.getUserId(contextRef.get()));

            if (
                !Preferences.getUserId(contextRef.get()).equals(Preferences.getDefaultUserId(contextRef.get()))
                && !Preferences.getUserId(contextRef.get()).equals("")
            ) {
                json.put("user_tmp", "1");
            }
        } catch (JSONException e) {
            Logger.logException(TAG, e);
        }
        sessions.put(sessionStartTime/1000, json.toString());
        // Write down the sessions for sending asynchronously
        writeSessions(contextRef, sessions, null, prevUserId, 2);
    }

    @SuppressWarnings("all")
    static void writeSessions(
        WeakReference<Context> contextRef,
        SortedMap<Long, String> sessions,
        Map<Long, String> statsSending,
        String prevUserId,
        int flag
    ) {

        // Rewrites the whole file on an AsyncTask worker, then runs the follow-up chosen by flag:
        // 0 endSession, 1 sendPendingStats with statsSending, 2 restartSession with prevUserId, -1
        // resetSending. Any other value only writes. The follow-up runs even if the write throws
        // and is skipped only when the Context is gone.
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                if (contextRef == null || contextRef.get() == null) {
                    return;
                }

                Logger.logDebug(TAG, "Session-Write : " + sessions.toString());

                try {
                    File file2 = getLogFile((Context) contextRef.get());
                    // FileOutputStream truncates, so the map passed in replaces what was stored
                    // rather than adding to it.
                    final FileOutputStream f = new FileOutputStream(file2);
                    final ObjectOutputStream oos = new ObjectOutputStream(f);
                    oos.writeObject(sessions);
                    // The user id follows the map; loadSessions does not read it.
                    oos.writeObject(Preferences.getUserId((Context) contextRef.get()));
                    oos.close();
                } catch (IOException e) {
                    Logger.logException(TAG, e);
                }
                switch (flag){
                    case 0:
                        endSession(contextRef);
                        break;
                    case 1:
                        sendPendingStats(contextRef, statsSending);
                        break;
                    case 2:
                        restartSession(contextRef, prevUserId);
                        break;
                    case -1:
                        resetSending();
                        break;
                }

            }
        });
    }
}
