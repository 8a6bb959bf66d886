/*
 * Runs API work on one background HandlerThread. Each public send method wraps its arguments in a
 * ConnectionTask, offers it to taskQueue and posts processRunnable, which drains that queue on the
 * thread while enabled is true. Device updates wait in pendingQueue and move to taskQueue one at a
 * time; busy marks one in flight until a response handler or task clears it and calls
 * drainPendingQueue. init sets the application context that the tag and impression queues and
 * several tasks depend on. It also triggers a token fetch and starts registration when needed.
 */
package app.response;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import ie.imobile.extremepush.api.model.ImpressionItem;
import ie.imobile.extremepush.api.model.TagItem;
import ie.imobile.extremepush.util.TokenWorkManager;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.Callback;

import org.json.JSONObject;

import app.analytics.Beacon;
import app.core.ConnectorState;
import app.core.DeviceInfoCollector;
import app.core.ItemListener;
import app.core.Logger;
import app.core.Preferences;
import app.location.LocationProvider;
import app.push.PushInitializer;
import app.push.FcmSender;
import galroren.connector.PushConnector;

/**
 * Queues API requests and runs them on a background handler thread.
 */
public class EventSender {

    private static final String TAG = "ConnectionManager";
    /**
     * Created lazily by getInstance. Response handlers such as DeviceUpdateHandler reach the
     * shared queues and busy flag through it.
     */
    private static EventSender instance;

    /**
     * When false, processRunnable stops taking tasks. Tasks offered meanwhile stay in taskQueue
     * until setEnabled(true) posts a new run.
     */
    private boolean enabled = true;
    /**
     * True while a device-update task moved from pendingQueue is in flight. queueDeviceUpdate
     * starts draining only while it is false.
     */
    private boolean busy = false;
    /**
     * Device-update tasks waiting their turn. drainPendingQueue moves them to taskQueue one per
     * call.
     */
    private ArrayDeque<ConnectionTask> pendingQueue = new ArrayDeque<>();
    /**
     * Every other task goes here. Any thread may offer to it, but only processRunnable on
     * handlerThread takes from it.
     */
    private BlockingQueue<ConnectionTask> taskQueue = new LinkedBlockingQueue<>();
    /**
     * Emptiness is checked before take(), and this looper thread is the only taker, so take() does
     * not wait. Several posted runs can be pending; they run one after another, and a run that
     * finds the queue empty returns at once.
     */
    private final Runnable processRunnable = new Runnable() {
        @Override
        public void run() {
            while (!EventSender.getInstance().taskQueue.isEmpty() && enabled ) {
                try {
                    EventSender.getInstance().taskQueue.take().execute();
                } catch (InterruptedException e) {
                    Logger.logDebug(TAG, "Error retrieving task in mQueue");
                }
            }
        }
    };
    /**
     * It is started in the constructor, so getLooper can wait for and return its looper. Every run
     * that processTasks posts executes here.
     */
    private final HandlerThread handlerThread;
    /**
     * Built in init by QueueFactory for the chosen mode. ImpressionTask hands failed batches back
     * through requeue.
     */
    private ActivityListListener<ImpressionItem> impressionQueue;
    /**
     * Built in init like impressionQueue. TagTask hands batches back through requeue on error or
     * timeout.
     */
    private ActivityListListener<TagItem> tagQueue;
    /**
     * The application context stored by init, and null before it. Tasks built from this field find
     * no context then and do nothing.
     */
    private Context context;

    private EventSender() {
        this.handlerThread = new HandlerThread("apiHandlerThread");
        this.handlerThread.start();
    }

