/*
 * Serializable response for a login blocked by an unaccepted privacy policy, with policy resource
 * keys, a one-time login token, jurisdiction and a policy token.
 */
package obg.authentication.model.response;

import java.io.Serializable;

public class LatestPrivacyPolicyNotAcceptedLoginResponse implements Serializable {
	String[] privacyPolicyResourceKeys;
	String oneTimeLoginToken;
	String jurisdiction;
	String privacyPolicyToken;
	public String[] getPrivacyPolicyResourceKeys() {
		return privacyPolicyResourceKeys;
	}

	public String getOneTimeLoginToken() {
		return oneTimeLoginToken;
	}

	/**
	 * Returns the jurisdiction field; the getter name does not match the field name.
	 */
	public String getLatestAcceptedPolicyJurisdiction() {
		return jurisdiction;
	}

	public String getPrivacyPolicyToken() {
		return privacyPolicyToken;
	}
}
