/*
 * Picks and creates the app's notification channels. Two inputs drive the choice: the badge
 * preference switches between the normal ids and the no-dots ids, and a priority of 1 or more
 * selects the high-importance channel. createChannels registers the pair that matches the current
 * badge setting, and setChannel points a builder at one of them.
 */
package app.core;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;

import androidx.core.app.NotificationCompat;

public class NotificationChannels {

    /**
     * An existing channel named channelName wins. Otherwise the id comes from badge setting and
     * priority: badges off with priority 0 gives xp_nd_channel, badges on with priority 2 gives
     * xp_priority_channel. Only the id is set here; no channel is created.
     */
    public static NotificationCompat.Builder setChannel(Context context, NotificationCompat.Builder builder, String channelName, int priority) {
        // If channelName is already set, and an appropriate channel exists
        if (channelExists(context, channelName)) {
            builder.setChannelId(channelName);
            return builder;
        }

        // Badges disabled and not a priority: the no-dots default channel
        if (!Preferences.isBadgeEnabled(context) && priority < 1) {
            builder.setChannelId("xp_nd_channel");
        }
        // Badges enabled and a priority: the priority channel
        else if (Preferences.isBadgeEnabled(context) && priority >= 1) {
            builder.setChannelId("xp_priority_channel");
        }
        // Badges disabled but a priority: the no-dots priority channel
        else if (!Preferences.isBadgeEnabled(context) && priority >= 1) {
            builder.setChannelId("xp_nd_priority_channel");
        } else {
            // Badges on with priority below 1.
            builder.setChannelId("xp_default_channel");
        }

        return builder;
    }

    public static String getAppName(Context context) {

        try {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            int stringId = applicationInfo.labelRes;
            // labelRes 0 means the label is a literal, so nonLocalizedLabel is used. Any
            // exception, such as one from a null label, returns default_channel.
            return stringId == 0 ? applicationInfo.nonLocalizedLabel.toString() : context.getString(stringId);

        } catch (Exception e) {
            return "default_channel";
        }
    }

    /**
     * Ids follow the badge setting, while the visible names come from the channel-name preference
     * or the app label. The name Foo with badges off gives channels named Foo_nd and
     * priority_Foo_nd.
     */
    public static void createChannels(Context context) {
        if (context == null) {
            return;
        }

        NotificationManager mNotificationManager =
            (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        String channel, priority;
        if (Preferences.isBadgeEnabled(context)) {
            channel = "xp_default_channel";
            priority = "xp_priority_channel";
        } else {
            channel = "xp_nd_channel";
            priority = "xp_nd_priority_channel";
        }

        String channelName;
        String priorityName;
        String defaultDescription;
        String priorityDescription;

        String overrideName = Preferences.getChannelName(context);
        if (overrideName.equals("")) {
            overrideName = getAppName(context);
        }

        channelName = overrideName;
        priorityName = "priority_" + overrideName;

        if (!Preferences.isBadgeEnabled(context)) {
            channelName += "_nd";
            priorityName += "_nd";
            defaultDescription = "The default notification channel used by this app, no dots";
            priorityDescription = "The priority notification channel used by this app, no dots";
        } else {
            defaultDescription = "The default notification channel used by this app";
            priorityDescription = "The priority notification channel used by this app";
        }

        NotificationChannel defaultChannel =
            new NotificationChannel(channel, channelName, NotificationManager.IMPORTANCE_DEFAULT);
        NotificationChannel priorityChannel =
            new NotificationChannel(priority, priorityName, NotificationManager.IMPORTANCE_HIGH);

        defaultChannel.setDescription(defaultDescription);
        priorityChannel.setDescription(priorityDescription);

        defaultChannel.enableLights(true);
        priorityChannel.enableLights(true);
        defaultChannel.setLightColor(Color.RED);
        priorityChannel.setLightColor(Color.RED);
        defaultChannel.enableVibration(true);
        priorityChannel.enableVibration(true);
        // Android vibration pattern: wait 0 ms, vibrate 250, pause 250, vibrate 250.
        defaultChannel.setVibrationPattern(new long[]{0, 250, 250, 250});
        priorityChannel.setVibrationPattern(new long[]{0, 250, 250, 250});
        // Channels show badges unless told otherwise, so only the no-dots pair turns them off.
        if (!Preferences.isBadgeEnabled(context)) {
            defaultChannel.setShowBadge(false);
            priorityChannel.setShowBadge(false);
        }

        mNotificationManager.createNotificationChannel(defaultChannel);
        mNotificationManager.createNotificationChannel(priorityChannel);
    }

    public static void createChannel(Context context, NotificationChannel channel) {
        if (context == null) {
            return;
        }

        NotificationManager mNotificationManager =
            (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        mNotificationManager.createNotificationChannel(channel);
    }

    public static boolean channelExists(Context context, String channelId) {
        if (context == null) {
            return false;
        }

        NotificationManager mNotificationManager =
            (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // getNotificationChannel returns null for an id that was never created; a null Context is
        // reported as false above.
        NotificationChannel channel = mNotificationManager.getNotificationChannel(channelId);

        return channel != null;
    }
}
