/*
 * Turns OkHttp results into ResponseHandler calls. onResponse reads the JSON body's "code" field,
 * sending 200 to handleSuccess and anything else to handleError. onFailure maps transport errors
 * to -1, or to -2 when the static offline flag is set. handleError forwards only codes -1, -14 and
 * 401, and BeaconResponseCallback overrides it to react to codes parsed from the body.
 */
package app.response;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.UnknownHostException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

import app.core.Logger;
import app.core.Preferences;

public class ResponseCallback implements Callback {

    /**
     * The context is held weakly so a pending request does not keep it alive, which means it may
     * be null by the time a response arrives.
     */
    protected final WeakReference<Context> contextRef;
    protected final ResponseHandler listener;
    public static String tag = "t";
    public static boolean offline;

    public ResponseCallback(Context context, ResponseHandler listener) {
        this.contextRef = new WeakReference<>(context);
        this.listener = listener;
    }

    public void handleError(final int code, final String message, final Throwable error) {

        if(code == 401)
        {
            Logger.logDebug(tag, message.toString());

        }

        if (code == 901)
        {
            EventSender.getInstance().setEnabled(false);
            Context ctx = contextRef.get();
            if (ctx != null)
            {
                Preferences.saveToken(ctx, "");
            }
        }

        // Every other code, including the offline -2 and 901, stops here without notifying the
        // listener.
        if (code == -1 || code == -14 || code == 401) listener.onError(code, message, error);
    }

    public void handleSuccess(final int code, final String message) {
        listener.onSuccess(code, message);
    }

    @Override
    public void onFailure(@NonNull Call call, @NonNull IOException e) {
        String response = null;
        if (e instanceof UnknownHostException) response = "{error:unknown host exception}";

        final int code = offline ? -2 : -1;
        handleError(code, response, e);
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
        try {

            final String localResponse = response.body().string();

           JSONObject jsonObject = null;

            jsonObject = new JSONObject(localResponse);
            // The code is read as a string and then parsed, so "200" gives 200. A missing field or
            // a non-numeric value throws into the catch below.
            String codeString = jsonObject.getString("code");
            final int code = Integer.parseInt(codeString);

            if (code == 200) {
                handleSuccess(code, localResponse);
            } else {
                handleError(code, localResponse, null);
            }

        } catch (Exception e) {

            // Parse and read failures are only logged, and the listener hears nothing.
            Logger.logDebug("Response failed", "request failed :" + call.request().toString() + "\t" + e.toString());
        }
    }
}
