/*
 * Carries what is needed to show a push notification: the builder, the message, the intent and the
 * replace flag. loadImagesAndShow passes this to NotificationImageLoader, which downloads up to
 * three images on a background thread. Back on the main thread, the loader checks that the
 * notification is still active. It then applies a large icon, a big-picture or big-text style and
 * a wearable background, and passes the builder to DeepLinkHandler.postNotification.
 * isNotificationActive matches active notifications by an id taken from the last nine characters
 * of the message id.
 */
package app.core;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import ie.imobile.extremepush.api.model.Message;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;

public class NotificationData {
    public static final String TAG = "g";
    public NotificationCompat.Builder builder;
    public Message message;
    public Intent intent;
    public boolean replaceExisting;

    public NotificationData(NotificationCompat.Builder builder, Message message, Intent intent, boolean replaceExisting) {
        this.builder = builder;
        this.message = message;
        this.intent = intent;
        this.replaceExisting = replaceExisting;
    }

    public static boolean isNotificationActive(Context context, Message message) {
        try {
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            for (StatusBarNotification notification : notificationManager.getActiveNotifications()) {
                // The notification id is derived from the last 9 characters of the message id
                String msgId = message.id;
                // For the id "ab123456789", the suffix "123456789" is parsed to 123456789. Ids
                // shorter than nine characters are parsed whole. Nine decimal digits always fit in
                // an int.
                if (msgId.length() >= 9) {
                    msgId = msgId.substring(msgId.length() - 9);
                }
                int notificationId = Integer.parseInt(msgId);
                if (notification.getId() == notificationId) {
                    return true;
                }
            }
        } catch (NullPointerException e) {
            // A null context, notification manager or message id counts as not active.
            return false;
        }
        return false;
    }

    public static void loadImagesAndShow(NotificationData builder, Context context) {
        NotificationImageLoader loader = new NotificationImageLoader(builder, context);
        // Runs the AsyncTask, so the downloads happen off the calling thread and the result is
        // applied later.
        loader.execute();
    }

    public static class NotificationImageLoader extends AsyncTask<Void, Void, Bitmap> {
        private NotificationCompat.Builder builder;
        private Message message;
        private WeakReference<Context> contextRef;
        private Intent intent;
        private Bitmap iconBitmap;
        private Bitmap pictureBitmap;
        private Bitmap backgroundBitmap;
        private boolean replaceExisting;

        public NotificationImageLoader(NotificationData data, Context context) {
            this.builder = data.builder;
            this.message = data.message;
            // The context is held weakly; once it is collected, get() returns null and
            // onPostExecute shows nothing.
            this.contextRef = new WeakReference<>(context);
            this.intent = data.intent;
            this.replaceExisting = data.replaceExisting;
        }

        private Bitmap downloadBitmap(String url) {
            // A null or empty URL returns null without any network access. An IOException is
            // logged and also gives null.
            if (!TextUtils.isEmpty(url)) {
                try {
                    URL iconUrl = new URL(url);
                    HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(iconUrl.openConnection());
                    connection.setDoInput(true);
                    connection.connect();
                    return BitmapFactory.decodeStream(connection.getInputStream());
                } catch (IOException e) {
                    Logger.logException(TAG, e);
                }
            }
            return null;
        }

        @Override
        protected Bitmap doInBackground(Void... params) {
            this.iconBitmap = downloadBitmap(message.icon);
            this.pictureBitmap = downloadBitmap(message.picture);
            // message.data must be non-null; a missing wearBackground key yields a null URL, so no
            // background is fetched.
            this.backgroundBitmap = downloadBitmap(message.data.get("wearBackground"));
            // The bitmaps travel in fields rather than in the result. AsyncTask runs onPostExecute
            // on the main thread only after this method completes.
            return null;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            super.onPostExecute(result);

            // If the user dismissed the notification while images loaded, nothing is posted, so it
            // is not shown again. A collected context also ends up here as not active.
            if (contextRef == null || !isNotificationActive(contextRef.get(), message)) {
                // Only update the notification while it is still shown
                return;
            }

            if (iconBitmap != null) {
                builder.setLargeIcon(iconBitmap);
            }

            if (pictureBitmap != null) {
                // A downloaded picture takes precedence, with message.text as its summary. Without
                // a picture, the text is shown in BigTextStyle.
                builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(pictureBitmap).setSummaryText(message.text));
            } else {
                // Set the text style of the notification to BigTextStyle
                builder.setStyle(new NotificationCompat.BigTextStyle().bigText(message.text));
            }

            // Add the background to the notification
            if (backgroundBitmap != null) {
                // The background is added through a WearableExtender, so it affects only the
                // wearable presentation.
                NotificationCompat.WearableExtender wearableExtender = new NotificationCompat.WearableExtender().setBackground(backgroundBitmap);
                builder.extend(wearableExtender);
            }

            // The updated builder is posted again with the original replace flag.
            DeepLinkHandler.postNotification(builder, message, contextRef.get(), intent, replaceExisting);
        }
    }
}