    public static EventSender getInstance() {
        if (instance == null)
            instance = new EventSender();
        return instance;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    /**
     * The change is followed by a posted run. Re-enabling lets the held tasks go out, while a run
     * posted after disabling exits immediately.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        this.processTasks();
    }

    public Context getContext() {
        return this.context;
    }

    /**
     * Response handlers and tasks clear this once a device update finishes, then call
     * drainPendingQueue to start the next one.
     */
    public void setBusy(boolean shouldSend) {
        this.busy = shouldSend;
    }

    /**
     * Each call posts processRunnable through a new Handler on handlerThread's looper. The
     * null-looper branch only logs, leaving the tasks queued.
     */
    public void processTasks() {
        if (handlerThread.getLooper() == null) {
            Logger.logDebug(TAG, "processPendingRequests - Looper null");
        } else {
            new Handler(handlerThread.getLooper())
                    .post(processRunnable);
        }
    }

    /**
     * Returns at once on a null context. Any exception in the steps below is logged and skips the
     * steps after it.
     */
    public void init(Context context, ActivityListListener.VisibilityMode tagVisibilityMode, ActivityListListener.VisibilityMode impVisibilityMode, Set<String> defaultTags, int tagQueueLength, int impressionQueueLength) {
        if (context == null) return;
        try {
            // This must come before the queue creation, because QueueFactory reads
            // getContext().getFilesDir() to place the tags and impressions files.
            this.context = context.getApplicationContext();
            this.tagQueue = QueueFactory.createTagQueue(this,tagVisibilityMode, tagQueueLength);
            this.impressionQueue = QueueFactory.createImpressionQueue(this,impVisibilityMode, impressionQueueLength);

            // Empty both when no id is stored and when the app version has changed since it was
            // stored.
            String currentRegistrationId = getStoredRegistrationId(this.context);
            ApiClient.setDefaultTags(context,defaultTags);
            Logger.logDebug(TAG, "GCM id:" + currentRegistrationId);

            // no stored registration id: fetch a new token
            boolean shouldRegisterDevice = currentRegistrationId.isEmpty();
            // The fetch also depends on the token-fetch preference being on, so a missing id alone
            // does not trigger it.
            if (shouldRegisterDevice && Preferences.isTokenFetchEnabled(this.context)) {
                fetchToken(this.context);
            }
            // Runs TokenWorkManager every 28 days. With KEEP, a worker already scheduled under
            // this unique name stays as it is and is not replaced on each init.
            PeriodicWorkRequest workRequest =
                    new PeriodicWorkRequest.Builder(TokenWorkManager.class, 28L, TimeUnit.DAYS)
                            .build();

            WorkManager
                    .getInstance(context)
                    .enqueueUniquePeriodicWork(
                            "XP_TOKEN_WORKER",
                            ExistingPeriodicWorkPolicy.KEEP,
                            workRequest
                    );
            // register the device when no device id is stored
            if (Preferences.getDeviceId(context).isEmpty()) {
                // This holds taskQueue processing until processing is enabled again, so tasks
                // queued from here on wait. That includes the device config fetch queued below.
                this.setEnabled(false);
                // On a calling thread other than the main one, a Looper is prepared before
                // registerDevice is invoked.
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    Looper.myLooper();
                    Looper.prepare();
                }
                ApiClient.registerDevice(this.context, new ResponseCallback(this.context, new RegistrationResponseHandler(this.context)));
            }
            // Queued with no listener on each init that gets this far.
            fetchDeviceConfig(this.context, null);
        } catch (Exception e) {
            Logger.logDebug(TAG, "Init failed with error " + e.getMessage());
        }
    }

