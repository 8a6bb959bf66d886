package obg.authentication.model.response;

import lombok.Data;

import com.google.gson.annotations.SerializedName;

@Data
public class LoginState {
    private String sessionToken;

    /**
     * Time from the time this has been read until the session has been ended.
     */
    private double timeToLiveSeconds;

    /**
     * Time interval, in seconds, between periodic checks of the session limit
     */
    @SerializedName("personalSessionLimitCheckPeriodSeconds")
    private double sessionLimitSeconds;

    private String customerId;

    private String jurisdiction;

    private String ssoSessionToken;

    /**
     * {@link #timeToLiveSeconds} converted to milliseconds
     */
    public long getSessionLimitMillis() {
        // Despite the name, this converts timeToLiveSeconds, not sessionLimitSeconds; the cast
        // truncates fractions, e.g. 1.9999 s gives 1999.
        return (long) (this.timeToLiveSeconds * 1000);
    }
}
