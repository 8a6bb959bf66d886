package obg.authentication.model.response;

import java.io.Serializable;

import lombok.Data;

import obg.authentication.model.error.AuthenticationOBGError;

import u5.c_2;

@Data
public class TermsAndConditionsRequiredError extends AuthenticationOBGError implements Serializable {
    @c_2("termsAndConditionsNotAcceptedLoginResponse")
    private TermsAndConditionsRejectedResponse response;
    /**
     * Used when {@link #response} is absent
     */
    @c_2("latestTcNotAcceptedLoginResponse")
    private TermsAndConditionsRejectedResponse latestTcNotAcceptedLoginResponse;

    /**
     * Prefers response over latestTcNotAcceptedLoginResponse when both are set; returns null when
     * neither is present.
     */
    public TermsAndConditionsRejectedResponse getTermsAndConditionsRejectedResponse() {
        if (response != null) return response;
        else if (latestTcNotAcceptedLoginResponse != null) return latestTcNotAcceptedLoginResponse;
        else return null;
    }
}
