/*
 * Turns an inbox response into an InboxMessage posted on the MessageBus. The message carries the
 * parsed HTML when there is any; otherwise it carries null, which is also what a failed request
 * posts.
 */
package app.response;

import android.content.Context;
import android.text.TextUtils;

import app.util.Logger;
import app.util.MessageBus;

import ie.imobile.extremepush.api.model.InboxMessage;

import java.lang.ref.WeakReference;

class InboxResponseHandler implements ResponseHandler {

    private WeakReference<Context> contextRef;

    public InboxResponseHandler(Context context) {
        this.contextRef = new WeakReference<Context>(context);
    }

    private void showEmptyInbox() {
        MessageBus.getInstance().post(new InboxMessage(null));
    }

    @Override
    public void onSuccess(int statusCode, String responseString) {
        Context context = contextRef.get();

        Logger.log("InboxResponseHandler", "Caught response: " + responseString);

        // If the context has been collected, or the body is empty, nothing is posted at all, not
        // even the empty inbox.
        if (context == null)
            return;

        if (TextUtils.isEmpty(responseString))
            return;

        String html = ResponseParser.parseInAppHtml(responseString, context);

        // An empty result also covers unparseable JSON, because parseInAppHtml returns an empty
        // string in that case.
        if (!TextUtils.isEmpty(html)) {
            MessageBus.getInstance().post(new InboxMessage(html));
        } else {
            showEmptyInbox();
        }

    }

    @Override
    public void onFailure(int statusCode, String responseString, Throwable error) {
        Logger.log("InboxResponseHandler", "Failed to retrieve inbox: ");
        showEmptyInbox();
    }
}
