/*
 * Receives FCM messages as a FirebaseMessagingService and turns them into app messages.
 * handleFcmMessage takes the payload from an RSA or RSA+AES "encryption" entry when encryption is
 * enabled, and otherwise from the plain "message" entry. It then passes the payload to
 * processMessage, which parses it, may send a delivery receipt, and notifies PushConnector. Last,
 * processMessage either broadcasts the message or shows a notification. New tokens are stored and,
 * once a device id exists, trigger a device update.
 */
package app.push;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import ie.imobile.extremepush.api.model.Message;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import app.response.EventSender;
import app.response.ResponseParser;

import app.server.ServerRegistrar;

import app.core.DeepLinkHandler;
import app.core.Logger;
import app.core.Preferences;

import galroren.connector.PushConnector;

public class FirebaseMessageHandler extends FirebaseMessagingService {

  private static final String TAG = FirebaseMessageHandler.class.getSimpleName();

  public static void handleFcmMessage(Context context, RemoteMessage message) {
    Logger.logDebug(TAG, "Received FCM message");
    PushConnector.config.initialize(context);

    JSONObject object = null;
    // If the "encryption" entry is missing or is not valid JSON, the exception is swallowed and
    // object stays null, so the plain path below is taken.
    try {
      object = new JSONObject(message.getData().get("encryption"));
    }
    catch (Exception ant) {
    }

    // The encrypted path runs only when encryption is enabled and the entry has "data". Otherwise
    // the plain "message" entry is used, even if an encryption entry was present.
    if (object != null && Preferences.isEncryptionEnabled(context) && object.has("data")) {
      try {
        String type = object.getString("type");
        String text = "";

        // For "rsa", "data" is decrypted with the stored private key and holds JSON whose
        // "message" field is the payload. An empty payload ends handling.
        if (TextUtils.equals(type, "rsa")) {
          text = new JSONObject(ServerRegistrar.decryptRsa(object.getString("data"), Preferences.getPrivateKey(context))).getString("message");
          if (TextUtils.equals(text, "")) {
            return;
          }
        }
        else if (TextUtils.equals(type, "rsa+aes")) {
          // For "rsa+aes", the "aes" field is RSA-decrypted to get the AES key, and that key then
          // decrypts "data".
          String key = ServerRegistrar.decryptRsa(object.getString("aes"), Preferences.getPrivateKey(context));
          String text_string = ServerRegistrar.decryptAes(object.getString("data"), key);
          text = new JSONObject(text_string).getString("message");
          if (TextUtils.equals(text, "")) {
            return;
          }
        }
        else {
          // Any other encryption type drops the message without logging.
          return;
        }

        FirebaseMessageHandler.processMessage(context, text);
      }
      catch (Exception ant) {
        // A failure while decrypting or parsing is only logged, and the message is not processed.
        Logger.logDebug(TAG, "Could not decrpyt message : " + ant.getMessage());
      }
    }
    else if (!TextUtils.isEmpty(message.getData().get("message"))) {
      FirebaseMessageHandler.processMessage(context, message.getData().get("message"));
    }
  }

  public static void registerToken(Context context, String token) {
    Preferences.setPushToken(token, context);
    // The token is always stored, but a device update is queued only once a non-empty device id
    // exists.
    if (!Preferences.getDeviceId(context).equals("")) {
      EventSender.getInstance().queueDeviceUpdate(context);
    }
  }

  private static void processMessage(Context context, String message) {
    try {
      Logger.logDebug(TAG, message);
      Message xp_message = ResponseParser.parseMessage(message, new WeakReference<>(context.getApplicationContext()), false);
      // A null parse result means there is nothing to deliver.
      if (xp_message == null) {
        return;
      }

      // The receipt has its own try block, so a failure here is logged and delivery goes on.
      try {
        // A receipt is sent only when "delivery-receipt" equals "1" and receipts are enabled. It
        // is a named action when a delivery action name is configured, and a plain action
        // otherwise.
        if (xp_message.data.containsKey("delivery-receipt") && TextUtils.equals(xp_message.data.get("delivery-receipt"), "1") && Preferences.isDeliveryReceiptsEnabled(context)) {
          if (!TextUtils.equals(Preferences.getDeliveryActionName(context), "")) {
            EventSender.getInstance().sendNamedAction(context, xp_message.id, xp_message.campaignId);
          }
          else {
            EventSender.getInstance().sendAction(context, xp_message.id, null);
          }
        }
      }
      catch (Exception ex) {
        Logger.logDebug(TAG, ex.getMessage());
      }

      // PushConnector.instance may be null, in which case the inbox refresh and the "present"
      // response are skipped.
      if (PushConnector.instance != null) {
        PushConnector.instance.showPendingInbox();
        PushConnector.instance.sendMessageResponse("push", xp_message, "present", null);
      }

      // With broadcasting enabled and notifications not forced, this method returns without a
      // notification. The broadcast itself is sent only if immediate processing is also enabled.
      if (Preferences.isMessageBroadcastEnabled(context) && !Preferences.isNotificationForced(context)) {
        if (Preferences.isMessageBroadcastEnabled(context) && Preferences.isImmediatePushProcessingEnabled(context)) {
          Logger.logDebug(TAG, "Immediate push processing selected");
          // setPackage limits the broadcast to this app's own package.
          context.sendBroadcast(
                  new Intent("ie.imobile.extremepush.action_message")
                          .putExtra("ie.imobile.extremepush.GCMIntenService.extras_push_message", xp_message)
                          .putExtra("ie.imobile.extremepush.extras_immediate_processing", true)
                          .setPackage(context.getPackageName()));
        }

        return;
      }
      // This point is reached when broadcasting is off or notifications are forced, and
      // showCarousel produces the notification.
      DeepLinkHandler.showCarousel(xp_message, null, context.getApplicationContext());

      Logger.logDebug(TAG, "Local broadcast not sent. Notification generated");
    }
    catch (Exception ex) {
      Logger.logError(TAG, ex.getMessage());
    }
  }

  @Override
  public void onDeletedMessages() {
    Logger.logDebug(TAG, "Deleted messages on server");
  }

  @Override
  public void onMessageSent(String msgId) {
    Logger.logDebug(TAG, "Upstream message sent. Id=" + msgId);
  }

  @Override
  public void onNewToken(String s) {
    FirebaseMessageHandler.registerToken(this, s);
  }

  @Override
  public void onSendError(String msgId, Exception exception) {
    Logger.logDebug(TAG, "Upstream message send error. Id=" + msgId + ", error=" + exception.getMessage());
  }

  @Override
  public void onMessageReceived(RemoteMessage message) {
    FirebaseMessageHandler.handleFcmMessage(this, message);
  }
}
