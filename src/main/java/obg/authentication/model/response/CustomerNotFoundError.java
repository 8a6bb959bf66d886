/*
 * Error response carrying an array of per-field not-found entries.
 */
package obg.authentication.model.response;

import obg.authentication.model.error.AuthenticationOBGError;

import com.google.gson.annotations.SerializedName;

public class CustomerNotFoundError extends AuthenticationOBGError{

	/**
	 * Pins the JSON key to "errors" even if Gson uses a field naming policy.
	 */
	@SerializedName("errors")
	CustomerDataNotFoundErrorObject[] errors;

	public CustomerDataNotFoundErrorObject[] getErrors() {
		return errors;
	}
}
