/*
 * Reports the result of a redeem request by handing a success flag and the status code to a_2.y on
 * the main thread. Failures are also logged with the response body.
 */
package app.response;

import android.content.Context;
import android.os.Handler;

import app.util.Logger;

import java.lang.ref.WeakReference;

class RedeemResponseHandler implements ResponseHandler {

    private WeakReference<Context> contextRef;

    public RedeemResponseHandler(Context context) {
        contextRef = new WeakReference<>(context);
    }

    private void notifyRedeemed(final boolean success, final int statusCode) {
        Context context = contextRef.get();
        if (context == null)
            return;
        // Posting through a Handler on the context's main looper runs the call on the main thread,
        // whatever thread the response arrives on. With the context gone, nothing is called.
        new Handler(context.getMainLooper()).post(new Runnable() {

            @Override
            public void run() {
                ie.imobile.extremepush.ui.a_2.y(success, statusCode);
            }
        });
    }

    @Override
    public void onSuccess(int statusCode, String responseString) {
        notifyRedeemed(true, statusCode);
    }

    @Override
    public void onFailure(int statusCode, String responseString, Throwable error) {
        Logger.log("RedeemResponseHandler", "Failed to redeem campaign: " + responseString);
        notifyRedeemed(false, statusCode);
    }
}
