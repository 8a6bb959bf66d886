/*
 * Sends an upstream FCM message on an AsyncTask background thread and logs the result on the main
 * thread. The target is the stored sender id plus "@fcm.googleapis.com".
 */
package app.push;

import android.content.Context;
import android.os.AsyncTask;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import app.core.Logger;
import app.core.Preferences;

public class FcmSender {
  /**
   * The tag reuses FirebaseMessageHandler's name, so these logs appear under that handler's tag.
   */
  private static final String TAG = FirebaseMessageHandler.class.getSimpleName();

  protected WeakReference<Context> contextRef;
  /**
   * The counter is static and shared by every sender, so two ids made in the same millisecond
   * still differ.
   */
  private static AtomicInteger messageCounter = new AtomicInteger();

  public void send(final Context context, final Map data) {
    contextRef = new WeakReference<Context>(context);
    new AsyncTask<Void, Void, String>() {
      @Override
      protected String doInBackground(Void... params) {
        Logger.logDebug(TAG, data.toString());
        // The id has the form <deviceId>-<currentMillis>-<counter>, for example "abc-<millis>-3"
        // for the third message sent.
        String id = Preferences.getDeviceId(contextRef.get()) + '-' + System.currentTimeMillis() + "-" + messageCounter.incrementAndGet();
        // setTtl(600) gives the message a time-to-live of 600 seconds.
        FirebaseMessaging.getInstance().send(new RemoteMessage.Builder(Preferences.getSenderId(contextRef.get()) + "@fcm.googleapis.com")
          .setMessageId(id)
          .setData(data)
          .setTtl(600)
          .build());
        return "Sent message";
      }

      @Override
      protected void onPostExecute(String result) {
        Logger.logDebug(TAG, result);
      }

    }.execute(null, null, null);
  }
}
