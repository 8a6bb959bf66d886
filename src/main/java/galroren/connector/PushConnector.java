/*
 * Connects an app's activity lifecycle to a push, in-app and inbox messaging service.
 * ConfigBuilder gathers settings, writes them into Preferences and builds the shared static
 * PushConnector; LifecycleCallbacks, registered on the Application by initFromApplication,
 * forwards each non-excluded activity's lifecycle events to that object. On resume the connector
 * re-registers a broadcast receiver, replays queued intents and examines the activity's intent,
 * dropping already-seen push ids, reporting clicks through EventSender and handing in-app payloads
 * to SessionHandler or opening a url or deeplink. Flags set by tracker callbacks, inbox results
 * and button clicks are consumed on the next resume, and configBuilder must be set before any
 * activity is created.
 */
package galroren.connector;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.firebase.messaging.j0_2;

import ie.imobile.extremepush.api.model.InboxBadge;
import ie.imobile.extremepush.api.model.InboxMessage;
import ie.imobile.extremepush.api.model.Message;
import ie.imobile.extremepush.api.model.events.InAppActionDeliveredEvent;
import ie.imobile.extremepush.api.model.events.WebViewActionButtonClickEvent;
import ie.imobile.extremepush.api.model.events.WebViewRedeemEvent;
import ie.imobile.extremepush.beacons.BeaconScanner;
import ie.imobile.extremepush.receivers.CoreBroadcastReceiver;
import ie.imobile.extremepush.ui.InboxActivity;
import ie.imobile.extremepush.ui.LocationDialogActivity;

import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import com.squareup.otto.Subscribe;
import firebase.FirebaseMessageHandler;
import manager.BeaconManager;
import manager.InAppManager;
import app.response.ActivityListListener;
import app.response.ConnectorConfig;
import app.response.EventSender;
import app.response.ResponseParser;
import registration.ServerRegistrar;
import util.ActivityTracker;
import util.ConnectorState;
import util.DeepLinkHandler;
import util.EventBus;
import util.LocationHelper;
import util.Logger;
import util.NotificationChannels;
import util.PermissionRequester;
import util.Preferences;
import util.SessionHandler;

/**
 * The onApplication* overrides are its ActivityListener callbacks; the constructor adds the object
 * to ActivityTracker, and onActivityStarted2 and onActivityStopped2 feed that tracker with start
 * and stop notifications.
 */
public class PushConnector implements ActivityTracker.ActivityListener {
    /**
     * Shared queue of intents waiting for the receiver; registerReceiver drains it in FIFO order
     * before registering and again on every broadcast, passing each intent through processIntent
     * with the action_message action, so a queued intent with another action is dropped there.
     */
    public static LinkedList<Intent> pendingIntents = new LinkedList<>();
    /**
     * Weakly held application context; written by the constructor and by saveSettings, and read by
     * setUserId, which does nothing while this is still null.
     */
    public static WeakReference<Context> appContext;
    /**
     * Compared with the activity's current multi-window mode in onMultiWindowChanged to choose
     * between refreshing and resuming the session handler.
     */
    public static boolean multiWindow;
    /**
     * openInbox sets this and will not start another InboxActivity while it stays true.
     */
    public static boolean inboxOpen = false;
    public static LifecycleCallbacks lifecycleCallbacks;
    /**
     * Replaced by every applySettings call, by initialize when nothing exists yet, and by
     * onActivityCreated with the value start returns, so holding an old reference can leave it
     * pointing at a connector that no longer receives lifecycle calls.
     */
    public static PushConnector instance;
    /**
     * Simple class names compared in every LifecycleCallbacks method; created lazily by
     * excludeActivity and never de-duplicated.
     */
    public static List excludedActivities;
    /**
     * Sender id read from the app's gcm_defaultSenderId string resource in start and saved by
     * persistConfig; ConfigBuilder has its own senderId field that shadows this one inside the
     * builder.
     */
    protected static String senderId;
    private static final String TAG = "i";
    /**
     * Set by initFromApplication and used by setUpConnector, initialize and onActivityCreated,
     * none of which check it for null, so initFromApplication has to run first.
     */
    private static ConfigBuilder configBuilder;
    /**
     * Static, so a listener given through setInboxMessageListener stays in effect after
     * applySettings replaces the connector instance.
     */
    private static InboxMessageListener inboxMessageListener;
    private static String defaultLocationTitle = "This app needs location access";
    private static String defaultLocationMessage = "Please grant location access so this app can detect beacons and geo-fences.";
    private static String defaultBluetoothTitle = "This app needs bluetooth access";
    private static String defaultBluetoothMessage = "Please grant bluetooth access so this app can detect beacons and geo-fences.";
    public static String defaultNotificationTitle = "This app uses notification";
    public static String defaultNotificationMessage = "This helps you keep up to date with the latest information";
    /**
     * True between onActivityPaused2 and the next resume or stop; onActivityStopped2 uses it to
     * mark the app as background and drop the receiver only when a pause came first.
     */
    private static boolean paused = false;
    /**
     * Raised by onApplicationStart or onApplicationForeground and cleared by onActivityResumed2
     * after it sends the session_start event, so that event goes out at most once per raise.
     */
    private static boolean sessionStartPending = false;
    /**
     * Set by the first full pass of ConfigBuilder.start; later start calls only re-attach the
     * activity and listeners.
     */
    private static boolean initialized = false;
    /**
     * Null when neither push nor in-app was enabled at construction; callers check those
     * preferences, or null directly, before using it.
     */
    private final SessionHandler sessionHandler;
    /**
     * Points at the last resumed activity other than InboxActivity, or at the constructor's
     * context; most methods read their Context from here.
     */
    public WeakReference<Context> activityRef;
    /**
     * Only read by updateBadgeNumbers, inside a try block, so a missing menu, item or action view
     * ends in the caught exception and a debug log.
     */
    private WeakReference<Menu> menuRef;
    private DataListener dataListener;
    private ActionCallback actionCallback;
    private BadgeCallback badgeCallback;
    private MessageCallback messageCallback;
    private InboxProvider inboxProvider;
    private ActionListener actionListener;
    private BadgeListener badgeListener;
    private InboxBadgeCallback inboxBadgeCallback;
    private BroadcastReceiver receiver;
    /**
     * inappPending and pendingMessage hold an in-app message found while the activity was not
     * resumed; onActivityResumed2 posts it when both are set and then clears them.
     */
    private boolean inappPending = false;
    /**
     * Set by onApplicationStart when the inbox is enabled; the next resume sends pending events
     * and resets it.
     */
    private boolean notifyPending = false;
    private Message pendingMessage = null;
    /**
     * Intent waiting for processing on resume; when set, onActivityResumed2 processes it instead
     * of the activity's own intent, and processIntent clears it first thing.
     */
    private Intent pendingIntent;
    /**
     * badgeUpdated asks the next resume to refresh the badge, and showInboxPending turns that
     * refresh into showing the inbox once.
     */
    private boolean badgeUpdated = false;
    private boolean showInboxPending = false;

    /**
     * Builds the connector around a context: the application context is stored for later calls,
     * and the given context becomes activityRef unless it is InboxActivity.
     */
    private PushConnector(Context context) {
        if (context != null) {
            appContext = new WeakReference<>(context.getApplicationContext());
        }
        // InboxActivity is not taken as activityRef, and in that case the object is not added to
        // ActivityTracker either; any non-Activity context falls to the else branch and is
        // tracked.
        if (context instanceof Activity) {
            if (!((Activity) context).getClass().getName().equals(InboxActivity.class.getName())) {
                activityRef = new WeakReference<>(context);
                ActivityTracker.getInstance().addListener(this);
            }
        } else {
            activityRef = new WeakReference<>(context);
            ActivityTracker.getInstance().addListener(this);
        }
        Logger.init(context);
        // The session handler exists only when push or in-app is enabled at this moment; later
        // preference changes do not create or drop it.
        if (Preferences.isPushEnabled(context) || Preferences.isInAppEnabled(context)) {
            sessionHandler = new SessionHandler();
        } else {
            sessionHandler = null;
        }
        // The location dialog is only offered when the connector is built from an Activity and the
        // beacon manager is on.
        if (Preferences.isBeaconManagerEnabled(context)) {
            if (context instanceof Activity) {
                setupLocationDialog();
            }
        }
    }

    /**
     *
     * @param object object to be pushed through the event bus
     */
    public static void postEvent(Object object) {
        EventBus.getInstance().post(object);
    }