    /**
     * Runs asynchronously: the listener fires when Firebase Messaging completes. Failed tasks and
     * empty tokens are ignored, leaving stored state as it was.
     */
    private void fetchToken(Context context) {
        PushInitializer.initialize(context);
        FirebaseMessaging.getInstance()
                .getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(@NonNull Task<String> task) {
                        if (!task.isSuccessful()) return;
                        String token = task.getResult();
                        if (!TextUtils.isEmpty(token)) {
                            // The connector is told about the token only if its static instance
                            // exists. The token is stored and a device update queued either way.
                            PushConnector callback = PushConnector.instance;
                            if (callback != null) {
                                callback.notifyActionCallback("deviceToken", token);
                            }
                            Preferences.storeToken(token,context);
                            EventSender.getInstance().queueDeviceUpdate(context);
                        }
                    }
                });
    }

    /**
     * Returns the stored id only when the app version saved with it matches the installed
     * versionCode. Example: stored version 4 and installed 5 saves 5, logs the version change and
     * returns empty, which lets init fetch a new token.
     */
    private String getStoredRegistrationId(Context context) {
        String registrationId = Preferences.getRegistrationId(context);
        String message = "";
        if (registrationId.isEmpty()) {
            message = "Registration not found.";
        } else {
            int registeredVersion = Preferences.getStoredAppVersion(context);
            int currentVersion = getAppVersion(context);
            if (registeredVersion == currentVersion) {
                return registrationId;
            }
            Preferences.setStoredAppVersion(context,currentVersion);
            message = "App version changed.";
        }

        Logger.logDebug(TAG, message);
        return "";
    }

    /**
     * Falls back to Integer.MIN_VALUE when the package lookup throws NameNotFoundException.
     */
    private int getAppVersion(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            Logger.logErrorWithCause(TAG, "Could not get package name", e);
            return Integer.MIN_VALUE;
        }
    }

    /**
     * Registered means a non-empty device id is stored; sendCustomEvent checks it before sending.
     */
    private boolean isRegistered(Context context) {
        return !Preferences.getDeviceId(context).isEmpty();
    }

    /**
     * Queues an inbox request whose reply goes to InboxResponseHandler.
     */
    public void flushPending(Context context) {
        this.taskQueue.offer(new FlushTask(context));
        this.processTasks();
    }

    /**
     * Draining starts here only when this is the sole waiting task and none is in flight;
     * otherwise the code finishing the current update pulls the next. Example: with three calls in
     * a row, the first moves to taskQueue and sets busy, and the other two wait.
     */
    public void queueDeviceUpdate(Context context) {
        if (context == null) return;

        this.pendingQueue.offer(new DeviceConfigTask(context.getApplicationContext()));

        if (this.pendingQueue.size() == 1 && this.busy == false)
            this.drainPendingQueue();
    }

    /**
     * Moves one waiting task into taskQueue, sets busy and posts a run. With pendingQueue empty it
     * does nothing, and busy keeps its value.
     */
    public void drainPendingQueue() {

        try {
            if (this.pendingQueue.size() > 0) {
                if (this.taskQueue != null) {
                    this.busy = true;
                    this.taskQueue.offer(this.pendingQueue.poll());
                }
                this.processTasks();
            }
        } catch (NullPointerException ne) {
            Logger.logDebug(TAG, "process update queue null");
            this.busy = false;
        }
    }

    public void sendInboxBadge(Context context, WeakReference<Activity> activity) {
        this.taskQueue.offer(new ActivityBadgeTask(context, activity));
        this.processTasks();
    }

    /**
     * The action string goes in the category slot and the action is null. The boolean is passed on
     * as uploadOnThread.
     */
    public void sendHitSimple(Context context, String action, Integer value, boolean won) {
        this.sendHitValue(context, action, null, value, won);
    }

    public void sendLocationHit(Context context, String action, Location location) {
        this.taskQueue.offer(new LocationHitTask(context, action, location));
        this.processTasks();
    }

    public void sendAction(Context context, final String category, final JSONObject data) {
        this.taskQueue.offer(new ActionTask(context, category, data));
        this.processTasks();
    }

    public void sendNamedAction(Context context, String action, String label) {
        this.taskQueue.offer(new NamedActionTask(context, action, label));
        this.processTasks();
    }


    public void sendPlainHit(Context context, String tag) {
        this.taskQueue.offer(new PlainTask(context, tag));
        this.processTasks();
    }

    /**
     * This is not queued: it calls ApiClient.sendCustomEvent on the caller's thread. An
     * unregistered device instead clears ConnectorState's sending state and returns.
     */
    public void sendCustomEvent(Context context, Map<Long, String> tagInterval, Callback customCallback){
        if (!this.isRegistered(context)) {
            ConnectorState.clearSending();
            return;
        }
        ApiClient.sendCustomEvent(context, customCallback, tagInterval);
    }

    /**
     * Uses the context stored by init, not a parameter, so before init the task finds no context.
     */
    public void sendEventHit(String category, String action, String label) {
        this.taskQueue.offer(new EventHitTask(context, category, action, label));
        this.processTasks();
    }

    public void sendHitAction(Context context, String category, String action,
                              Integer value, Integer gameState, JSONObject customParams,
                              boolean uploadOnThread) {
        // category0 is always 0 on this path. sendHitValue passes null for gameState and
        // customParams.
        this.taskQueue.offer(new HitActionTask(context, category, action, value, gameState, 0, customParams, uploadOnThread));
        this.processTasks();
    }

    public void sendHitValue(Context context, String category, String action,
                             Integer value, boolean uploadOnThread) {
        this.sendHitAction(context, category, action, value, null, null, uploadOnThread);
    }

    /**
     * Entry point for QueueFactory's tag callback. It uses the init context.
     */
    void sendTags(List<TagItem> tags) {
        this.taskQueue.offer(new TagTask(this.context, tags));
        this.processTasks();
    }

    /**
     * Entry point for QueueFactory's impression callback, built like sendTags.
     */
    void sendImpressions(List<ImpressionItem> impressions) {
        this.taskQueue.offer(new ImpressionTask(this.context, impressions));
        this.processTasks();
    }

    /**
     * The reply goes to UpdateUserCallback, which forwards it to listener when that is non-null.
     */
    public void fetchDeviceConfig(Context context, ItemListener listener) {
        if (context == null) return;
        this.taskQueue.offer(new UserUpdateTask(context.getApplicationContext(), listener));
        this.processTasks();
    }

    public void sendBeaconHit(Context context, Beacon beacon, long rssi) {
        this.taskQueue.offer(new BeaconHitTask(context, beacon, rssi));
        this.processTasks();
    }

    public void sendBeaconExit(Context context, Beacon beacon, long rssi) {
        this.taskQueue.offer(new BeaconExitTask(context, beacon, rssi));
        this.processTasks();
    }

    public void sendLocationExit(Context context, String action, Location location) {
        this.taskQueue.offer(new LocationExitTask(context, action, location));
        this.processTasks();
    }

    public void sendLocationCheck(Context context, Location location) {
        this.taskQueue.offer(new LocationCheckTask(context, location));
        this.processTasks();
    }

    /**
     * Base for queued work. It holds the context weakly so waiting tasks do not keep it alive, and
     * subclasses return early once it is gone. The default execute does nothing.
     */
    private abstract class ConnectionTask {
        protected final WeakReference<Context> contextRef;

        protected ConnectionTask(Context context) {
            this.contextRef = new WeakReference<>(context);
        }

        public void execute(){}
    }

    /**
     * Sends a single named hit; the reply goes to NamedResponseHandler.
     */
    private class PlainTask extends ConnectionTask {
        private final String name;

        public PlainTask(Context context, String name) {
            super(context);
            this.name = name;
        }

        @Override
        public void execute() {
            Context context = this.contextRef.get();
            if (context == null) return;

            ApiClient.sendPlainHit(context, new ResponseCallback(context, new NamedResponseHandler(context)), name);
        }
    }

    private class ActionTask extends ConnectionTask {
        private final String category;
        private final JSONObject data;

        public ActionTask(Context context, String category, JSONObject data) {
            super(context);
            this.category = category;
            this.data = data;
        }

        @Override
        public void execute() {
            Context context = this.contextRef.get();
            if (context == null) return;
            ApiClient.sendAction(context,
                    new ResponseCallback(context, new LogResponseHandler(TAG,
                            "ActionDelivered failed.")), this.category,
                    this.data);
        }
    }

    /**
     * Built by flushPending. It requests the inbox and does nothing once the context has been
     * collected.
     */
    private class FlushTask extends ConnectionTask {

        public FlushTask(Context context) {
            super(context);
        }

        @Override
        public void execute() {
            Context context = this.contextRef.get();
            if (context == null) return;
            ApiClient.requestInbox(context, new ResponseCallback(context, new InboxResponseHandler(context)));
        }
    }

    private class NamedActionTask extends ConnectionTask {
        private final String name;
        private final String value;

        public NamedActionTask(Context context, String category, String s) {
            super(context);
            this.name = category;
            this.value = s;
        }

        @Override
        public void execute() {
            Context context = this.contextRef.get();
            if (context == null) return;
            ApiClient.sendNamedAction(context,
                    new ResponseCallback(context, new LogResponseHandler(TAG,
                            "ActionDelivered failed.")), this.name,
                    this.value);
        }

    }

   /**
    * Sends only the device params that DeviceInfoCollector reports as changed. With no context or
    * no changes it clears busy and drains the next update immediately; otherwise the
    * DeviceUpdateHandler for these params does that when the reply arrives.
    */
   private class DeviceConfigTask extends ConnectionTask {
        protected DeviceConfigTask(Context context) {
            super(context);
        }

        @Override
        public void execute() {
            Context context = this.contextRef.get();
            if (context == null || DeviceInfoCollector.getChangedParams(context).isEmpty()){
                EventSender.this.setBusy(false);
                EventSender.this.drainPendingQueue();
                return;
            }
            Map<String,String> params = DeviceInfoCollector.getChangedParams(context);
            ResponseCallback callback = new ResponseCallback(context, new DeviceUpdateHandler(context, params));
            if (params.isEmpty()) {
                EventSender.this.setBusy(false);
                EventSender.this.drainPendingQueue();
            }
            else
                ApiClient.updateDevice(context, callback, params);
        }
    }

    private class BeaconExitTask extends ConnectionTask {
        private final Beacon action;
        private final long rssi;

        public BeaconExitTask(Context context, Beacon action, long rssi) {
            super(context);
            this.action = action;
            this.rssi = rssi;
        }

        @Override
        public void execute() {
            Context context = this.contextRef.get();
            if (context == null) return;
            try {
                // The beacon-sender preference picks the route: FcmSender with EventParams, or the
                // API with a BeaconResponseCallback. Exceptions are logged, so the processing loop
                // goes on to the next task.
                if (Preferences.isBeaconSenderEnabled(context)) {
                    FcmSender sender = new FcmSender();
                    sender.send(contextRef.get(), EventParams.forBeaconExit(context, this.action));
                } else {
                    ApiClient.sendBeaconExit(context,
                            new BeaconResponseCallback(context, new MessageResponseHandler(context, TAG, "On beaconExit failure: "), this.action, "iBeaconExit"),
                            this.action, this.rssi);
                }
            } catch (Exception ex) {
                Logger.logError(TAG, "Issue sending  beacon exit : " + ex.toString());
            }
        }
    }
    /**
     * Routed the same way as BeaconExitTask, with the hit variants and the iBeaconHit label.
     */
    private class BeaconHitTask extends ConnectionTask {
        private final Beacon action;
        private final long rssi;

        public BeaconHitTask(Context context, Beacon action, long rssi) {
            super(context);
            this.action = action;
            this.rssi = rssi;
        }

        @Override
        public void execute() {
            Context context = this.contextRef.get();
            if (context == null) return;
            try {
                if (Preferences.isBeaconSenderEnabled(context)) {
                    FcmSender sender = new FcmSender();
                    sender.send(contextRef.get(), EventParams.forBeaconHit(context, this.action));
                } else {
                    ApiClient.sendBeaconHit(context,
                            new BeaconResponseCallback(context,
                                    new MessageResponseHandler(context, TAG, "On beaconHit failure: "),
                                    this.action, "iBeaconHit"),
                            this.action, rssi);
                }
            } catch (Exception ex) {
                Logger.logError(TAG, "Issue sending  beacon hit : " + ex.toString());
            }
        }
    }

    private class LocationExitTask extends ConnectionTask {
        private final String name;
        private Location location;

        public LocationExitTask(Context context, String action, Location location) {
            super(context);
            this.name = action;
            this.location = location;
        }

        @Override
        public void execute() {
            Context context = this.contextRef.get();
            if (context == null) return;
            // A missing location is filled from the last known location when the task runs, not
            // when it was queued, and kept in the field.
            if (this.location == null)
                this.location = LocationProvider.getInstance().getLastLocation(false);
            try {
                if (Preferences.isLocationSenderEnabled(context)) {
                    FcmSender sender = new FcmSender();
                    sender.send(contextRef.get(), EventParams.forLocationExit(context, this.name, location));
                }else {
                    ApiClient.sendLocationExit(context,
                            new BeaconResponseCallback(context,
                                    new MessageResponseHandler(context, TAG, "HitLocation failed: "),
                                    this.location, this.name, "locationExit"),
                            this.name, this.location);
                }
            } catch (Exception ex) {
                Logger.logError(TAG, "Issue sending  location exit : " + ex.toString());
            }
        }
    }

    private class LocationHitTask extends ConnectionTask {
        private final String name;
        private Location location;

        public LocationHitTask(Context context, String action, Location location) {
            super(context);
            this.name = action;
            this.location = location;
        }

        @Override
        public void execute() {
            Context context = this.contextRef.get();
            if (context == null) return;
            if (this.location == null)
                    this.location = LocationProvider.getInstance().getLastLocation(false);
            try {
                // Same preference-based routing as the exit task, using the location-sender
                // preference.
                if (Preferences.isLocationSenderEnabled(context)) {
                    FcmSender sender = new FcmSender();
                    sender.send(contextRef.get(), EventParams.forLocationHit(context, this.name, location));
                }else {
                    ApiClient.sendLocationHit(context,
                            new BeaconResponseCallback(context,
                                    new MessageResponseHandler(context, TAG, "HitLocation failed: "),
                                    this.location, this.name, "locationHit"),
                            this.name, this.location);
                }
            } catch (Exception ex) {
                Logger.logError(TAG, "Issue sending  location hit : " + ex.toString());
            }
        }
    }

    private class EventHitTask extends ConnectionTask {

        private final String category;
        private final String action;
        private final String label;

        public EventHitTask(Context context, String category, String action, String label) {
            super(context);
            this.category = category;
            this.action = action;
            this.label = label;
        }

        @Override
        public void execute() {
            Context context = this.contextRef.get();
            if (context == null) return;
            ApiClient.sendEventHit(context,
                    new ResponseCallback(context, new MessageResponseHandler(
                            context, TAG
                            , "Event hit failed.")), this.category,
                    this.action, this.label);
        }
    }

    private class HitActionTask extends ConnectionTask {

        private final String category;
        private final String action;
        private final Integer value;
        private final Integer gameState;
        private final Integer category0;
        private final JSONObject data;
        private final boolean uploadOnThread;

        public HitActionTask(Context context, String category, String action,
                             Integer value,
                             Integer gameState,
                             Integer category0,
                             JSONObject data,
                             boolean uploadOnThread) {
            super(context);
            this.category = category;
            this.action = action;
            this.value = value;
            this.gameState = gameState;
            this.category0 = category0;
            this.data = data;
            this.uploadOnThread = uploadOnThread;
        }

        @Override
        public void execute() {
            Context context = this.contextRef.get();
            if (context == null) return;
            ApiClient.sendHitAction(context,
                    new ResponseCallback(context, new LogResponseHandler(TAG,
                            "HitAction failed.")), this.category,
                    this.action, this.value, this.gameState, this.category0, data, uploadOnThread);
        }

    }

    /**
     * Unlike the hit and exit tasks, a null location drops the check entirely instead of using the
     * last known location.
     */
    private class LocationCheckTask extends ConnectionTask {
        private final Location location;

        public LocationCheckTask(Context context, Location location) {
            super(context);
            this.location = location;
        }

        @Override
        public void execute() {
            Context context = this.contextRef.get();
            if (context == null || this.location == null) return;
            ApiClient.sendLocationCheck(context, new BeaconResponseCallback(context, new LocationsResponseHandler(context), "locationCheck", this.location), this.location);
        }
    }

    /**
     * Acts as its own response handler; done records that a reply arrived. Both the reply paths
     * and the timeout path clear ConnectorConfig.tagsSending.
     */
    private class TagTask extends ConnectionTask implements ResponseHandler{
        private Boolean done = false;
        private List<TagItem> tags;

        boolean success = true;

        public TagTask(Context context, List<TagItem> tags) {
            super(context);
            this.tags = tags;
        }

        @Override
        public void execute() {
            final Context context = this.contextRef.get();
            if (context == null) return;

            // execute runs on handlerThread, so this Handler binds to its looper. The timer fires
            // there 30000 ms after the send starts.
            new Handler().postDelayed(new Runnable() {
               public void run() {
                     // re-queue if the call does not return within 30 seconds
                     if (!done) {
                         EventSender.this.tagQueue.requeue(tags);
                         ConnectorConfig.tagsSending = false;
                     }
                   }
               }, 30000);

            ApiClient.sendTags(context, new ResponseCallback(context, this), tags);
        }

        @Override
        public void onSuccess(int statusCode, String message) {
            Logger.logDebug(TAG, message);
            ConnectorConfig.tagsSending = false;
            setDone(true);
        }

        @Override
        public void onError(int statusCode, String error, Throwable e) {
            // A failed batch goes back to the tag queue for a later attempt.
            EventSender.this.tagQueue.requeue(tags);
            success = false;
            ConnectorConfig.tagsSending = false;
            setDone(true);
        }

        public void setDone(boolean done) {
            this.done = done;
        }
    }

    /**
     * Acts as its own response handler. Both outcomes clear ConnectorConfig.impressionsSending,
     * and unlike TagTask there is no timeout.
     */
    private class ImpressionTask extends ConnectionTask implements ResponseHandler{

        private List<ImpressionItem> impressions;

        boolean success = true;


        public ImpressionTask(Context context, List<ImpressionItem> impressionQueue) {
            super(context);
            this.impressions = impressionQueue;
        }

        @Override
        public void execute() {
            final Context context = this.contextRef.get();
            if (context == null) return;
            ApiClient.sendImpressions(context, new ResponseCallback(context, this), impressions);
        }

        @Override
        public void onSuccess(int statusCode, String message) {
            ConnectorConfig.impressionsSending = false;
            Logger.logDebug(TAG, "Success: "+message );
        }

        @Override
        public void onError(int statusCode, String error, Throwable e) {
            Logger.logDebug(TAG, error);
            // A failed batch goes back to the impression queue for a later attempt.
            EventSender.this.impressionQueue.requeue(impressions);
            success = false;
            ConnectorConfig.impressionsSending = false;
        }
    }

    /**
     * Fetches the device config and passes any listener on to UpdateUserCallback.
     */
    private class UserUpdateTask extends ConnectionTask {

        private ItemListener listener;

        public UserUpdateTask(Context context, ItemListener listener) {
            super(context);
            this.listener = listener;
        }

        @Override
        public void execute() {
            final Context context = this.contextRef.get();
            if (context != null)
                ApiClient.fetchDeviceConfig(context, new ResponseCallback(context, new UpdateUserCallback(listener)));
            else {
                // With the context gone, busy is cleared and the queue drained so pending device
                // updates do not stall.
                EventSender.this.setBusy(false);
                EventSender.this.drainPendingQueue();
            }
        }
    }

    /**
     * The activity reference is passed to InboxBadgeHandler, which puts it in the badge event.
     */
    private class ActivityBadgeTask extends ConnectionTask {

        WeakReference<Activity> reference;

        public ActivityBadgeTask(Context context, WeakReference<Activity> activity) {
            super(context);
            this.reference = activity;
        }

        @Override
        public void execute() {
            final Context context = this.contextRef.get();
            if (context == null) return;
            ApiClient.requestInboxBadge(context, new ResponseCallback(context, new InboxBadgeHandler(context, reference)));
        }
    }


}
