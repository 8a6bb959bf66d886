/*
 * Authentication error that adds a remaining-attempts count, which starts at zero.
 */
package obg.authentication.model.response;

import obg.authentication.model.error.AuthenticationOBGError;

public class AuthenticationChallengesWrongPinModel extends AuthenticationOBGError {

	int remainingAttempts = 0;

	public int getRemainingAttempts() {
		return remainingAttempts;
	}
}
