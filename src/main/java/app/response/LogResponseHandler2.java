/*
 * An OkHttp Callback whose constructor ignores its arguments and whose onFailure and onResponse
 * take no action.
 */
package app.response;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class LogResponseHandler2 implements Callback {
    public static String TAG = "LogResponseHandler";

    public LogResponseHandler2(String name, String tag) {
    }

    @Override
    public void onFailure(Call call, IOException e) {
    }

    @Override
    public void onResponse(Call call, Response response){
    }
}
