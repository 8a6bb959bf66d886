/*
 * Read-only result of an OTP verification step: remaining requests, a status string, and when the
 * token expires, as a timestamp string and a length in minutes.
 */
package obg.authentication.model.response;

public class AuthenticationChallengesOTPVerify {
		private int remainingRequests;
		/**
		 * Status starts as an empty string, so it is never null unless something overwrites it.
		 */
		private String status = "";
		private String tokenValidUntil;
		private int tokenValidityLengthInMinutes;

		public int getRemainingRequests() {
			return this.remainingRequests;
		}

		public String getStatus() {
			return this.status;
		}

		public String getTokenValidUntil() {
			return this.tokenValidUntil;
		}

		public int getTokenValidityLengthInMinutes() {
			return this.tokenValidityLengthInMinutes;
		}
}
