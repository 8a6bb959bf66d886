package obg.authentication.model.response;

import lombok.Data;

import obg.authentication.model.error.LegacyErrorForCasinoWinner;

import u5.c_2;

@Data
public class LegacyLoginStateForCasinoWinner {

    @c_2("Success")
    private boolean success;
    @c_2("ErrorMessage")
    private String errorMessage = "";
    @c_2("LoginStatus")
    private int loginStatus;
    @c_2("LoginStatusText")
    private LegacyErrorForCasinoWinner.LegacyLoginStatusText loginStatusText;

    @c_2("Data")
    private Object data;

    /**
     * Time interval, in minutes, between periodic checks of the session limit
     */
    @c_2("SessionLimitCheckIntervalInMinutes")
    private int sessionLimitCheckIntervalInMinutes = -1;

    @c_2("SessionLimitSetBy")
    private String sessionLimitSetBy = "";

    /**
     * The time the session was created
     */
    @c_2("LoginSessionCreationDate")
    private String LoginSessionCreationDate;

    @c_2("CurrencyCode")
    private String currencyCode;

    @c_2("IsFirstLogin")
    public boolean isFirstLogin;

    @c_2("CookieConsentValue")
    public boolean CookieConsentValue;

    private String sessionToken;

    /**
     * {@link #sessionLimitCheckIntervalInMinutes} converted to milliseconds
     */
    public long getSessionLimitMillis() {
        // Uses long arithmetic so large minute values don't overflow int; the default of -1 gives
        // -60000, e.g. 5 minutes gives 300000.
        return sessionLimitCheckIntervalInMinutes * 60L * 1000;
    }
}
