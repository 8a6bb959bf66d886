/*
 * Holds a login result whose fields Gson maps to and from capitalised JSON keys, with Lombok
 * generating accessors, equality and toString. The empty-string and -1 initialisers stay in place
 * when a key is missing from the JSON, and getSessionLimitMillis turns the minute interval into
 * milliseconds.
 */
package obg.authentication.model.response;

import lombok.Data;

import obg.authentication.model.error.LegacyErrorForCasinoWinner;

import com.google.gson.annotations.SerializedName;

@Data
public class LegacyLoginStateForCasinoWinner {

    @SerializedName("Success")
    private boolean success;
    @SerializedName("ErrorMessage")
    private String errorMessage = "";
    @SerializedName("LoginStatus")
    private int loginStatus;
    @SerializedName("LoginStatusText")
    private LegacyErrorForCasinoWinner.LegacyLoginStatusText loginStatusText;

    @SerializedName("Data")
    private Object data;

    /**
     * Time interval, in minutes, between periodic checks of the session limit
     */
    @SerializedName("SessionLimitCheckIntervalInMinutes")
    private int sessionLimitCheckIntervalInMinutes = -1;

    @SerializedName("SessionLimitSetBy")
    private String sessionLimitSetBy = "";

    /**
     * The time the session was created
     */
    @SerializedName("LoginSessionCreationDate")
    private String LoginSessionCreationDate;

    @SerializedName("CurrencyCode")
    private String currencyCode;

    @SerializedName("IsFirstLogin")
    public boolean isFirstLogin;

    @SerializedName("CookieConsentValue")
    public boolean CookieConsentValue;

    private String sessionToken;

    /**
     * {@link #sessionLimitCheckIntervalInMinutes} converted to milliseconds
     */
    public long getSessionLimitMillis() {
        // The 60L makes the product long so large minute counts cannot overflow int, and the -1
        // default yields -60000.
        return sessionLimitCheckIntervalInMinutes * 60L * 1000;
    }
}
