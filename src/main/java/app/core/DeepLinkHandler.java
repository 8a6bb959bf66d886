/*
 * Turns a push Message into a posted Android notification. showCarousel fetches the optional icon,
 * then each carousel image in turn through CarouselImageTask, caching them as Base64 PNG strings
 * in a JSON file keyed by message id and image position, and then calls showNotification.
 * buildNotification sets icon, title, tap and action intents and priority; messages with an icon,
 * picture or wear background are parked in pendingJobs for ImageHandlerJobService, and the rest go
 * straight to postNotification. postNotification picks channel and sound, lays the cached carousel
 * over the expanded view and posts under an id cut from the message id.
 */
package app.core;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import ie.imobile.extremepush.api.model.Message;
import ie.imobile.extremepush.api.model.MessageAction;
import ie.imobile.extremepush.receivers.CoreBroadcastReceiver;
import ie.imobile.extremepush.ui.OnclickPushActivity;
import ie.imobile.extremepush.util.ImageHandlerJobService;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import galroren.connector.DrawableIds;
import galroren.connector.LayoutIds;
import galroren.connector.PushConnector;
import galroren.connector.ViewIds;

/**
 * Builds and posts push notifications, including carousel notifications, and opens deeplinks and URLs.
 */
public class DeepLinkHandler
{
    private static final String TAG = "r";
    /**
     * Builders waiting for their images, keyed by an id that is also the JobScheduler job id; the
     * map is created on first use in buildNotification.
     */
    public static HashMap<Integer, NotificationData> pendingJobs;
    /**
     * Current carousel position per message id. Each finished image download resets it to 0,
     * attachCarouselView wraps it into range and writes it back, and applyCarouselDeeplink reads
     * it to choose the deeplink.
     */
    public static HashMap<String, Integer> carouselIndexes = new HashMap<>();
    /**
     * Base64 PNG of each carousel message's icon, keyed by message id and drawn into the layout's
     * notificationImage view; removeCarousel drops the entry.
     */
    public static HashMap<String, String> carouselBitmaps = new HashMap<>();
    /**
     * Added to the numeric message id to form each tap PendingIntent's request code, then
     * incremented, so repeated posts of one message get new PendingIntents with current extras.
     * Example: id "1234567890" with requestCode 3 gives 234567890 + 3 = 234567893.
     */
    public static int requestCode = 0;
    public static boolean enabled = false;
    /**
     * Next job id to hand out; starts at 1 and rises by one per deferred notification.
     */
    public static int nextJobId = 1;

    /**
     * Builds and posts a notification containing carousel images from a remote push
     */
    public static void showCarousel(final Message message, final Intent intent, final Context context)
    {
        if (message.data.containsKey("carouselImages"))
        {
            /*
             * If carouselIndex is not defined, start the carousel at 0.
             */
            if (!message.data.containsKey("carouselIndex"))
            {
                message.data.put("carouselIndex", "0");
            }
            /*
             * Check if there is carousel icon url string. If it is not null then download icon bitmap and then continue downloading images
             */
            if (message.icon != null)
            {
                // The image chain starts only in onPostExecute, which runs on the main thread
                // after the icon download ends, so the icon string is in carouselBitmaps before
                // any carousel view is built.
                new CarouselImageTask(message.icon)
                {
                    @Override
                    protected void onPostExecute(String bitmap)
                    {
                        super.onPostExecute(bitmap);
                        carouselBitmaps.put(message.id, bitmap);
                        downloadCarouselImage(message, intent, context, 0, null);
                    }
                }.execute();
            }
            /*
             * If there is no icon then just download carousel images without downloading the icon image
             */
            else
            {
                downloadCarouselImage(message, intent, context, 0, null);
            }
        }
        /*
         * If there is no carousel images, just continue to show the notification
         */
        else
        {
            showNotification(context, message, intent);
        }
    }

    /**
     * Build and call post notification
     */
    public static void showNotification(final Context context, Message message, final Intent intent)
    {
        buildNotification(context, message, intent, false);
    }

