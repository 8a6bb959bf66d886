/*
 * Handles the intent raised when a push notification is tapped. A carousel arrow press moves that
 * message's carousel index and rebuilds the notification. A tap on the body builds an intent to
 * open an activity for the message. A tap on an action button can open a URL, pass a deeplink to
 * PushConnector's data listener, launch an intent described in JSON, or open an activity, and
 * usually reports the hit through EventSender. Carousel positions live in the static
 * DeepLinkHandler.carouselIndexes map, keyed by message id and shared with DeepLinkHandler.
 * Activity intents are stored through Preferences.rememberIntent and returned; null means the
 * caller has nothing to start.
 */
package galroren.connector;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;

import app.core.DeepLinkHandler;
import app.core.Logger;
import app.core.Preferences;
import app.response.EventSender;

import ie.imobile.extremepush.api.model.Message;
import ie.imobile.extremepush.api.model.MessageAction;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//press on message
public class NotificationIntentHandler {

    /**
     * Tag passed to every Logger call in this class.
     */
    private static String logTag = "h";

    /**
     * Holds the last activity intent built by handleNotificationIntent; each returned activity
     * intent overwrites it.
     */
    Intent i;


    //handle carousels
    public static void decrementCount(Context context, Message message) {

        // A message seen for the first time starts at index 0, so its first left press stores -1;
        // no clamping is done here.
        if (DeepLinkHandler.carouselIndexes.get(message.id) == null) {
            DeepLinkHandler.carouselIndexes.put(message.id, 0);
        }
        DeepLinkHandler.carouselIndexes.put(message.id, DeepLinkHandler.carouselIndexes.get(message.id) - 1);

        // Rebuilds the notification from the message as adjusted for the new index, using the
        // application context.
        Message updated = DeepLinkHandler.applyCarouselDeeplink(message);
        DeepLinkHandler.buildNotification(context.getApplicationContext(), updated, null, true);
    }

    /**
     * Mirror of decrementCount: an unseen message goes from 0 to 1.
     */
    public static void incrementCount(Context context, Message message) {
        if (DeepLinkHandler.carouselIndexes.get(message.id) == null) {
            DeepLinkHandler.carouselIndexes.put(message.id, 0);
        }
        DeepLinkHandler.carouselIndexes.put(message.id, DeepLinkHandler.carouselIndexes.get(message.id) + 1);

        Message updated = DeepLinkHandler.applyCarouselDeeplink(message);
        DeepLinkHandler.buildNotification(context.getApplicationContext(), updated, null, true);
    }