    /**
     * Handles an intent carrying a button click from the inbox.
     */
    public void handleActivityResult(Intent intent) {
        // Both pending fields are reset first, so a result intent without an "id" extra clears any
        // earlier pending in-app message.
        Logger.logDebugInfo(TAG, "mockActivityResult");
        inappPending = false;
        pendingMessage = null;
        if (intent != null) {
            if (intent.hasExtra("id")) {
                // The click is built with inappPending passed as true;
                // handleWebViewActionButtonClick may then keep the message in pendingMessage, and
                // onActivityResumed2 posts it because inappPending stays true. A missing "open"
                // extra becomes -1.
                inappPending = true;
                WebViewActionButtonClickEvent clickEvent = new WebViewActionButtonClickEvent(intent.getStringExtra("id"),
                        intent.getStringExtra("url"),
                        intent.getStringExtra("deeplink"),
                        intent.getStringExtra("inapp"),
                        intent.getStringExtra("button"),
                        intent.getIntExtra("open", -1),
                        inappPending, intent.getStringExtra("payload"));
                handleWebViewActionButtonClick(clickEvent);
            }
            // Any intent carrying badgeRefresh makes the next resume refresh the badge or show the
            // inbox.
            if (intent.hasExtra("badgeRefresh")) badgeUpdated = true;
        }
    }

    public void notifyMessageDelivered(Message message) {
        if (actionListener != null) {
            actionListener.onActionMessage(message);
        }
    }

    /**
     * Decides whether an intent carries a new push and acts on it. The marker
     * "is_intent_from_notification" means any action is accepted as long as extras exist and the
     * id is stored in the last-notification slot; an empty actionString accepts any action with
     * extras; any other value must equal the intent's action. A NullPointerException anywhere, for
     * example extras being null when the action matched, ends processing through the catch below.
     */
    private void processIntent(Intent intent, String actionString) {
        try {
            Logger.logDebugInfo(TAG, "Processing Intent");
            // Cleared before any early return, so a stored intent is handled at most once even
            // when it is rejected.
            pendingIntent = null;

            Context context = activityRef.get();
            if (context == null) {
                return;
            }
            final Bundle extras = intent.getExtras();
            final String action = intent.getAction();
            Logger.logDebugInfo(TAG, "Receive broadcast");

            Boolean isNotImmediateProcessing = false;
            if (actionString.equals("is_intent_from_notification")) {
                actionString = "";
                isNotImmediateProcessing = true;
            }

            if (actionString.isEmpty()) {
                if (extras == null) {
                    Logger.logDebugInfo(TAG, "Process Intent: actionString is empty");
                    return;
                }
            } else {
                if (action == null || !action.equals(actionString)) {
                    Logger.logDebugInfo(TAG, "Process Intent: action is null or action != actionString");
                    return;
                }
            }

            Message message = extras.getParcelable("ie.imobile.extremepush.GCMIntenService.extras_push_message");
            if (message == null) {
                Logger.logDebugInfo(TAG, "Process Intent: message is null");
                return;
            }
            // A null id, or an id equal to either stored last id, stops processing; for example,
            // id 42 first handled from a broadcast stores 42 as the last push id, so the same push
            // later seen as the launch intent is ignored.
            if (message.id == null || message.id.equals(Preferences.getLastPushId(context)) ||
                    message.id.equals(Preferences.getLastNotificationPushId(context))) {
                // If message with such id was already processed then return.
                if (message.id == null) {
                    Logger.logDebugInfo(TAG, "Process Intent: id = null");
                } else if (TextUtils.equals(message.id, Preferences.getLastPushId(context))) {
                    Logger.logDebugInfo(TAG, "Process Intent: id = getLastPushId");
                } else if (TextUtils.equals(message.id, Preferences.getLastNotificationPushId(context))) {
                    Logger.logDebugInfo(TAG, "Process Intent: id = getLastNotificationPushId");
                } else {
                    return;
                }
                return;
            }

            Integer open = 1;

            // The id is stored and a click tracked only when the message has a title or text, or
            // has no in-app part; a silent in-app-only message is neither recorded here nor
            // reported as a click. Clicks are not tracked when the intent already names a clicked
            // action.
            if (!TextUtils.isEmpty(message.title) || !TextUtils.isEmpty(message.text)
                    || message.inapp == null) {
                if (isNotImmediateProcessing) {
                    Preferences.setLastNotificationPushId(context, message.id);
                } else {
                    Preferences.setLastPushId(activityRef.get(), message.id);
                }

                if (!intent.hasExtra("ie.imobile.extremepush.GCMIntenService.extras_push_clicked")) {
                    EventSender.getInstance().trackClick(context, message.id, null, open, null, null, TextUtils.equals(message.type, "inbox"));
                }
            }

            // pushClicked is the action id passed to sendMessageResponse, "default" when none is
            // given; type becomes "present" instead of "click" when the immediate-processing extra
            // exists.
            String pushClicked = "default";
            if (intent.hasExtra("ie.imobile.extremepush.GCMIntenService.extras_push_clicked")) {
                pushClicked = intent.getStringExtra("ie.imobile.extremepush.GCMIntenService.extras_push_clicked");
            }
            String type = "click";
            if (intent.hasExtra("ie.imobile.extremepush.extras_immediate_processing")) {
                type = "present";
            }

            // GalroRenAlreadyUsed is put on the activity intent at the end of onActivityResumed2.
            // Checking it here stops a later resume from reporting the same push again.
            if (!intent.hasExtra("GalroRenAlreadyUsed") && !intent.hasExtra("inapp_message_broadcast")) {
                // The message is copied through a Parcel so that sendMessageResponse, which
                // overwrites the type of whatever message it receives, works on a separate object
                // from the one used further down.
                Parcel parcel = Parcel.obtain();
                message.writeToParcel(parcel, 0);
                parcel.setDataPosition(0);
                Message messageForResponse = Message.CREATOR.createFromParcel(parcel);

                sendMessageResponse("push", messageForResponse, type, pushClicked);
            }
            // An in-app message is handed to the session handler and nothing else is opened; with
            // in-app disabled it falls through to the url or deeplink checks.
            if (message.inapp != null && Preferences.isInAppEnabled(context)) {
                Logger.logDebugInfo(TAG, "Posting inApp message");
                sessionHandler.postMessage(message);
                return;
            }

            Logger.logDebugInfo(TAG, "ReceiveMessage" + message);
            // Without text no link is opened; when both exist, url wins over deeplink.
            if (message.text == null || message.text.isEmpty()) {
                return;
            }

            if (message.url != null) {
                DeepLinkHandler.openUrl(context, message.url);
            } else if (message.deeplink != null) {
                DeepLinkHandler.openDeepLink(context, message.deeplink);
            }
        } catch (NullPointerException e) {
            Logger.logDebugInfo(TAG, "process intent aborted due to null value");
        }
    }

    /**
     * Writes the stored builder's settings again; persistConfig runs applySettings, which also
     * replaces the shared connector instance.
     */
    public static void setUpConnector(Context context) {
        configBuilder.persistConfig(context);
        configBuilder.saveSettings(context);
    }

    /**
     * Names are matched against getSimpleName, so classes with the same simple name in different
     * packages are all excluded, and adding one twice stores it twice.
     */
    public static void excludeActivity(String classSimpleName) {
        // If the List not initialized, initialize it.
        if (excludedActivities == null) {
            excludedActivities = new ArrayList<>();
        }
        excludedActivities.add(classSimpleName);
    }

    /**
     * Only sends when the inbox is enabled and either a session is alive or a push is queued; the
     * Context used comes from activityRef.
     */
    private void sendPendingEvents(Context context) {
        if (!Preferences.isInboxEnabled(activityRef.get())) {
            return;
        }
        if (Preferences.isSessionAlive(activityRef.get())
                || Preferences.isPushQueued(activityRef.get())) {
            EventSender.getInstance().sendPendingEvents(activityRef.get());
        }
    }

    /**
     * A pending show-inbox request is used once and takes the place of the badge refresh;
     * otherwise the badge is refreshed for the given activity.
     */
    private void handleInboxBadgeUpdate(Activity activity) {
        if (showInboxPending) {
            showInboxPending = false;
            EventSender.getInstance().showInbox(activityRef.get(), new WeakReference<>(activity));
        } else {
            updateBadgeNumbers(new InboxBadge(new WeakReference<>(activity)));
        }
    }

