/*
 * Receives Firebase messages and token refreshes for the app. A new token is handed to
 * PushConnector, and the device is subscribed to a QA or production topic depending on whether
 * this is a debug build. Messages that PushConnector recognises go to it. Otherwise, a data
 * payload containing CONFIG_STATE marks the stored configuration stale and drops the stored
 * working URL in the injected SharedPreferences, so other code reading those keys sees the change.
 * Any other message is ignored.
 */
package obg.appconfiguration.service.fcm;

import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import galroren.connector.PushConnector;

import obg.appconfiguration.ioc.AppConfigurationDependencyProvider;
import obg.appconfiguration.utils.Utilities;

public class FirebaseRemoteConfigMessagingService extends FirebaseMessagingService {
    SharedPreferences sharedPreferences;

    private final String pushConfigStateKey = "CONFIG_STATE";
    private final String CONFIG_STALE = "CONFIG_STALE";
    private final String WORKING_URL = "WORKING_URL";

    /**
     * sharedPreferences stays null until this injection runs, so nothing may touch it before the
     * constructor finishes.
     */
    public FirebaseRemoteConfigMessagingService() {
        AppConfigurationDependencyProvider.get().inject(this);
    }

    private void sendRegistrationToServer(String token) {
        // Pass the new FCM token to the push connector
        PushConnector.handleNewToken(this, token);

        // Topic depends on whether this is a debug build
        if (Utilities.isDebugApp(this)) {
            FirebaseMessaging.getInstance().subscribeToTopic("PUSH_RC_QA");
        } else {
            FirebaseMessaging.getInstance().subscribeToTopic("PUSH_RC_PROD");
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        if (PushConnector.isPushMessage(this, remoteMessage)) {
            PushConnector.handleFirebaseMessage(this, remoteMessage);
        } else if (remoteMessage.getData().containsKey(pushConfigStateKey)) {
            // These are two separate edits, each applied asynchronously. Passing null to putString
            // removes the WORKING_URL key.
            sharedPreferences.edit().putBoolean(CONFIG_STALE, true).apply();
            sharedPreferences.edit().putString(WORKING_URL, null).apply();
        }
    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        sendRegistrationToServer(s);
    }


}
