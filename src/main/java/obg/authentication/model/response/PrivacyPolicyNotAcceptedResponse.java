/*
 * Authentication error carrying the latest privacy-policy-not-accepted login response, and
 * Lombok's generated equals ignores the inherited error fields.
 */
package obg.authentication.model.response;

import java.io.Serializable;

import lombok.Data;

import obg.authentication.model.error.AuthenticationOBGError;

@Data
public class PrivacyPolicyNotAcceptedResponse extends AuthenticationOBGError implements Serializable {
    LatestPrivacyPolicyNotAcceptedLoginResponse latestPrivacyPolicyNotAcceptedLoginResponse;
}
