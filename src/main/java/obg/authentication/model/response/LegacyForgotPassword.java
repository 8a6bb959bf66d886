/*
 * Holds a success flag, error and message; only the flag has a getter.
 */
package obg.authentication.model.response;

public class LegacyForgotPassword {
	private boolean Success;
	private String Error;
	private String Message;
	public boolean isSuccess() {
		return Success;
	}
}
