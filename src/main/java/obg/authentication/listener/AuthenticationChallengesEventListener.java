/*
 * Declares three authentication-challenge callbacks; only otpSent carries data, an
 * AuthenticationChallengesOTPVerify response, while the others take no arguments.
 */
package obg.authentication.listener;

import obg.authentication.model.response.AuthenticationChallengesOTPVerify;

public interface AuthenticationChallengesEventListener {

    void otpSent(AuthenticationChallengesOTPVerify authenticationOTPVerify);
    void maxAttemptsReached();
    void onError();
}