    /**
     * Builds the notification for message and either defers it to the image job or posts it;
     * noSound travels with it so postNotification can leave the sound alone. Nothing is shown when
     * both title and text are empty.
     */
    public static void buildNotification(final Context context, Message message, final Intent intent, boolean noSound)
    {
        if (TextUtils.isEmpty(message.text) && TextUtils.isEmpty(message.title))
        {
            return;
        }
        Bitmap bitmap;
        Resources res = context.getResources();
        // load notification icon
        // try and load small icon - if not use the application icon instead
        int icon = context.getApplicationContext().getApplicationInfo().icon;
        int color = -1;
        // The configured icon name is tried as a drawable, then as a mipmap; getIdentifier returns
        // 0 when nothing matches, and then the app icon is kept. The same name is also looked up
        // as a color resource, with -1 meaning no color.
        if (Preferences.getIconName(context) != null)
        {
            int smallIcon = res.getIdentifier(Preferences.getIconName(context), "drawable", context.getPackageName());
            if (smallIcon == 0)
            {
                smallIcon = res.getIdentifier(Preferences.getIconName(context), "mipmap", context.getPackageName());
            }
            icon = smallIcon != 0 ? smallIcon : icon;
            int colorId = res.getIdentifier(Preferences.getIconName(context), "color", context.getPackageName());
            if (colorId != 0)
            {
                color = res.getColor(colorId);
            }
        }
        CharSequence contentTitle = "";
        if (!TextUtils.isEmpty(message.title))
        {
            contentTitle = message.title;
        }
        else
        {
            // try and load notification title from resource - default it to nothing
            try
            {
                // Without the resource, getIdentifier returns 0 and getText(0) throws
                // Resources.NotFoundException, a RuntimeException, so the title stays the empty
                // string.
                int titleResource = res.getIdentifier("app_name", "string", context.getPackageName());
                contentTitle = res.getText(titleResource);
            }
            catch (RuntimeException e)
            {
                Logger.logException(TAG, e);
            }
        }
        CharSequence contentText = message.text;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                .setSmallIcon(icon)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setAutoCancel(true);

        if (color != -1)
        {
            builder.setColor(color);
        }

        // Creates an Intent for the Activity
        Intent pushIntent = new Intent(context, OnclickPushActivity.class);

        pushIntent.putExtra("ie.imobile.extremepush.GCMIntenService.extras_push_message", message);

        String idString;
        // Only the last nine characters are parsed, because nine decimal digits always fit in an
        // int: "12345678901" becomes 345678901. The id must be all digits, or parseInt throws
        // NumberFormatException, which this method does not catch.
        if (message.id.length() >= 9)
        {
            idString = message.id.substring(message.id.length() - 9);
        }
        else
        {
            idString = message.id;
        }
        // Creates the PendingIntent
        PendingIntent pi = PendingIntent.getActivity(context, Integer.parseInt(idString) + requestCode, pushIntent, PendingIntent.FLAG_IMMUTABLE);
        requestCode++;
        builder.setContentIntent(pi);

        // Create individual clicked actions if any
        if (message.actions != null && !message.actions.isEmpty())
        {
            for (MessageAction action : message.actions)
            {
                Intent actionIntent = new Intent(context, OnclickPushActivity.class);
                // The action string makes each button's intent differ under Intent.filterEquals,
                // so buttons sharing one request code still get separate PendingIntents; differing
                // extras alone would not tell them apart.
                actionIntent.setAction(message.id + action.id);
                actionIntent.putExtra("ie.imobile.extremepush.GCMIntenService.extras_push_message", message);
                actionIntent.putExtra("ie.imobile.extremepush.GCMIntenService.extras_push_clicked", action.id);

                String actionIdString;
                if (message.id.length() >= 9)
                {
                    actionIdString = message.id.substring(message.id.length() - 9);
                }
                else
                {
                    actionIdString = message.id;
                }

                PendingIntent actionPendingIntent;

                // FLAG_CANCEL_CURRENT discards any older PendingIntent with the same action and
                // request code, so the button carries this message's extras.
                actionPendingIntent = PendingIntent.getActivity(context, Integer.parseInt(actionIdString), actionIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_CANCEL_CURRENT);

                builder.addAction(DrawableIds.actionIcon, action.title, actionPendingIntent);
            }
        }

        builder.setAutoCancel(true);

        if (message.data.containsKey("priority"))
        {
            try
            {
                // A non-numeric value is logged and the builder keeps its default priority.
                builder.setPriority(Integer.parseInt(message.data.get("priority")));
            }
            catch (NumberFormatException e)
            {
                Logger.logDebug(TAG, "Error parsing notification priority level");
            }
        }

        // Notifications that need images are not posted here: the builder and its inputs wait in
        // pendingJobs under a fresh id, and a job with that same id is scheduled to run once any
        // network is available.
        if (message.icon != null || message.picture != null || message.data.containsKey("wearBackground"))
        {
            int id = nextJobId++;
            if (pendingJobs == null)
            {
                pendingJobs = new HashMap<>();
            }

            pendingJobs.put(id, new NotificationData(builder, message, intent, noSound));
            JobScheduler js = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
            js.schedule(new JobInfo.Builder(id,
                    new ComponentName(context, ImageHandlerJobService.class)).setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY).build());
        }
        else
        {
            // Without remote images the expanded view shows the full text, and a configured wear
            // background is looked up as a drawable, then a mipmap, and attached only if it
            // decodes.
            builder.setStyle(new NotificationCompat.BigTextStyle().bigText(contentText));

            if (Preferences.getWearBackgroundName(context) != null)
            {
                int bgIcon = res.getIdentifier(Preferences.getWearBackgroundName(context), "drawable", context.getPackageName());
                if (bgIcon == 0)
                {
                    bgIcon = res.getIdentifier(Preferences.getWearBackgroundName(context), "mipmap", context.getPackageName());
                }
                if (bgIcon != 0)
                {
                    bitmap = BitmapFactory.decodeResource(res, bgIcon);
                    if (bitmap != null)
                    {
                        builder.extend(new NotificationCompat.WearableExtender().setBackground(bitmap));
                    }
                }
            }
        }

