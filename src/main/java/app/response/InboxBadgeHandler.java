/*
 * Turns an inbox-badge reply into one EventBus post. When the parsed count differs from the stored
 * one, the new count is saved and the post carries the requesting activity's reference; otherwise
 * the posted badge has an empty reference. Errors and empty replies post the empty one, and
 * nothing is posted once the context is gone.
 */
package app.response;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import ie.imobile.extremepush.api.model.InboxBadge;

import java.lang.ref.WeakReference;

import app.core.EventBus;
import app.core.Logger;
import app.core.Preferences;

class InboxBadgeHandler implements ResponseHandler {
    private static final String TAG = "h";
    private WeakReference<Context> contextRef;
    private InboxBadge badge;

    public InboxBadgeHandler(Context context, WeakReference<Activity> reference) {
        this.contextRef = new WeakReference<>(context);
        this.badge = new InboxBadge(reference);
    }

    private void clearBadge() {
        EventBus.getInstance().post(new InboxBadge(new WeakReference<Activity>(null)));
    }
    @Override
    public void onSuccess(int statusCode, String message) {
        Context context = this.contextRef.get();
        Logger.logDebug(TAG, "Caught response: " + message);
        if (context == null)
            return;

        if (TextUtils.isEmpty(message)) {
            this.clearBadge();
            return;
        }

        String mStringType = ResponseParser.parseBadge(message);
        String storedBadge = String.valueOf(Preferences.getInboxBadge(context));

        // Example: with 3 stored, a reply parsing to "5" saves "5" and posts the activity badge. A
        // reply parsing to "3" or to empty clears instead.
        if (!TextUtils.isEmpty(mStringType) && !TextUtils.equals(storedBadge, mStringType)) {
            Preferences.setInboxBadge(mStringType, context);
            EventBus.getInstance().post(badge);
        } else if (TextUtils.isEmpty(mStringType) || TextUtils.equals(storedBadge, mStringType))
            this.clearBadge();
    }

    @Override
    public void onError(int statusCode, String message, Throwable cause) {
        Logger.logDebug(TAG, "Failed to retrieve inboxBadge: ");
        this.clearBadge();
    }
}