    //handle intents
    public Intent handleNotificationIntent(Context context, Intent intent) {

// check for forwarded message and open new activity
        Message message = intent.getExtras().getParcelable("ie.imobile.extremepush.GCMIntenService.extras_push_message");
        // Without a message there is nothing to open or report, so null tells the caller to start
        // nothing.
        if (message == null) {
            return null;
        }

        // actionId is the clicked action's id when present, else the message id, which marks a tap
        // on the notification body.
        String actionId = null;
        if (!intent.hasExtra("carouselButton")) {

            if (intent.hasExtra("ie.imobile.extremepush.GCMIntenService.extras_push_clicked")) {
                actionId = intent.getStringExtra("ie.imobile.extremepush.GCMIntenService.extras_push_clicked");
            } else {
                actionId = message.id;
            }
        } else {
            // Any carouselButton value other than leftButton (case-insensitive) moves forward;
            // carousel presses never open anything and return null.
            if (intent.getStringExtra("carouselButton").equalsIgnoreCase("leftButton")) {
                decrementCount(context, message);
            } else {
                incrementCount(context, message);
            }
            return null;

        }

        // An id equal to the message id selects the body path; any other id is looked up among the
        // message's action buttons.
        if (actionId.equalsIgnoreCase(message.id)) {

            Context contx = context.getApplicationContext();
            String PACKAGE_NAME = contx.getPackageName();
            String className = Preferences.getDefaultActivity(context);

            // A notifyintent data entry replaces the default activity only if that class can be
            // loaded, so a name that does not resolve keeps the default.
            String preferredClassName = message.data.get("notifyintent");
            if (!TextUtils.isEmpty(preferredClassName)) {
                try {
                    Class.forName(preferredClassName);

                    className = preferredClassName;
                } catch (ClassNotFoundException e) {
                    Logger.logDebug(logTag, "Activity class not found: " + preferredClassName);
                }
            }

            // With no activity name at all, the method falls through to the final return of null.
            if (!TextUtils.isEmpty(className)) {

                try {
                    String fallbackActivity = "";

                    Set<String> excluded = Preferences.getExcludedActivities(context);
                    fallbackActivity = Preferences.getFallbackActivity(context);

                    // When an exclusion set is configured and the chosen class is not in it, a
                    // non-empty fallback activity replaces it; a null or empty set keeps the
                    // chosen class.
                    if (excluded != null && excluded.size() > 0) {
                        if (!excluded.contains(className) && !TextUtils.isEmpty(fallbackActivity)) {
                            className = fallbackActivity;
                        }
                    }
                } catch (Exception e) {
                    // Any failure reading these preferences is logged and the chosen class is
                    // kept.
                    Logger.logException(logTag, e);
                }
                // SINGLE_TOP reuses the activity if it is already on top, and the per-message
                // action string keeps intents for different messages distinct.
                i = new Intent();
                i.putExtra("ie.imobile.extremepush.GCMIntenService.extras_push_message", (Parcelable) message);
                i.putExtra("ie.imobile.extremepush.extras_from_notification", true);
                i.setClassName(PACKAGE_NAME, className);
                i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                i.setAction("open activity" + message.id);
                // Preferences keeps the intent before it is returned.
                Preferences.rememberIntent(i);
                return i;


            }


        } else {


            ArrayList<MessageAction> messageActions = message.actions;
            if (messageActions != null) {

                // Every action whose id matches actionId, ignoring case, is handled; only the
                // foreground path returns early.
                for (int j = 0; j < messageActions.size(); j++) {
                    if (messageActions.get(j).id.equalsIgnoreCase(actionId)) {

                        // message.id must be numeric, since it is parsed as the id of the
                        // notification to cancel.
                        NotificationManagerCompat.from(context).cancel(Integer.valueOf(message.id));

                        messageActions.get(j).dismiss.equals("1");


                        Intent urlItent = null;
                        Integer deep = null;
                        // deep and mode encode the reported hit: mode stays 1 only when no URL,
                        // deeplink or foreground handling ran, and each of those sets deep to 1
                        // and clears mode.
                        Integer mode = 1;


                        // The literal string null marks an absent url; foreground actions skip
                        // this because they carry the url into the opened activity instead.
                        if (!messageActions.get(j).url.equals("null") && !messageActions.get(j).mode.equals("foreground")) {
                            Logger.logDebug(logTag, "type = url");
                            mode = null;

                            deep = 1;
                            String url = messageActions.get(j).url;
                            urlItent = new Intent(Intent.ACTION_VIEW, Uri.parse(URLDecoder.decode(URLDecoder.decode(url))));
                            urlItent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }


                        // A deeplink goes to PushConnector's data listener rather than being
                        // started here; only an action without one tries its JSON intent.
                        if (!messageActions.get(j).deeplink.equals("null")) {
                            Logger.logDebug(logTag, "type = deeplink");
                            mode = null;

                            deep = 1;

                            String deeplink = messageActions.get(j).deeplink;

                            PushConnector.instance.notifyDataListener(messageActions.get(j).deeplink);
                        } else {

                            if (messageActions.get(j).intent != null) {

                                try {

                                    // The JSON needs an action string and may add a data uri,
                                    // arrays of objects whose entries become long or string
                                    // extras, and a MIME type.
                                    JSONObject jsonActionObj = messageActions.get(j).intent;
                                    Intent actionIntent = new Intent(jsonActionObj.getString("action"));
                                    if (jsonActionObj.has("data")) {
                                        actionIntent.setData(Uri.parse(jsonActionObj.getString("data")));

                                    }
                                    if (jsonActionObj.has("extraLong")) {
                                        JSONArray extraLongArray = jsonActionObj.getJSONArray("extraLong");
                                        // This loop counter shadows the field i inside the loop.
                                        for (int i = 0; i < extraLongArray.length(); i++) {
                                            // Each key of each element becomes one extra, e.g.
                                            // [{"a":1},{"b":2}] adds extras a=1 and b=2.
                                            Iterator<String> iter = ((JSONObject) extraLongArray.get(i)).keys();
                                            while (iter.hasNext()) {
                                                String key = iter.next();
                                                long value = ((JSONObject) extraLongArray.get(i)).getLong(key);
                                                actionIntent.putExtra(key, value);
                                            }
                                        }
                                    }
                                    if (jsonActionObj.has("extraString")) {
                                        JSONArray extraStringArray = jsonActionObj.getJSONArray("extraString");
                                        for (int i = 0; i < extraStringArray.length(); i++) {
                                            Iterator<String> iter = ((JSONObject) extraStringArray.get(i)).keys();
                                            while (iter.hasNext()) {
                                                String key = iter.next();
                                                String value = ((JSONObject) extraStringArray.get(i)).getString(key);
                                                actionIntent.putExtra(key, value);
                                            }
                                        }
                                    }
                                    if (jsonActionObj.has("type")) {
                                        actionIntent.setType(jsonActionObj.getString("type"));
                                    }
                                    actionIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    // A send action is wrapped in a chooser so the user picks the
                                    // target; the chooser is a separate intent, so it needs
                                    // NEW_TASK as well.
                                    if (jsonActionObj.getString("action").equals(Intent.ACTION_SEND)) {

                                        Intent shareIntent = Intent.createChooser(actionIntent, "Share Url");
                                        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        context.startActivity(shareIntent);
                                    } else {
                                        context.startActivity(actionIntent);
                                    }


                                } catch (JSONException e) {
                                    // A missing or malformed JSON field only logs an error; the
                                    // rest of the action is still handled.
                                    Logger.logError(logTag, e.getMessage());
                                }
                            }
                        }


                        // Foreground actions open an activity carrying the message, updated with
                        // the action's url and deeplink, and return without sending a hit.
                        if (messageActions.get(j).mode.equals("foreground")) {


                            Context contxt = context.getApplicationContext();
                            String PACKAGE_NAME = contxt.getPackageName();
                            String defaultActivity = Preferences.getDefaultActivity(context);

                            // message.url is replaced only when the twice-decoded action url is
                            // not the null marker.
                            if (!(URLDecoder.decode(URLDecoder.decode(messageActions.get(j).url)).equals("null"))) {
                                message.url = URLDecoder.decode(URLDecoder.decode(messageActions.get(j).url));
                            }

                            message.deeplink = messageActions.get(j).deeplink;

                            String preferredClassName = message.data.get("notifyintent");
                            if (!TextUtils.isEmpty(preferredClassName)) {
                                try {
                                    Class.forName(preferredClassName);

                                    defaultActivity = preferredClassName;
                                } catch (ClassNotFoundException e) {
                                    Logger.logDebug(logTag, "Activity class not found: " + preferredClassName);
                                }
                            }
                            if (!TextUtils.isEmpty(defaultActivity)) {

                                i = new Intent();
                                // Unlike the body intent, this one also carries the clicked action
                                // id.
                                i.putExtra("ie.imobile.extremepush.GCMIntenService.extras_push_clicked", actionId);
                                i.putExtra("ie.imobile.extremepush.GCMIntenService.extras_push_message", (Parcelable) message);
                                i.putExtra("ie.imobile.extremepush.extras_from_notification", true);
                                i.setClassName(PACKAGE_NAME, defaultActivity);
                                i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                i.setAction("open activity" + message.id);
                                Preferences.rememberIntent(i);
                                return i;
                            }

                            // Reached only when no activity name is available; the action is then
                            // reported as a deep action.
                            deep = 1;
                            mode = null;
                        }


                        // mode 1 marks an action with no url, deeplink or foreground handling;
                        // such hits are reported without an action id.
                        if (mode != null && mode == 1) {
                            actionId = null;
                        }

                        // The hit is flagged as inbox only when message.type is exactly inbox;
                        // TextUtils.equals accepts a null type.
                        EventSender.getInstance().sendHitAction(context, message.id, actionId, deep, mode, null, TextUtils.equals(message.type, "inbox"));


                        // The URL is opened only after the hit has been reported.
                        if (urlItent != null) {
                            context.startActivity(urlItent);
                        }

                    }
                }
            }


        }

        // Reached when the body path found no activity name, or after action buttons were handled
        // without a foreground return.
        return null;

    }
}