        postNotification(builder, message, context, intent, noSound);
    }

    /**
     * Downloads one image URL on a background thread and returns it re-encoded as PNG in
     * single-line Base64, or null when the URL is empty or an IOException occurs. Callers override
     * onPostExecute to receive that string on the main thread.
     */
    public static class CarouselImageTask extends AsyncTask<Void, Void, String>
    {
        private String url;

        public CarouselImageTask(String url)
        {
            this.url = url;
        }

        @Override
        protected String doInBackground(Void... voids)
        {
            if (TextUtils.isEmpty(url))
            {
                return null;
            }

            String pushImage = null;
            HttpURLConnection conn;
            try
            {
                Bitmap pushedImageBitmap;
                URL pushImageUrl = new URL(url);
                conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(pushImageUrl.openConnection());

                conn.setDoInput(true);
                conn.connect();
                InputStream pushImageInputStream = conn.getInputStream();
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                BitmapFactory.Options options = new BitmapFactory.Options();

                options.inSampleSize = 8;

                pushedImageBitmap = BitmapFactory.decodeStream(pushImageInputStream);
                boolean pushImageBitmap = pushedImageBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);

                byte[] imageData = baos.toByteArray();

                // NO_WRAP keeps the result on one line; attachCarouselView decodes the icon with
                // the same flag and images with DEFAULT, which also accepts unwrapped input.
                pushImage = Base64.encodeToString(imageData, Base64.NO_WRAP);
            }
            catch (IOException ex)
            {
                Logger.logError(TAG, ex.getMessage());
            }
            return pushImage;
        }
    }

    /**
     * Downloads image count of carouselImages and stores it in carousel as message.id → {"0": ...,
     * "1": ...}, then calls itself for the next index from onPostExecute, so images load one at a
     * time in order. With three images the calls run with count 0, 1 and 2, after which the object
     * is written to the file once and the notification is shown with the first image's deeplink.
     */
    private static void downloadCarouselImage(final Message message, final Intent intent, final Context context, final int count, JSONObject car)
    {
        JSONObject carousel;
        try
        {
            // Only the first call reads the file; later calls reuse the in-memory object, so
            // entries stored for other message ids are written back with the new ones.
            if (car == null)
            {
                carousel = readJsonFile(context.getFilesDir().getPath().toString() + "ie.imobile.extremepush.CAROUSEL_IMAGES.json");
            }
            else
            {
                carousel = car;
            }

            File file = new File(context.getFilesDir().getPath().toString() + "ie.imobile.extremepush.CAROUSEL_IMAGES.json");
            if (!file.exists())
            {
                file.createNewFile();
            }
            final FileOutputStream stream = new FileOutputStream(file);
            final JSONArray images = new JSONArray(message.data.get("carouselImages"));
            // An index past the end, including the first call on an empty array, shows the
            // notification at once with no images stored.
            if (count < images.length())
            {
                JSONObject imageObject = images.getJSONObject(count);
                new CarouselImageTask(imageObject.getString("image"))
                {
                    @Override
                    protected void onPostExecute(String bitmap)
                    {
                        super.onPostExecute(bitmap);

                        //Initialize the carousel indexes to be 0;
                        carouselIndexes.put(message.id, 0);

                        JSONObject messageObject = new JSONObject();
                        int downloadCount = count;

                        //Set image to the json cache
                        try
                        {
                            if (carousel.has(message.id))
                            {
                                messageObject = carousel.getJSONObject(message.id);
                            }
                            // Keys are positions as strings, such as "2". If the download failed
                            // the value is null, and JSONObject.put with null removes the key, so
                            // that position is absent from the cache.
                            messageObject.put("" + downloadCount, bitmap);
                            carousel.put(message.id, messageObject);
                            downloadCount++;
                        }
                        catch (JSONException ex)
                        {
                            ex.printStackTrace();
                        }

                        //If all images are downloaded, then write to the local file
                        if (downloadCount < images.length())
                        {
                            downloadCarouselImage(message, intent, context, downloadCount, carousel);
                        }
                        else
                        {
                            try
                            {
                                stream.write(carousel.toString().getBytes());
                                stream.close();
                            }
                            catch (IOException ex)
                            {
                                ex.printStackTrace();
                            }
                            // Before showing, the deeplink is set from the image at the current
                            // index, which the downloads have just reset to 0.
                            Message message1 = applyCarouselDeeplink(message);
                            showNotification(context, message1, intent);
                        }
                    }
                }.execute();
            }
            else
            {
                showNotification(context, message, intent);
            }
        }
        catch (JSONException | IOException ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Reads the whole file, joining lines without separators, and parses it as a JSON object.
     * Returns an empty object, never null, when the file is missing, unreadable or not valid JSON.
     */
    public static JSONObject readJsonFile(String filePath)
    {
        JSONObject json = new JSONObject();
        String result = "";
        File file = new File(filePath);
        if (file.exists())
        {
            FileInputStream stream = null;

            try
            {
                stream = new FileInputStream(file);
                InputStreamReader reader = new InputStreamReader(stream);
                BufferedReader buffer = new BufferedReader(reader);
                String line;
                while ((line = buffer.readLine()) != null)
                {
                    // Dropping line breaks keeps the JSON intact, since raw newlines can only sit
                    // between tokens, never inside a string.
                    result += line;
                }
            }
            catch (Exception ex)
            {
                Logger.logError(TAG, "error reading json from file");
            }
            finally
            {
                try
                {
                    if (stream != null)
                    {
                        stream.close();
                    }
                }
                catch (IOException ex)
                {
                }
            }
            try
            {
                json = new JSONObject(result);
            }
            catch (JSONException ex)
            {
                ex.printStackTrace();
            }
        }
        return json;
    }

    /**
     * Removes a message's entry from the carousel file and its cached icon, then rewrites the
     * file. If the file holds no entry for the message, nothing changes, not even carouselBitmaps.
     */
    public static void removeCarousel(final Context context, Message message)
    {
        JSONObject json = readJsonFile(context.getFilesDir().getPath().toString() + "ie.imobile.extremepush.CAROUSEL_IMAGES.json");
        if (json.has(message.id))
        {
            json.remove(message.id);
            try
            {
                if (carouselBitmaps.containsKey(message.id))
                {
                    carouselBitmaps.remove(message.id);
                }
                File file = new File(context.getFilesDir().getPath().toString() + "ie.imobile.extremepush.CAROUSEL_IMAGES.json");

                FileOutputStream stream = new FileOutputStream(file);
                stream.write(json.toString().getBytes());
                stream.close();
            }
            catch (FileNotFoundException ex)
            {
                Logger.logError(TAG, ex.toString());
            }
            catch (IOException ex)
            {
                Logger.logError(TAG, ex.toString());
            }
        }
    }

    private static void setBitmap(RemoteViews remoteView, int resourceId, byte[] bitmapArray)
    {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inPreferredConfig = Bitmap.Config.ALPHA_8;
        Bitmap bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
        remoteView.setImageViewBitmap(resourceId, bitmap);
    }

    public static void populateCarouselViews(Context context, RemoteViews carouselView, Message message)
    {
    }

    /**
     * Sets the notification's expanded view to the carousel layout showing the cached image at the
     * message's current index, with title, text and icon. The notification passed in is changed in
     * place and also returned, so callers may ignore the result. Any failure, such as no stored
     * index or no cache entry, leaves it unchanged.
     */
    public static Notification attachCarouselView(Message message, Notification notification, final Context context)
    {
        try
        {
            Notification pushNotification = notification;
            String carouselJsonFilePath = context.getFilesDir().getPath().toString() + "ie.imobile.extremepush.CAROUSEL_IMAGES.json";

            JSONObject carouselJsonData = readJsonFile(carouselJsonFilePath);
            // get returns null when no index is stored; unboxing it throws NullPointerException,
            // and the catch below returns the unchanged notification.
            int carouselIndex = (int) carouselIndexes.get(message.id);
            JSONObject imageJSONObject = carouselJsonData.getJSONObject(message.id);

            //here we're making sure the carousel index will not exceed the maximum length of the images
            if (carouselIndex < 0)
            {
                // Stepping past either end wraps: with three cached images, -1 becomes 2 and 3
                // becomes 0. The count is the number of cached entries, not of carouselImages
                // entries.
                carouselIndex = imageJSONObject.names().length() - 1;
            }
            if (carouselIndex >= imageJSONObject.names().length())
            {
                carouselIndex = 0;
            }

            carouselIndexes.put(message.id, carouselIndex);

            RemoteViews carouselView = new RemoteViews(context.getApplicationContext().getPackageName(), LayoutIds.carouselLayout);
            DeepLinkHandler.populateCarouselViews(context, carouselView, message);
            // Cached images are keyed by the index as a string; DEFAULT decoding also reads the
            // single-line Base64 written by CarouselImageTask.
            setBitmap(carouselView, ViewIds.carouselImage, Base64.decode(imageJSONObject.getString("" + carouselIndex).getBytes(), Base64.DEFAULT));
            carouselView.setTextViewText(ViewIds.titleView, message.title);
            carouselView.setTextViewText(ViewIds.textView, message.text);
            if (carouselBitmaps.containsKey(message.id))
            {
                byte[] decodedString = Base64.decode(carouselBitmaps.get(message.id), Base64.NO_WRAP);
                Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                carouselView.setImageViewBitmap(ViewIds.notificationImage, decodedByte);
            }
            else
            {
                carouselView.setImageViewResource(ViewIds.notificationImage, context.getApplicationContext().getApplicationInfo().icon);
            }
            pushNotification.bigContentView = carouselView;

            return pushNotification;
        }
        catch (Exception ex)
        {
            return notification;
        }
    }

    /**
     * Passes the deeplink string to the data listener on PushConnector.instance, which must be set
     * when this runs.
     */
    public static void handleDeeplink(Context context, String deeplink)
    {
        Logger.logDebug(TAG, "Handle as deeplink");
        PushConnector.instance.notifyDataListener(deeplink);
    }

    /**
     * Opens the link in whatever activity handles ACTION_VIEW for that URI; any exception, such as
     * no matching activity, is logged and otherwise ignored.
     */
    public static void openUrl(Context context, String deeplink)
    {
        String openUrl = deeplink;
        try
        {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(openUrl));
            context.startActivity(intent);
        }
        catch (Exception ex)
        {
            Logger.logDebug(TAG, "Unable to open URL");
        }
    }

    /**
     * Sets message.deeplink from the "deeplink" field of the carouselImages entry at the current
     * index, wrapped like attachCarouselView but against the array length, and returns the same
     * message. With no stored index, or on a JSON error such as a missing field, the message comes
     * back unchanged.
     */
    public static Message applyCarouselDeeplink(Message message)
    {
        try
        {
            JSONArray images = new JSONArray(message.data.get("carouselImages"));
            if (carouselIndexes.containsKey(message.id))
            {
                int carouselIndex = (int) carouselIndexes.get(message.id);

                if (carouselIndex < 0)
                {
                    carouselIndex = images.length() - 1;
                }

                if (carouselIndex >= images.length())
                {
                    carouselIndex = 0;
                }
                JSONObject currentDeeplinkObject = images.getJSONObject(carouselIndex);
                message.deeplink = currentDeeplinkObject.getString("deeplink");
            }
        }
        catch (JSONException ex)
        {
            ex.printStackTrace();
        }
        return message;
    }

    /**
     * With channels enabled, a nonzero priority selects the high-priority channel and zero the
     * default one. Otherwise a sound listed in the sound map names the channel, with "priority"
     * appended for nonzero priority, so "chime.mp3" at priority 1 gives "chimepriority". If
     * neither applies the channel id stays empty.
     */
    public static void postNotification(NotificationCompat.Builder builder, Message message, Context context, Intent intent, boolean noSound)
    {
        int priorityLevel = 0;
        String channelId = "";

        if (message.data.containsKey("priority"))
        {
            priorityLevel = Integer.parseInt(message.data.get("priority"));
        }

        if (!Preferences.isBadgeEnabled(context))
        {
            builder.setNumber(0);
        }

        if (Preferences.isChannelEnabled(context))
        {
            if (priorityLevel != 0)
            {
                channelId = Preferences.getHighPriorityChannel(context);
            }
            else
            {
                channelId = Preferences.getDefaultChannel(context);
            }
        }
        else
        {
            try
            {
                if (message.sound != null && !message.sound.equals("") && Preferences.getSoundMap(context) != null)
                {
                    JSONObject jsonObject = new JSONObject(Preferences.getSoundMap(context));
                    // The extension is cut at the last dot, "chime.mp3" giving "chime"; a name
                    // without a dot makes substring throw StringIndexOutOfBoundsException, which
                    // the catch below absorbs, leaving the channel id empty.
                    String soundName = message.sound.substring(0, message.sound.lastIndexOf('.'));
                    if (jsonObject.has(soundName))
                    {
                        channelId = soundName;
                        if (priorityLevel != 0)
                        {
                            channelId += "priority";
                        }
                    }
                }
            }
            catch (JSONException | StringIndexOutOfBoundsException ignored)
            {
            }

        }

        builder = NotificationChannels.setChannel(context, builder, channelId, priorityLevel);
        // Re-posting under an id that is already showing updates the notification without alerting
        // again.
        builder.setOnlyAlertOnce(true);
        Notification notification = builder.build();

        if (message.data.containsKey("carouselImages"))
        {
            attachCarouselView(message, notification, context);
        }

        // Only set a sound when noSound is false
        if (!noSound)
        {
            // If there is no sound or it is "default", play the default sound
            if (message.sound != null && !message.sound.equals("") && !message.sound.equals("default"))
            {
                // No sound when silent
                if (!message.sound.equals("silent"))
                {
                    String soundName = message.sound.substring(0, message.sound.lastIndexOf('.'));
                    // The sound must exist as a raw resource named after the file without its
                    // extension: "chime.mp3" points at raw/chime in this package.
                    notification.sound = Uri.parse("android.resource://" + context.getPackageName() + "/raw/" + soundName);
                }
            }
            else
            {
                // Empty, null or "default" sounds add the default-sound bit while keeping any
                // other defaults already set.
                notification.defaults = notification.defaults | Notification.DEFAULT_SOUND;
            }
        }

        // Broadcast sent to the receiver when the notification is dismissed
        Intent broadcastIntent = new Intent(context, CoreBroadcastReceiver.class);
        broadcastIntent.setAction("ie.imobile.extremepush.NOTIFICATION_CLEARED");
        // Add the message to the intent
        broadcastIntent.putExtra("ie.imobile.extremepush.GCMIntenService.extras_push_message", message);

        int requestCode;
        if (message.id.length() >= 9)
        {
            // The same last-nine-digits rule as in buildNotification gives both the dismiss
            // broadcast's request code and the notification id, so posting a message again
            // replaces its earlier notification: "10000000042" becomes 42.
            requestCode = Integer.parseInt(message.id.substring(message.id.length() - 9));
        }
        else
        {
            requestCode = Integer.parseInt(message.id);
        }

        PendingIntent broadcastPendingIntent = PendingIntent.getBroadcast(context, requestCode, broadcastIntent, PendingIntent.FLAG_IMMUTABLE);
        notification.deleteIntent = broadcastPendingIntent;
        NotificationManagerCompat m = NotificationManagerCompat.from(context);
        m.notify(requestCode, notification);
    }

}
