/*
 * Keeps the raw JSON body of a login flagged as suspicious next to the wrapped OBGError.
 * assembleSuspiciousLoginRequestJson pairs that body with the serialized credentials in one JSON
 * object, and isDalsaLio inspects the same body for a lone customer-not-allowed code. Both parse
 * the stored response themselves and handle JSONException by logging it.
 */
package obg.authentication.model.error;

import android.util.Log;

import java.util.Iterator;

import lombok.Data;
import lombok.EqualsAndHashCode;
import obg.authentication.model.request.Credentials;
import obg.common.core.networking.model.OBGError;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.Gson;

@EqualsAndHashCode(callSuper = false)
@Data
public class SuspiciousLoginError extends AuthenticationOBGError {

    private final static String TAG = "SuspiciousLoginError";
    private static final String LOGIN_REQUEST_JSON_NAME = "loginRequest";
    private static final String LOGIN_RESPONSE_JSON_NAME = "loginResponse";
    private static final String LOGIN_ERROR_CODE_PARAM = "code";

    private String response;


    public SuspiciousLoginError(OBGError error, String response) {
        super(error);
        this.response = response;
    }

    // Lower-cases the first character of the given string.
    private String decapitalize(String str) {

        // Null and empty input come back unchanged, so c[0] is never read from an empty array.
        if (str == null || str.length() == 0) {
            return str;
        }

        char[] c = str.toCharArray();
        c[0] = Character.toLowerCase(c[0]);

        return new String(c);
    }

    // Combines the stored login response with the serialized credentials, whose top-level keys get decapitalized.
    public String assembleSuspiciousLoginRequestJson(Credentials payload) {

        // The credentials are serialized by Gson and then reparsed, so a serialization that is not
        // a JSON object ends in the JSONException path.
        String payloadJsonString = new Gson().toJson(payload);

        try {
            JSONObject jsonPayload = new JSONObject(payloadJsonString);
            String finalJsonPayload = jsonPayload.toString();

            Iterator<?> jsonPayloadKeys = jsonPayload.keys();
            while (jsonPayloadKeys.hasNext()) {
                String key = (String) jsonPayloadKeys.next();
                // Works on the serialized text and replaces the first occurrence of each top-level
                // key, so a key "Username" becomes "username".
                finalJsonPayload = finalJsonPayload.replaceFirst(key, decapitalize(key));
            }

            JSONObject jsonObject = new JSONObject();

            // Throws JSONException when the stored response is not a JSON object, so the method
            // returns null; on success the result has the shape
            // {"loginResponse":{...},"loginRequest":{...}}.
            jsonObject.put(LOGIN_RESPONSE_JSON_NAME, new JSONObject(response));
            jsonObject.put(LOGIN_REQUEST_JSON_NAME, new JSONObject(finalJsonPayload));

            return jsonObject.toString();

        } catch (JSONException ex) {
            Log.e(TAG, ex.getMessage());
            return null;
        }
    }

    public boolean isDalsaLio() {

        try {
            JSONObject jsonResponse = new JSONObject(response);
            Iterator<?> jsonResponseKeys = jsonResponse.keys();

            if (jsonResponseKeys.hasNext()) {
                String key = (String) jsonResponseKeys.next();

                if (key.equals(LOGIN_ERROR_CODE_PARAM)) {

                    Object value = jsonResponse.get(key);

                    // Only the first key the iterator yields is checked:
                    // {"code":"E_SESSIONS_LOGIN_CUSTOMERNOTALLOWED"} returns true, but a second
                    // key or a different code returns false.
                    if (Code.E_SESSIONS_LOGIN_CUSTOMERNOTALLOWED.toString().equals(value) && !jsonResponseKeys.hasNext()) {

                        return true;
                    }
                }
            }

        } catch (JSONException ex) {
            Log.e(TAG, ex.getMessage());
        }

        return false;
    }
}
