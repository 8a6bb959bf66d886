/*
 * Handles the server's reply to a device update and retries failed attempts with a backoff delay.
 * The constructor builds a runnable that resends the same params with this same object as the
 * callback, so retryCount carries across attempts. A reply with a body stores the sent params,
 * passes the reply to Analytics, then clears EventSender's busy flag and drains its pending queue
 * so the next device update can run. Errors clear the flag and drain first, then may schedule a
 * retry.
 */
package app.response;

import android.content.Context;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.Map;

import app.config.RetryConfig;
import app.core.BackoffCalculator;
import app.core.DeviceInfoCollector;
import app.core.ExponentialBackoff;
import app.core.Logger;
import app.analytics.Analytics;

final class DeviceUpdateHandler implements ResponseHandler {
    private static final String TAG = "DeviceUpdateHandler";
    private WeakReference<Context> contextRef;
    private int retryCount;
    private Handler handler;
    private Long delayMs;
    private int maxRetries;
    private BackoffCalculator delayPolicy;
    private Runnable retryRunnable;
    private Map<String,String> params;

    public DeviceUpdateHandler(Context context, Map<String,String> params) {
      init(context, params, RetryConfig.RETRY_DELAY, RetryConfig.MAX_RETRIES);
    }

    private void init(Context context, Map<String,String> params, Long delayMs, int retries) {
        this.contextRef = new WeakReference<>(context);
        this.retryCount = 0;
        // new Handler() binds to the calling thread's looper. When DeviceConfigTask builds this
        // object, that is EventSender's API thread, so retries run there too.
        this.handler = new Handler();
        this.delayMs = delayMs;
        this.maxRetries = retries;
        this.delayPolicy = new ExponentialBackoff();
        this.params = params;
        // The retry does nothing once the context has been collected, which ends the retry chain.
        this.retryRunnable = new Runnable() {
             @Override
             public void run() {
                 Context context = contextRef.get();
                 if (context == null)
                     return;
                 ApiClient.updateDevice(
                         context,
                         new ResponseCallback(context, DeviceUpdateHandler.this),
                         params
                 );
             }
         };
    };

    private void scheduleRetry() {
        // computeDelay yields milliseconds, as postDelayed expects; the log divides by 1000 only
        // to show seconds.
        Logger.logDebug(TAG, "Delayed registration on : " + this.delayPolicy.computeDelay(delayMs, retryCount) / 1000L + " seconds.");
        this.handler.postDelayed(retryRunnable, this.delayPolicy.computeDelay(this.delayMs, retryCount));
    }

    @Override
    public void onSuccess(int i, String message) {
        Context context = this.contextRef.get();
        if (context == null)
            return;

        // A null reply body counts as a failed attempt and is retried without raising retryCount.
        // busy stays true meanwhile, which holds back later device updates until the retry's reply
        // arrives.
        if (message == null) {
            this.scheduleRetry();
            return;
        }

        Logger.logDebug(TAG, "Catch on device update response:" + message);
        DeviceInfoCollector.storeParams(context,this.params);
        Analytics.processDeviceUpdate(message,context);

        EventSender.getInstance().setBusy(false);
        EventSender.getInstance().drainPendingQueue();
    }

    @Override
    public void onError(final int statusCode, String message, Throwable cause) {
        // Busy is released and the queue drained before the context check, so pending device
        // updates move on even when this retry chain stops.
        EventSender.getInstance().setBusy(false);

        EventSender.getInstance().drainPendingQueue();
        Context context = this.contextRef.get();
        if (context == null)
            return;
        if (cause != null)
            Logger.logDebug(TAG, "Error on device update: " + message + ";\n" + cause.getMessage());
        // Retrying stops on a body that parses as success, on a 401, or at the limit. For example,
        // with maxRetries 3, errors seen at counts 0, 1 and 2 schedule retries, and the fourth
        // error stops the chain.
        if (ResponseParser.parseSuccess(message) || statusCode == 401 || this.retryCount >= this.maxRetries)
            return;
        this.scheduleRetry();
        ++this.retryCount;
    }
}
