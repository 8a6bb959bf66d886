/*
 * Passes the device-config reply to an optional ItemListener as a JSONObject, built from the body
 * on success or from the error text on failure.
 */
package app.response;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.ItemListener;
import app.core.Logger;

public class UpdateUserCallback implements ResponseHandler {
    private ItemListener listener;

    public UpdateUserCallback(ItemListener listener){
        this.listener = listener;
    }

    @Override
    public void onSuccess(int statusCode, String message) {
        // A null body becomes empty text, which fails to parse, so the listener is not called at
        // all on that success.
        String response = message != null ? message : "";
        Logger.logDebug("Update user response",response);
        if (listener != null) {
            try {
                // Pass to external listener if initialised
                listener.onSuccess(new JSONObject(response));
            }
            catch (JSONException e){
                // Non-JSONObject
            }
        }
    }

    @Override
    public void onError(int statusCode, String error, Throwable cause) {
        // With a listener set, onFailure always runs. Error text that is not a JSON object, null
        // included, yields an empty JSONObject.
        String response = error != null ? error : "";
        Logger.logDebug("Update user response", "Failed to retrieve device config"+response);
        if (listener != null) {
            try {
                listener.onFailure(new JSONObject(response));
            }
            catch (JSONException e){
                // Non-JSONObject
                listener.onFailure(new JSONObject());
            }
        }
    }
}