    private void registerReceiver(Context context) {
        final IntentFilter intentFilter = new IntentFilter();

        // Each broadcast first drains the shared queue, then handles itself unless it is an in-app
        // message broadcast, which only triggers the drain.
        receiver = new BroadcastReceiver() {

            @Override
            public void onReceive(final Context context, final Intent intent) {
                Logger.logDebugInfo(TAG, "receiver registered and broadcast received");
                while (pendingIntents.size() > 0) {
                    Logger.logDebugInfo(TAG, "Processing message queue");
                    processIntent(pendingIntents.poll(), "ie.imobile.extremepush.action_message");
                }
                if (intent.hasExtra("inapp_message_broadcast")) {
                    return;
                }
                processIntent(intent, "ie.imobile.extremepush.action_message");
            }

        };

        // Queued intents are processed before registration as well, so they do not wait for the
        // next broadcast.
        while (pendingIntents.size() > 0) {
            Logger.logDebugInfo(TAG, "Processing message queue");
            processIntent(pendingIntents.poll(), "ie.imobile.extremepush.action_message");
        }

        // Both actions wake the receiver, but processIntent is always called with action_message,
        // so a register_on_server_please broadcast only drains the queue and is then dropped for
        // its action mismatch.
        intentFilter.addAction("ie.imobile.extremepush.action_message");
        intentFilter.addAction("ie.imobile.extremepush.register_on_server_please");

        // Registered on the application context with RECEIVER_NOT_EXPORTED, so other apps cannot
        // deliver to it; unregisterReceiver2 uses the application context too, which keeps the
        // pair matched.
        ContextCompat.registerReceiver(context, receiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Does nothing when push and in-app are both disabled or no receiver is held; clearing the
     * field makes a second call a no-op.
     */
    private void unregisterReceiver2(Context context) {
        if ((Preferences.isPushEnabled(context)
                || Preferences.isInAppEnabled(context)) && receiver != null) {
            context.getApplicationContext().unregisterReceiver(receiver);
            receiver = null;
        }
    }

    /**
     * Retrieves the advertising ID (when attribution is enabled and Google Play services are available)
     * and the user agent, stores them and then updates the server with this information.
     */
    private void fetchAdvertisingInfo(final WeakReference<Activity> activityReference) {
        // Runs only while a shared connector exists. The background step returns a one-element
        // array holding the trimmed advertising id, or "" when the activity is gone, attribution
        // is off, the availability check through com.google.android.gms.common does not return 0,
        // or lookup throws.
        if (instance != null) {
            AsyncTask task = new AsyncTask<Void, Void, String[]>() {

                @Override
                protected String[] doInBackground(Void... params) {
                    String[] advertisingInfo = {""};
                    if (activityReference.get() == null) {
                        return advertisingInfo;
                    }
                    Context context = activityReference.get().getApplicationContext();
                    try {
                        // Check that advertising ID is enabled and Google Services is available
                        if (Preferences.isAttributionEnabled(context) && com.google.android.gms.common.h_2.h(context) == 0) {
                            AdvertisingIdClient.Info idInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
                            advertisingInfo[0] = idInfo.getId().trim();
                        }
                    } catch (Exception exception) {
                        Logger.logDebugInfo(TAG, "Error retrieving Ad ID and User Agent: " + exception.getMessage());
                    }
                    return advertisingInfo;
                }

                @Override
                protected void onPostExecute(String[] info) {
                    // onPostExecute runs on the main thread, which getUserAgent's WebView fallback
                    // relies on. It reads the current shared connector rather than the passed
                    // reference, stores only non-empty values, and updates the server even when
                    // both values are empty; any exception is swallowed.
                    try {
                        // Store the advertising ID
                        if (instance != null && instance.activityRef != null && instance.activityRef.get() != null) {
                            if (info[0].length() != 0) {
                                Preferences.setAdvertisingId(info[0], instance.activityRef.get());
                            }
                            String userAgent = getUserAgent(instance.activityRef.get());
                            if (userAgent.length() != 0) {
                                Preferences.setUserAgent(userAgent, instance.activityRef.get());
                            }
                            // Once the advertising info has been retrieved it must be updated on the server.
                            EventSender.getInstance().updateServer(instance.activityRef.get());
                            if (Preferences.isAttributionEnabled(instance.activityRef.get())) {
                                Logger.logDebugInfo(TAG, "Attributions checks complete");
                            } else {
                                Logger.logDebugInfo(TAG, "User Agent check complete");
                            }
                        }
                    } catch (Exception ex) {
                    }
                }
            };
            try {
                task.execute();
            } catch (Exception exception) {
                Logger.logDebugInfo(TAG, "Error executing task: " + exception.getMessage());
            }
        }
    }

    /**
     * Shows LocationDialogActivity only when location permission is granted, location services are
     * off and the stored preference asks for the dialog; FLAG_ACTIVITY_NEW_TASK lets startActivity
     * work even if the context is not an activity.
     */
    private void setupLocationDialog() {
        Context context = activityRef.get();
        if (context != null && LocationHelper.hasLocationPermission(context)) {
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            if (!LocationHelper.isLocationEnabled(locationManager) && Preferences.isLocationDialogShown(context)) {
                Intent intent = new Intent(context, LocationDialogActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }
    }

    /**
     * A count above zero writes the number and shows the badge; a zero count or a hidden-badge
     * preference then hides it. Example: count 3 with the badge hidden is first made visible and
     * then set to GONE. Colors of -1 keep the layout's own colors.
     */
    private void updateBadgeView(TextView badge) {
        if (badge != null) {
            if (Preferences.getInboxBadgeCount(activityRef.get()) > 0) {
                badge.setText(String.valueOf(Preferences.getInboxBadgeCount(activityRef.get())));
                badge.setVisibility(View.VISIBLE);
            }
            if (Preferences.getInboxBadgeCount(activityRef.get()) == 0 || !Preferences.isBadgeVisible(activityRef.get())) {
                badge.setVisibility(View.GONE);
            } else {
                if (Preferences.getBadgeBackgroundColor(activityRef.get()) != -1) {
                    // The background must be a GradientDrawable; mutate gives this view its own
                    // drawable state so recoloring it does not recolor other views sharing the
                    // same resource.
                    GradientDrawable background = (GradientDrawable) badge.getBackground().mutate();
                    background.setColor(Preferences.getBadgeBackgroundColor(activityRef.get()));
                }
                if (Preferences.getBadgeTextColor(activityRef.get()) != -1) {
                    badge.setTextColor(Preferences.getBadgeTextColor(activityRef.get()));
                }
            }
        }
    }

    /**
     * The stored icon name is looked up first as a drawable, then as a mipmap, and separately as a
     * color used for tinting; a lookup result of 0 means no such resource and leaves the button as
     * it was.
     */
    private void setupInboxButton(ImageButton inboxButton, final WeakReference<Activity> activityReference) {
        if (inboxButton != null && activityRef.get() != null) {
            Resources resources = activityRef.get().getResources();
            if (Preferences.getInboxIconName(activityRef.get()) != null) {
                int resId = resources.getIdentifier(Preferences.getInboxIconName(activityRef.get()), "drawable", activityRef.get().getPackageName());
                if (resId == 0) {
                    resId = resources.getIdentifier(Preferences.getInboxIconName(activityRef.get()), "mipmap", activityRef.get().getPackageName());
                }
                if (resId != 0) {
                    inboxButton.setImageResource(resId);
                }
                int colorResId = resources.getIdentifier(Preferences.getInboxIconName(activityRef.get()), "color", activityRef.get().getPackageName());
                if (colorResId != 0) {
                    inboxButton.setColorFilter(resources.getColor(colorResId));
                }
            }
            // The click handler holds the activity weakly and skips opening the inbox once that
            // activity has been collected.
            inboxButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (activityReference.get() != null) {
                        openInbox(activityReference.get());
                    }
                }
            });
        }
    }

    /**
     * <p>Callback method to handle Firebase push messages.</p>
     **/
    public static void handleFirebaseMessage(Context context, j0_2 remoteMessage) {
        // Both Firebase entry points pass the application context, so the handler never keeps an
        // activity alive.
        FirebaseMessageHandler.handleMessage(context.getApplicationContext(), remoteMessage);
    }

    /**
     * <p>Callback method to handle Firebase tokens.</p>
     **/
    public static void handleNewToken(Context context, String refreshedToken) {
        FirebaseMessageHandler.handleToken(context.getApplicationContext(), refreshedToken);
    }


    /**
     * Tries the platform default user agent first, then a fresh WebView's settings, and returns ""
     * when both throw.
     */
    public static String getUserAgent(Context context) {
        String userAgent;
        try {
            userAgent = UserAgentHelper.fetchUserAgent(context);
        } catch (Exception e) {
            try {
                userAgent = new WebView(context).getSettings().getUserAgentString();
            } catch (Exception exception) {
                userAgent = "";
            }
        }
        return userAgent;
    }


    /**
     * True only when the data map has a non-empty "message" string that ResponseParser turns into
     * a non-null result; any exception, such as a non-string value, is logged and gives false.
     */
    public static boolean isPushMessage(Context context, j0_2 remoteMessage) {
        try {
            Map data = remoteMessage.j();
            if (!TextUtils.isEmpty((String) data.get("message")) && ResponseParser.parseMessage((String) data.get("message"), new WeakReference<>(context.getApplicationContext()), false) != null) {
                return true;
            }
        } catch (Exception e) {
            Logger.error(TAG, e.getMessage());
        }
        return false;
    }

    /**
     * <p>Registers the current device on the server when registration is needed.</p>
     */
    public void refreshRegistration() {
        // Needs activityRef to hold a live context; registration happens only when the stored
        // preferences say it is needed.
        if (Preferences.isRegistrationNeeded(activityRef.get().getApplicationContext())) {
            ServerRegistrar.register(activityRef.get().getApplicationContext());
        }
    }

    /**
     * <p>Obtain instance of PushConnector</p>
     */
    public static class ConfigBuilder {
        /**
         * Builder fields hold values until saveSettings and applySettings copy them into
         * Preferences; the constructor fills the defaults, and setters return this for chaining.
         */
        private final String appId;
        private final String appSecret;
        private ArrayList<NotificationChannel> channels;
        private String senderId;
        private Boolean channelsEnabled;
        private String defaultChannelId = "";
        private String defaultChannelName = "";
        private String apiKey;
        private boolean trackingEnabled = false;
        private boolean reservedFlag = false;
        private boolean backgroundEnabled = true;
        private boolean analyticsEnabled = false;
        private boolean badgeEnabled = false;
        private boolean inboxEnabled = false;
        private boolean loggingEnabled = false;
        private boolean notificationsEnabled;
        private boolean sessionEnabled;
        private boolean dataSyncEnabled;
        private boolean locationEnabled;
        private boolean beaconsEnabled;
        private boolean useAppSecret;
        private String serverUrl;
        private int heartbeatSeconds;
        private long sessionTimeoutMillis;
        private int batchSize;
        private float minBeaconDistance;
        private float maxBeaconDistance;
        private float beaconProximityDistance;
        private float geofenceRadius;
        private float geofenceMinRadius;
        private float geofenceMaxRadius;
        private float locationAccuracy;
        private int eventsRequestLimit;
        private int inboxRequestLimit;
        private int actionRequestLimit;
        private Set<String> pinnedKeys = new HashSet<>();
        private ActivityListListener.VisibilityMode inboxVisibilityMode;
        private ActivityListListener.VisibilityMode messageVisibilityMode;
        private boolean deviceInfoEnabled;
        private boolean requestLocationPermission;
        private String locationPermissionTitle;
        private String locationPermissionMessage;
        private boolean wakeOnPush;
        private boolean deviceBroadcasts;
        private MessageCallback messageCallback;
        private InboxMessageListener inboxMessageListener;
        private DataListener dataListener;
        private ActionCallback actionCallback;
        private BadgeCallback badgeCallback;
        private BadgeListener badgeListener;
        private InboxProvider inboxProvider;
        private InboxBadgeCallback inboxBadgeCallback;
        private ActionListener actionListener;
        private boolean cookiesEnabled;
        private boolean beaconManagerEnabled;
        private boolean pushRegistrationEnabled;
        private boolean foregroundOnly;
        private boolean geoBatchEnabled;
        private boolean secureMode;
        private String secureModeKey;
        private int badgeBackgroundColor;
        private int badgeTextColor;
        private String defaultCategory;
        private String customValue;
        private boolean pushTokenEnabled;
        private String customTag;
        private String userKey;
        private boolean requestNotificationPermission;


        /**
         * appSecret must be non-null, because useAppSecret is derived from whether it is empty.
         * Both visibility modes start as INSTANT, so applySettings stores both visibility-required
         * flags as false unless changed.
         */
        public ConfigBuilder(String appId, String appSecret) {
            this.appId = appId;
            this.appSecret = appSecret;
            dataSyncEnabled = true;
            useAppSecret = !appSecret.isEmpty();
            serverUrl = "https://api.push-service.example";
            heartbeatSeconds = 30;
            sessionTimeoutMillis = 30;
            batchSize = 500;
            minBeaconDistance = 2.1f;
            maxBeaconDistance = 4.0f;
            beaconProximityDistance = 4.0f;
            geofenceRadius = 4.0f;
            geofenceMinRadius = 2.1f;
            geofenceMaxRadius = 2.1f;
            locationAccuracy = 13.0f;
            eventsRequestLimit = 1000;
            inboxRequestLimit = 1000;
            actionRequestLimit = 1000;
            // One default pinned key, upper-cased here, is stored by saveSettings and passed to
            // EventSender.configure.
            pinnedKeys.add("30820122300d06092a864886f70d01010105000382010f003082010a0282010100ec36d639609b3734c60ac117e70da88918d26476a22a2d7612aee6eb86854dea3cc920bdf1ef6b40a2242bb63e5ec59730149615fb6b7a52a1ac856b00783d3af06f34af58c8366705f7b2dec099ac8a3224fea216b22378af0557ff14831a68a1c7da857fc34d857e4e21b70c8f67a8b91f5ffab2cfd691962776a64089a35fbea738dc8f833931a1687326eef705706050afd78384a4a2f57dd831c7e9f0202ac0d54cf828d57ff2fb28be5e466b07a8bab9b867094c3317fe7c850ef3356974a650267433d3f0314de4cb9330711e42a7b1e1f56733a6b8c5464852c51a78954432220b1e51dfa759428fb27400b13f2c1a183541e563be96025487b23a530203010001"
                    .toUpperCase());
            inboxVisibilityMode = ActivityListListener.VisibilityMode.INSTANT;
            messageVisibilityMode = inboxVisibilityMode;
            deviceInfoEnabled = false;
            requestLocationPermission = true;
            locationPermissionTitle = defaultLocationTitle;
            locationPermissionMessage = defaultLocationMessage;
            wakeOnPush = false;
            deviceBroadcasts = true;
            cookiesEnabled = false;
            pushRegistrationEnabled = false;
            foregroundOnly = false;
            geoBatchEnabled = true;
            secureMode = false;
            secureModeKey = "";
            badgeBackgroundColor = -1;
            badgeTextColor = -1;
            defaultCategory = "";
            pushTokenEnabled = false;
            channelsEnabled = false;
            requestNotificationPermission = false;
        }


        /**
         * Restores the connector from stored preferences without an activity. It returns at once
         * when a connector already exists or the context is null or fails the validity check; the
         * thrown exceptions only route control to that early return.
         */
        public static void initialize(Context context) {
            if (instance != null) return; // already initialized
            try {
                if (context == null) {
                    Logger.logDebugInfo(TAG, "Context to restore PushConnector is null");
                    throw new Exception("Context Error");
                }
                if (!Preferences.isContextValid(context)) {
                    throw new Exception("Context Error");
                }
            } catch (Exception e) {
                return;
            }
            instance = new PushConnector(context);
            // Builder settings are written again only when a builder is present and no install id
            // is stored yet.
            if (configBuilder != null && TextUtils.isEmpty(Preferences.getInstallId(context))) {
                configBuilder.saveSettings(context);
                configBuilder.applySettings(context);
            }

            // Visibility modes come from the stored booleans, the reverse of how applySettings
            // saves them: true maps to VISIBILITY and false to INSTANT.
            ActivityListListener.VisibilityMode inboxVisibilityMode;
            if (Preferences.isInboxVisibilityRequired(context)) {
                inboxVisibilityMode = ActivityListListener.VisibilityMode.VISIBILITY;
            } else {
                inboxVisibilityMode = ActivityListListener.VisibilityMode.INSTANT;
            }
            ActivityListListener.VisibilityMode messageVisibilityMode;
            if (Preferences.isMessageVisibilityRequired(context)) {
                messageVisibilityMode = ActivityListListener.VisibilityMode.VISIBILITY;
            } else {
                messageVisibilityMode = ActivityListListener.VisibilityMode.INSTANT;
            }
            EventSender.getInstance().configure(context, inboxVisibilityMode, messageVisibilityMode, Preferences.getBatchLimit(context), Preferences.getFlushInterval(context), Preferences.getUploadInterval(context));
            ConnectorState.setSessionTimeout(Preferences.getSessionTimeout(context));

            // Beacon scanning and the beacon manager start only when CoreBroadcastReceiver allows
            // starting; scanning also needs the stored scanning flag and canScan.
            if (!CoreBroadcastReceiver.canStart(context)) {
                return;
            }
            if (Preferences.isBeaconsScanning(context) && CoreBroadcastReceiver.canScan(context)) {
                BeaconScanner.getInstance().start(context.getApplicationContext());
            }
            if (Preferences.isBeaconManagerEnabled(context)) {
                BeaconManager.start(context.getApplicationContext());
            }
        }

        /**
         * applySettings runs first and replaces the shared connector; then the static sender id is
         * stored and EventSender configured with the builder's values.
         */
        private void persistConfig(Context context) {
            applySettings(context);
            Preferences.setSenderIdValue(PushConnector.senderId, context);
            EventSender.getInstance().configure(context, inboxVisibilityMode, messageVisibilityMode, pinnedKeys, eventsRequestLimit, inboxRequestLimit);
        }

        /**
         * Called for every created activity. Settings are saved and permissions requested on each
         * call, the sender id is refreshed from the app's resources, and only the first call after
         * process start performs the full setup below.
         */
        public PushConnector start(Activity activity) {

            saveSettings(activity);

            // Location permission is asked only when enabled and either beacon feature is on;
            // notification permission only on API level 33 and newer.
            if (activity != null && requestLocationPermission && (beaconManagerEnabled || beaconsEnabled)) {
                PermissionRequester.getInstance().requestPermissions(
                        activity,
                        PermissionRequester.locationPermissions,
                        PermissionRequester.locationRequestCode,
                        locationPermissionTitle,
                        locationPermissionMessage);
            }

            if (activity != null && requestNotificationPermission && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                PermissionRequester.getInstance().requestPermissions(
                        activity,
                        PermissionRequester.notificationPermissions,
                        PermissionRequester.notificationRequestCode,
                        defaultNotificationTitle,
                        defaultNotificationMessage);
            }

            // Any failure reading the resource, including a null activity, is logged and the
            // stored sender id is kept; the id is written only when it differs from the stored
            // one.
            try {
                int resourceId_senderId = activity.getResources().getIdentifier("gcm_defaultSenderId", "string", activity.getPackageName());
                if (resourceId_senderId != 0) {
                    String defaultSenderId = activity.getResources().getString(activity.getResources().getIdentifier("gcm_defaultSenderId", "string", activity.getPackageName()));
                    if (!defaultSenderId.equals(Preferences.getSenderId(activity))) {
                        PushConnector.senderId = defaultSenderId;
                        Preferences.setSenderIdValue(defaultSenderId, activity);
                    }
                }
            } catch (Exception e) {
                Logger.logDebugInfo("TAG", "Set sender from JSON failed with error " + e.getMessage());
            }

            // Fast path once set up: the existing connector gets the activity and any listeners
            // again, so listeners reach connectors that applySettings created in between.
            if (instance != null && initialized) {
                ActivityTracker.getInstance().attachActivity(activity);
                if (useAppSecret || dataSyncEnabled || badgeEnabled) {
                    if (messageCallback != null) {
                        instance.setMessageCallback(messageCallback);
                    }
                    if (inboxMessageListener != null) {
                        instance.setInboxMessageListener(inboxMessageListener);
                    }
                }
                // badgeCallback wins over badgeListener, and neither is set unless badgeEnabled.
                if (badgeEnabled && badgeCallback != null) {
                    instance.setBadgeCallback(badgeCallback);
                } else if (badgeEnabled && badgeListener != null) {
                    instance.setBadgeListener(badgeListener);
                }
                if (dataListener != null) {
                    instance.setDataListener(dataListener);
                }
                if (inboxProvider != null) {
                    instance.setInboxProvider(inboxProvider);
                }
                if (actionCallback != null) {
                    instance.setActionCallback(actionCallback);
                }
                if (inboxBadgeCallback != null) {
                    instance.setInboxBadgeCallback(inboxBadgeCallback);
                }
                if (actionListener != null) {
                    instance.setActionListener(actionListener);
                }
                return instance;
            }
            // First full setup: applySettings builds the connector that the setters below
            // configure, then EventSender, the session timeout and any beacon services start
            // before initialized is set.
            applySettings(activity);
            EventSender.getInstance().configure(activity, inboxVisibilityMode, messageVisibilityMode, pinnedKeys, eventsRequestLimit, inboxRequestLimit);
            ConnectorState.setSessionTimeout(actionRequestLimit);
            if (beaconsEnabled) {
                BeaconScanner.getInstance().start(activity.getApplicationContext());
            }
            if (beaconManagerEnabled) {
                BeaconManager.start(activity.getApplicationContext());
            }
            initialized = true;
            ActivityTracker.getInstance().attachActivity(activity);
            if (badgeEnabled && badgeCallback != null) {
                instance.setBadgeCallback(badgeCallback);
            } else if (badgeEnabled && badgeListener != null) {
                instance.setBadgeListener(badgeListener);
            }
            if (dataListener != null) {
                instance.setDataListener(dataListener);
            }
            if (inboxProvider != null) {
                instance.setInboxProvider(inboxProvider);
            }
            if (actionCallback != null) {
                instance.setActionCallback(actionCallback);
            }
            if (inboxBadgeCallback != null) {
                instance.setInboxBadgeCallback(inboxBadgeCallback);
            }
            if (actionListener != null) {
                instance.setActionListener(actionListener);
            }
            return instance;
        }

        /**
         * Stores the beacon and notification-permission flags before registering lifecycle
         * callbacks, so they are in Preferences before the first activity is created.
         */
        public void setupFromApplication(Application application) {
            Preferences.setBeaconManagerEnabled(application.getApplicationContext(), beaconManagerEnabled);
            Preferences.setBeaconsEnabled(application.getApplicationContext(), beaconsEnabled);
            Preferences.setRequestNotificationPermission(application.getApplicationContext(), requestNotificationPermission);
            initFromApplication(application);
        }

        /**
         * Channels are created only when enabled and a list was given. customValue is written only
         * when non-empty, so an unset builder does not erase a stored value; the tracking flag is
         * saved as both the enabled flag and the current state.
         */
        public void saveSettings(Context context) {
            if (channelsEnabled && channels != null) {
                Preferences.setChannelsEnabled(true, context);
                Preferences.setDefaultChannelId(defaultChannelId, context);
                Preferences.setDefaultChannelName(defaultChannelName, context);
                for (NotificationChannel nc : channels) {
                    NotificationChannels.createChannel(context, nc);
                }
            }
            if (context != null) appContext = new WeakReference<Context>(context.getApplicationContext());
            Preferences.setBadgeEnabled(badgeEnabled, context);
            Preferences.setCustomTag(customTag, context);
            Preferences.setGeoBatchEnabled(geoBatchEnabled, context);
            Preferences.setSecureMode(secureMode, context);
            Preferences.setSecureModeKey(secureModeKey, context);
            Preferences.setBadgeBackgroundColor(badgeBackgroundColor, context);
            Preferences.setBadgeTextColor(badgeTextColor, context);
            Preferences.setAnalyticsEnabled(analyticsEnabled, context);
            Preferences.setUserKey(userKey, context);
            Preferences.setSenderIdPref(senderId, context);
            Preferences.setApiKey(apiKey, context);
            Preferences.setBeaconManagerEnabled(context, beaconManagerEnabled);
            Preferences.setBeaconsEnabled(context, beaconsEnabled);
            Preferences.setRequestLocationPermission(requestLocationPermission, context);
            Preferences.setPinnedKeys(pinnedKeys, context);
            if (!TextUtils.isEmpty(customValue)) {
                Preferences.setCustomValue(customValue, context);
            }
            Preferences.setTrackingEnabled(trackingEnabled, context);
            Preferences.setTrackingState(trackingEnabled, context);
            Preferences.setBackgroundEnabled(backgroundEnabled, context);
        }

        /**
         * Must run before the first activity is created, because it stores this builder in
         * configBuilder, which onActivityCreated reads; without channels the default category is
         * stored instead.
         */
        public void initFromApplication(Application application) {
            if (channelsEnabled && channels != null) {
                Preferences.setChannelsEnabled(true, application.getApplicationContext());
                for (NotificationChannel nc : channels) {
                    NotificationChannels.createChannel(application.getApplicationContext(), nc);
                }
            } else {
                Preferences.setDefaultCategory(defaultCategory, application.getApplicationContext());
            }
            configBuilder = this;
            lifecycleCallbacks = new LifecycleCallbacks();
            lifecycleCallbacks.register(application);
        }

        /**
         * Sets secure mode without a key.
         *
         * @param debugEnabled enable secure mode
         */
        public ConfigBuilder setDebug(boolean debugEnabled) {
            // Same as setSecureMode with an empty key, so it also clears any key set before.
            return setSecureMode(debugEnabled, "");
        }

        /**
         * @param secureMode enable secure
         * @param hashedKey  sets the partner key for secure mode
         */
        public ConfigBuilder setSecureMode(boolean secureMode, String hashedKey) {
            this.secureMode = secureMode;
            secureModeKey = hashedKey;
            return this;
        }

        /**
         * @param senderId the sender id
         */
        public ConfigBuilder setSenderId(String senderId) {
            // Sets the builder's own field, which saveSettings stores; the static
            // PushConnector.senderId is not touched here.
            this.senderId = senderId;
            return this;
        }


        public ConfigBuilder setInboxMessageListener(InboxMessageListener inboxMessageListener) {
            this.inboxMessageListener = inboxMessageListener;
            return this;
        }

        /**
         * Copies the remaining settings into Preferences and then builds a new connector that
         * becomes the shared instance; listeners held only by the previous instance are not
         * carried over, except the static inbox message listener.
         */
        public void applySettings(Context context) {
            Preferences.setUseAppSecret(useAppSecret, context);
            Preferences.setDataSyncEnabled(dataSyncEnabled, context);
            Preferences.setCookiesEnabled(context, cookiesEnabled);
            Preferences.setForegroundOnly(context, foregroundOnly);
            Preferences.setPushRegistrationEnabled(context, pushRegistrationEnabled);
            Preferences.setAppSecret(appSecret, context);
            Preferences.setHeartbeatSeconds(heartbeatSeconds, context);
            Preferences.setSessionTimeoutMillis(sessionTimeoutMillis, context);
            Preferences.setBatchSize(batchSize, context);
            Preferences.setMinBeaconDistance(minBeaconDistance, context);
            Preferences.setMaxBeaconDistance(maxBeaconDistance, context);
            Preferences.setBeaconProximityDistance(beaconProximityDistance, context);
            Preferences.setGeofenceMinRadius(geofenceMinRadius, context);
            Preferences.setGeofenceRadius(geofenceRadius, context);
            Preferences.setGeofenceMaxRadius(geofenceMaxRadius, context);
            Preferences.setLocationAccuracy(locationAccuracy, context);
            Preferences.setDeviceInfoEnabled(deviceInfoEnabled, context);
            Preferences.setInboxVisibilityRequired(inboxVisibilityMode == ActivityListListener.VisibilityMode.VISIBILITY, context);
            Preferences.setMessageVisibilityRequired(messageVisibilityMode == ActivityListListener.VisibilityMode.VISIBILITY, context);
            Preferences.setEventsRequestLimit(eventsRequestLimit, context);
            Preferences.setInboxRequestLimit(inboxRequestLimit, context);
            Preferences.setActionRequestLimit(actionRequestLimit, context);
            Preferences.setServerUrl(serverUrl, context);
            Preferences.setAppId(appId, context);
            Preferences.setInboxEnabled(inboxEnabled, context);
            Preferences.setLoggingEnabled(loggingEnabled, context);
            Preferences.setNotificationsEnabled(notificationsEnabled, context);
            Preferences.setSessionEnabled(sessionEnabled, context);
            Preferences.setLocationEnabled(locationEnabled, context);
            Preferences.saveLastActivity(context);
            Preferences.setWakeOnPush(wakeOnPush, context);
            Preferences.setDeviceBroadcasts(deviceBroadcasts, context);
            Preferences.setDefaultCategory(defaultCategory, context);
            Preferences.setPushTokenEnabled(pushTokenEnabled, context);
            PushConnector connector = instance = new PushConnector(context);
            // dataSyncEnabled defaults to true, so the message callback and inbox listener are
            // attached unless all three flags are switched off.
            if (useAppSecret || dataSyncEnabled || badgeEnabled) {
                if (messageCallback != null) {
                    connector.setMessageCallback(messageCallback);
                }
                if (inboxMessageListener != null) {
                    instance.setInboxMessageListener(inboxMessageListener);
                }
            }
        }

        public ConfigBuilder setInboxEnabled(boolean inboxEnabled) {
            this.inboxEnabled = inboxEnabled;
            return this;
        }
    }

    static class UserAgentHelper {

        /**
         * Wrapped so getUserAgent can fall back to a WebView when this call throws.
         */
        static String fetchUserAgent(Context context) {
            return WebSettings.getDefaultUserAgent(context);
        }
    }

    public static class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
        /**
         * LocationDialogActivity is excluded before registration, so the dialog the connector
         * opens does not itself restart the connector.
         */
        public void register(Application application) {
            excludeActivity(LocationDialogActivity.class.getSimpleName());
            application.registerActivityLifecycleCallbacks(this);
            ConnectorConfig.configured = false;
        }


        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            String logSubheading = "onActivityCreated\nActivityName\t:\t" + activity.getLocalClassName() + "\ntask\t:\t" + activity.getTaskId();
            if (excludedActivities != null && excludedActivities.contains(activity.getClass().getSimpleName())) {
                Logger.logDebugInfo(TAG, logSubheading + "\nThis activity is excluded from NotifyKit");
            } else {
                Logger.logDebugInfo(TAG, logSubheading);
                instance = configBuilder.start(activity);
            }
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            String logSubheading = "onActivityDestroyed\nActivityName\t:\t" + activity.getLocalClassName() + "\ntask\t:\t" + activity.getTaskId();
            if (excludedActivities != null && excludedActivities.contains(activity.getClass().getSimpleName())) {
                Logger.logDebugInfo(TAG, logSubheading + "\nThis activity is excluded from NotifyKit");
            } else {
                Logger.logDebugInfo(TAG, logSubheading);
                instance.onActivityDestroyed2(activity);
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            String logSubheading = "onActivityPaused\nActivityName\t:\t" + activity.getLocalClassName() + "\ntask\t:\t" + activity.getTaskId();
            if (excludedActivities != null && excludedActivities.contains(activity.getClass().getSimpleName())) {
                Logger.logDebugInfo(TAG, logSubheading + "\nThis activity is excluded from NotifyKit");
            } else {
                Logger.logDebugInfo(TAG, logSubheading);
                instance.onActivityPaused2(activity);
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            String logSubheading = "onActivityResumed\nActivityName\t:\t" + activity.getLocalClassName() + "\ntask\t:\t" + activity.getTaskId();
            if (excludedActivities != null && excludedActivities.contains(activity.getClass().getSimpleName())) {
                Logger.logDebugInfo(TAG, logSubheading + "\nThis activity is excluded from NotifyKit");
            } else {
                Logger.logDebugInfo(TAG, logSubheading);
                if (Preferences.getPendingIntent() != null) {
                    if (Preferences.getPendingIntent().hasExtra("ie.imobile.extremepush.GCMIntenService.extras_push_message")) {
                        activity.setIntent(Preferences.getPendingIntent());
                    }
                    if (Preferences.getPendingIntent().hasExtra("new_intent_from_inbox")) {
                        instance.handleActivityResult(Preferences.getPendingIntent());
                    }
                    Preferences.clearPendingIntent(null);
                }
                instance.onActivityResumed2(activity);
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityStarted(Activity activity) {
            String logSubheading = "onActivityStarted\nActivityName\t:\t" + activity.getLocalClassName() + "\ntask\t:\t" + activity.getTaskId();
            if (excludedActivities != null && excludedActivities.contains(activity.getClass().getSimpleName())) {
                Logger.logDebugInfo(TAG, logSubheading + "\nThis activity is excluded from NotifyKit");
            } else {
                Logger.logDebugInfo(TAG, logSubheading);
                TextView badge = (TextView) activity.findViewById(ViewIds.inboxBadge);
                instance.updateBadgeView(badge);
                ImageButton inboxButton = (ImageButton) activity.findViewById(ViewIds.inboxButton);
                instance.setupInboxButton(inboxButton, new WeakReference<Activity>(activity));
                if (Preferences.getPendingIntent() != null) {
                    if (Preferences.getPendingIntent().hasExtra("ie.imobile.extremepush.GCMIntenService.extras_push_message")) {
                        activity.setIntent(Preferences.getPendingIntent());
                    } else {
                        instance.handleActivityResult(Preferences.getPendingIntent());
                    }
                    Preferences.clearPendingIntent(null);
                }
                instance.onActivityStarted2(activity);
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            String logSubheading = "onActivityStopped\nActivityName\t:\t" + activity.getLocalClassName() + "\ntask\t:\t" + activity.getTaskId();
            if (excludedActivities != null && excludedActivities.contains(activity.getClass().getSimpleName())) {
                Logger.logDebugInfo(TAG, logSubheading + "\nThis activity is excluded from NotifyKit");
            } else {
                Logger.logDebugInfo(TAG, logSubheading);
                instance.onActivityStopped2(activity);
            }
        }
    }

    /**
     * Lifecycle onPause handler.
     */
    public void onActivityPaused2(Activity activity) {
        // Unregistering from the bus stops this object and the session handler from receiving
        // events while paused. In multi-window mode the app keeps its foreground flag, since the
        // activity can still be seen.
        Logger.logDebugInfo(TAG, "onPause");
        EventBus.getInstance().unregister(this);
        if (Preferences.isPushEnabled(activity) || Preferences.isInAppEnabled(activity)) {
            sessionHandler.pause(activity);
            EventBus.getInstance().unregister(sessionHandler);
        }
        ConnectorState.pause(activity.getApplicationContext());
        if (Preferences.isBeaconsScanning(activity)) {
            BeaconScanner.getInstance().pause();
        }
        if (!activity.isInMultiWindowMode()) {
            Preferences.setInForeground(false, activity);
        }
        paused = true;
    }

    /**
     * Lifecycle onResume handler.
     */
    public void onActivityResumed2(Activity activity) {
        Logger.logDebugInfo(TAG, "onResume");
        String channelId = "xp_default_channel";
        // When the stored preference reports no channel is needed, the channel id is picked from
        // the default-channel setting and channels are created if that id is missing.
        if (!Preferences.isNotificationChannelNeeded(activity)) {

            if (Preferences.usesDefaultChannel(activity)) {
                channelId = "xp_default_channel";
            } else {
                channelId = "xp_nd_channel";
            }

            if (!NotificationChannels.isChannelCreated(activity, channelId)) {
                NotificationChannels.createChannels(activity);
            }
        }
        if (Preferences.isPushEnabled(activity) || Preferences.isInAppEnabled(activity)) {
            sessionHandler.resume(activity);
            EventBus.getInstance().register(sessionHandler);
            if (inappPending && pendingMessage != null) {
                try {
                    JSONObject inApp = new JSONObject(pendingMessage.toJson());
                    String inAppEpodString = inApp.getString("inapp");
                    int urlIndex = inAppEpodString.indexOf("&url=") + 5;
                    String url = inAppEpodString.substring(urlIndex);
                    url = URLDecoder.decode(url, "utf-8");
                    url = URLEncoder.encode(url, "utf-8");
                    inAppEpodString = inAppEpodString.substring(0, urlIndex) + url;
                    pendingMessage.setInapp(inAppEpodString);
                } catch (Exception e) {
                    Logger.logDebugInfo(TAG, e.toString());
                }
                // skipNextResume, set by onMultiWindowChanged, makes this resume drop the pending
                // message instead of posting it and resets the flag; the pending state is cleared
                // either way.
                if (!SessionHandler.skipNextResume) {
                    sessionHandler.postMessage(pendingMessage);
                } else {
                    SessionHandler.skipNextResume = false;
                }
                inappPending = false;
                pendingMessage = null;
            }
        }

        if (!activity.getClass().getName().equals(InboxActivity.class.getName())) {
            activityRef = new WeakReference<>(activity);
        }

        // Registered after the pending in-app handling and before the pending events and badge
        // work, so events posted from here on reach this object.
        EventBus.getInstance().register(this);
        if (notifyPending) {
            sendPendingEvents(activity);
        }
        notifyPending = false;

        if (badgeUpdated) {
            handleInboxBadgeUpdate(activity);
        }
        badgeUpdated = false;

        Preferences.setInForeground(true, activity);
        Preferences.saveLastActivity(activity);


        // Unregistering first keeps only one receiver registered by this connector across repeated
        // resumes.
        if (Preferences.isPushEnabled(activity) || Preferences.isInAppEnabled(activity)) {
            unregisterReceiver2(activity.getApplicationContext());
            registerReceiver(activity.getApplicationContext());
        }
        paused = false;

        ConnectorState.resume(activity.getApplicationContext());
        if (Preferences.isPushEnabled(activity) || Preferences.isInAppEnabled(activity)) {
            // A stored pendingIntent is processed with an empty action string; otherwise the
            // activity's own intent is processed with the notification marker, which uses the
            // separate last-notification id for de-duplication.
            Intent processIntent = pendingIntent == null ? activity.getIntent() : pendingIntent;
            processIntent(processIntent, pendingIntent == null ? "is_intent_from_notification" : "");
        }


        if (sessionStartPending) {
            Logger.logDebugInfo(TAG, "sessionStart flag true, so sending sessionStart event");
            EventSender.getInstance().sendEvent("session_start", "", "");
            sessionStartPending = false;
        }

        if (Preferences.isBeaconsScanning(activity)) {
            BeaconScanner.getInstance().resume();
            BeaconScanner.getInstance().setActivity(activity);
        }

        // Marks the activity's intent so later resumes of the same intent skip sendMessageResponse
        // in processIntent; failures are only logged.
        try {
            activity.getIntent().putExtra("GalroRenAlreadyUsed", true);
        } catch (Exception e) {
            Logger.logDebugInfo(TAG, "Error adding extra to intent");
        }

        if (InAppManager.startPending) {
            InAppManager.startPending = false;
            InAppManager.getInstance().start();
        }

        // Registration is refreshed whenever the device token or device id is still empty.
        if (TextUtils.isEmpty(Preferences.getDeviceToken(activity.getApplicationContext()))
                || TextUtils.isEmpty(Preferences.getDeviceId(activity.getApplicationContext()))) {
            refreshRegistration();
        }
    }

    /**
     * Handles a change of the activity's multi-window mode.
     */
    public void onMultiWindowChanged(Activity activity) {
        // skipNextResume keeps the following resume from posting a pending in-app message. When
        // the stored multiWindow value equals the activity's current mode the handler only
        // refreshes; otherwise it resumes. multiWindow itself is not changed here.
        SessionHandler.skipNextResume = true;
        if (Preferences.isPushEnabled(activity) || Preferences.isInAppEnabled(activity)) {
            if (multiWindow == activity.isInMultiWindowMode()) {
                sessionHandler.refresh();
            } else {
                sessionHandler.resume(activity);
            }
        }
    }

    /**
     * Lifecycle onStart handler.
     */
    public void onActivityStarted2(Activity activity) {
        Logger.logDebugInfo(TAG, "onStart");
        ActivityTracker.getInstance().notifyStart(activity);
        // The advertising lookup runs on every start, and each run ends in a server update.
        fetchAdvertisingInfo(new WeakReference<Activity>(activity));
    }

    /**
     * Lifecycle onStop handler.
     */
    public void onActivityStopped2(Activity activity) {
        Logger.logDebugInfo(TAG, "onStop");
        ActivityTracker.getInstance().notifyStop(activity);
        // Only a stop that follows a pause marks the app as background and drops the receiver; the
        // flag is then reset.
        if (paused) {
            Preferences.setInForeground(false, activity);
            unregisterReceiver2(activity.getApplicationContext());
        }
        paused = false;
        if (Preferences.isPushEnabled(activity) || Preferences.isInAppEnabled(activity)) {
            sessionHandler.stop(activity);
        }
    }

    /**
     * Lifecycle onDestroy handler.
     */
    public void onActivityDestroyed2(Activity activity) {
        Logger.logDebugInfo(TAG, "onDestroy");
        ActivityTracker.getInstance().detachActivity(activity);
    }

    /**
     * Opens the inbox screen.
     */
    public void openInbox(Activity activity) {
        // The Intent is built from activityRef while the given activity starts it with request
        // code 0; SINGLE_TOP reuses an inbox already on top.
        if (activity == null) return;
        if (!inboxOpen) {
            Intent inboxIntent = new Intent(activityRef.get(), InboxActivity.class);
            inboxIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            inboxOpen = true;
            activity.startActivityForResult(inboxIntent, 0);
        }
    }

    /**
     * Notifies all callback listeners to messages and notifies the inboxMessageListener.
     */
    public void sendMessageResponse(String messageType, Message message, String pushType, String action) {
        message.type = messageType;
        if (messageCallback != null) {
            messageCallback.onMessage(message);
        }
        if (inboxMessageListener != null) {
            String url = message.url;
            String deeplink = message.deeplink;
            String inapp = message.inapp;
            HashMap<String, String> payload = new HashMap<>();
            // Check if message has been clicked from notification and found action.
            if (message.type.equals("push") && action != null) {
                // If action has been clicked use its deeplink and url, and drop the in-app.
                for (int i = 0; i < message.actions.size(); i++) {
                    if (message.actions.get(i).id.equals(action)) {
                        url = message.actions.get(i).url;
                        deeplink = message.actions.get(i).deeplink;
                        inapp = null;
                        break;
                    }
                }
            }
            if (url != null && !url.equals("null")) {
                payload.put("url", url);
            }
            if (deeplink != null && !deeplink.equals("null")) {
                payload.put("deeplink", deeplink);
            }
            if (inapp != null && !inapp.equals("null")) {
                payload.put("inapp", inapp);
            }
            if (action != null) {
                payload.put("action", action);
            }
            payload.put("type", pushType);

            // The listener gets activityRef only when it holds an Activity, otherwise null.
            WeakReference<Context> contextWeakReference = null;
            if (activityRef.get() instanceof Activity) {
                contextWeakReference = activityRef;
            }

            // "present" responses reach the listener only when the inbox is set to show
            // immediately; every other push type always does.
            if (pushType.equals("present") && Preferences.isShowInboxImmediately(activityRef.get())
                    || !pushType.equals("present")) {
                inboxMessageListener.messageResponseReceived(message, payload, contextWeakReference);
                Logger.logDebugInfo(TAG, "messageResponseReceived callback: " + messageType + " - " + message.toString() + " - " + pushType + " - " + payload.toString());
            }
        }
    }

    /**
     * Passes the loaded inbox messages to the inboxProvider listener.
     */
    public void notifyInboxLoaded(ArrayList<Message> messages) {
        if (inboxProvider != null) {
            inboxProvider.onInboxLoaded(messages, activityRef);
        }
    }

    public void setActionCallback(ActionCallback actionCallback) {
        this.actionCallback = actionCallback;
    }

    public void setDataListener(DataListener dataListener) {
        this.dataListener = dataListener;
    }

    @Deprecated
    public void setBadgeCallback(BadgeCallback badgeCallback) {
        this.badgeCallback = badgeCallback;
    }

    public void setBadgeListener(BadgeListener badgeListener) {
        this.badgeListener = badgeListener;
    }

    public void setInboxBadgeCallback(InboxBadgeCallback inboxBadgeCallback) {
        this.inboxBadgeCallback = inboxBadgeCallback;
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public void setInboxMessageListener(InboxMessageListener inboxMessageListener) {
        // Writes the static field, not a field of this instance.
        PushConnector.inboxMessageListener = inboxMessageListener;
    }

    public void setInboxProvider(InboxProvider inboxProvider) {
        this.inboxProvider = inboxProvider;
    }

    @Deprecated
    public void setMessageCallback(MessageCallback messageCallback) {
        this.messageCallback = messageCallback;
    }

    @Override
    public void onApplicationStop(Activity activity) {
        Logger.logDebugInfo(TAG, "onApplicationStop");
    }

    /**
     * Stores the push enabled setting and updates the server.
     *
     * @param shouldEnable true to enable, false to disable.
     */
    public void setPushEnabled(Context context, boolean shouldEnable) {
        if (context != null) {
            // The setting is stored as the string "1" or "0" and the server is updated right
            // after.
            String preference = shouldEnable ? "1" : "0";
            Preferences.setPushEnabled(preference, context.getApplicationContext());
            EventSender.getInstance().updateServer(context.getApplicationContext());
        }
    }

    public void setPushEnabledForCurrent(boolean shouldEnable) {
        if (activityRef != null && activityRef.get() != null) {
            setPushEnabled(activityRef.get(), shouldEnable);
        }
    }

    @Override
    public void onApplicationForeground(Activity activity) {
        Logger.logDebugInfo(TAG, "onApplicationForeground");
        // Coming to the foreground arms a session_start event if a session had started, and with
        // the inbox enabled asks the next resume to show the inbox.
        if (Preferences.isSessionStarted(activity)) {
            sessionStartPending = true;
        }
        if (Preferences.isInboxEnabled(activity)) {
            badgeUpdated = true;
            showInboxPending = true;
        }
    }

    /**
     * Sets the user id.
     *
     * @param userId the user id
     */
    public void setUserId(String userId) {
        // A null id is treated as "". Nothing happens while appContext is unset. The server is
        // updated only when the id changes: from "" to "u1" the id is also stored through
        // setStoredUserId, and from "u1" to "u2" ConnectorState.updateUserId handles the change.
        if (userId == null) {
            userId = "";
        }

        if (appContext != null) {
            String id = Preferences.getUserId(appContext.get());
            Preferences.setUserId(appContext.get(), userId);
            if (!id.equals(userId)) {
                if (appContext != null && appContext.get() != null) {
                    EventSender.getInstance().updateServer(appContext.get());
                    if (!id.equals("")) {
                        ConnectorState.updateUserId(appContext, userId);
                    } else {
                        Preferences.setStoredUserId(appContext.get(), userId);
                    }
                }
            }
        }
    }

    @Override
    public void onApplicationBackground(Activity activity) {
        Logger.logDebugInfo(TAG, "onApplicationBackground");
    }

    @Override
    public void onApplicationStart(Activity activity) {
        Logger.logDebugInfo(TAG, "onApplicationStart");
        // A first run without a started session arms the session_start event, and an enabled inbox
        // makes the next resume send pending events.
        if (Preferences.isFirstRun(activity) && !Preferences.isSessionStarted(activity)) {
            sessionStartPending = true;
        }
        if (Preferences.isInboxEnabled(activity)) {
            notifyPending = true;
        }
    }

    @Subscribe
    public void handleInAppActionDelivered(InAppActionDeliveredEvent event) {
        // Tracking needs a live activity context; events arriving without one are dropped.
        Context context = activityRef.get();
        if (context == null) {
            return;
        }
        EventSender.getInstance().trackInAppDelivered(context, event.getData().id, null);
    }

    @Subscribe
    public void handleInAppRedeem(WebViewRedeemEvent event) {
        // Redeems are dropped, like delivery events, when no activity context is available.
        Context context = activityRef.get();
        if (context == null) {
            return;
        }
        EventSender.getInstance().trackRedeem(context, event.mActionId);
    }

    @Subscribe
    public void handleWebViewActionButtonClick(WebViewActionButtonClickEvent event) {
        Message message = event.getData().pm;
        Context context = activityRef.get();
        if (context == null) {
            return;
        }
        // open of 0 is reported as 1 in the extra slot and any other value as null, alongside the
        // raw value. Example: a missing extra gives -1 and null.
        Integer open = event.getData().open != 0 ? null : 1;

        EventSender.getInstance().trackClick(context, message.id, event.getData().button, event.getData().open, open, null, TextUtils.equals(message.type, "inbox"));

        if (message.inapp != null && Preferences.isInAppEnabled(context)) {
            // pendingMessage is the same object as message, so the "_id_" replacement with the
            // install id changes both. Unless the event is an inbox message, it is posted now and
            // the pending reference cleared; otherwise it waits for the next resume.
            pendingMessage = message;
            pendingMessage.inapp = pendingMessage.inapp.replaceAll("_id_", Preferences.getInstallId(context));
            if (!event.getData().inboxMessage && sessionHandler != null) {
                sessionHandler.postMessage(message);
                pendingMessage = null;
            }
        } else if (message.url != null) {
            DeepLinkHandler.openUrl(context, message.url);
        } else if (message.deeplink != null) {
            DeepLinkHandler.openDeepLink(context, message.deeplink);
        }
    }

    public void showPendingInbox() {
        // Shows the inbox only when both inbox preferences are on and activityRef holds an
        // Activity, by setting the one-shot flag and running the badge update path.
        if (Preferences.isShowInboxImmediately(activityRef.get())
                && Preferences.isInboxEnabled(activityRef.get())
                && activityRef.get() != null && activityRef.get() instanceof Activity) {
            instance.showInboxPending = true;
            instance.handleInboxBadgeUpdate((Activity) activityRef.get());
        }
    }

    @Subscribe
    public void saveInbox(InboxMessage inboxMessage) {
        // Null events and empty inbox bodies are ignored, so they never overwrite the stored
        // inbox.
        if (inboxMessage == null) {
            return;
        }
        if (!TextUtils.isEmpty(inboxMessage.mInbox)) {
            Preferences.saveInboxMessage(inboxMessage.mInbox, activityRef.get());
        }
    }

    public void notifyActionCallback(String action, String url) {
        if (actionCallback != null) {
            actionCallback.onAction(action, url);
        }
    }

    @Subscribe
    public void updateBadgeNumbers(InboxBadge inboxBadge) {
        // Updates the layout badge and the action-bar badge, then reports the stored count;
        // badgeCallback is used in preference to badgeListener, and nothing happens once the
        // activity has been collected.
        Activity activity = inboxBadge.mActivityHolder.get();
        if (activity != null) {
            updateBadgeView((TextView) activity.findViewById(ViewIds.inboxBadge));
            try {
                if (menuRef.get() != null) {
                    updateBadgeView((TextView) MenuItemCompat.getActionView(menuRef.get().findItem(ViewIds.inboxMenuItem)).findViewById(ViewIds.inboxBadge));
                }
            } catch (Exception e) {
                Logger.logDebugInfo(TAG, "No inbox badge to update in action bar");
            }
            if (badgeCallback != null) {
                badgeCallback.onBadgeUpdated(Preferences.getInboxBadgeCount(activityRef.get()));
            } else if (badgeListener != null) {
                badgeListener.onBadgeUpdated(Preferences.getInboxBadgeCount(activityRef.get()), activityRef);
                Logger.logDebugInfo(TAG, "Inbox badge updated: " + Preferences.getInboxBadgeCount(activityRef.get()));
            }
        }
    }

    public void notifyDataListener(String payload) {
        // The listener receives the raw payload together with the weak activity reference, which
        // may already be cleared.
        if (dataListener != null) {
            dataListener.onData(payload, activityRef);
        }
    }
}
