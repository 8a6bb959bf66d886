package obg.authentication.model.response;

import obg.authentication.model.error.AuthenticationOBGError;

import u5.c_2;

public class CustomerNotFoundError extends AuthenticationOBGError{

	@c_2("errors")
	CustomerDataNotFoundErrorObject[] errors;

	/**
	 * Returns the stored array, which may be null when no errors were set.
	 */
	public CustomerDataNotFoundErrorObject[] getErrors() {
		return errors;
	}
}
