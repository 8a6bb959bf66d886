/*
 * Authentication error that Gson fills from either of two JSON keys holding the same
 * rejected-terms shape. getTermsAndConditionsRejectedResponse prefers the
 * termsAndConditionsNotAcceptedLoginResponse value and falls back to
 * latestTcNotAcceptedLoginResponse.
 */
package obg.authentication.model.response;

import java.io.Serializable;

import lombok.Data;

import obg.authentication.model.error.AuthenticationOBGError;

import com.google.gson.annotations.SerializedName;

@Data
public class TermsAndConditionsRequiredError extends AuthenticationOBGError implements Serializable {
    @SerializedName("termsAndConditionsNotAcceptedLoginResponse")
    private TermsAndConditionsRejectedResponse response;
    /**
     * Used when {@link #response} is absent
     */
    @SerializedName("latestTcNotAcceptedLoginResponse")
    private TermsAndConditionsRejectedResponse latestTcNotAcceptedLoginResponse;

    public TermsAndConditionsRejectedResponse getTermsAndConditionsRejectedResponse() {
        // If both keys are present the first one wins, and if neither is present the result is
        // null.
        if (response != null) return response;
        else if (latestTcNotAcceptedLoginResponse != null) return latestTcNotAcceptedLoginResponse;
        else return null;
    }
}
