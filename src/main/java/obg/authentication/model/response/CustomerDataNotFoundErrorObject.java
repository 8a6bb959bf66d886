/*
 * One entry of a customer-not-found error, adding a field name string.
 */
package obg.authentication.model.response;

import obg.authentication.model.error.AuthenticationOBGError;

public class CustomerDataNotFoundErrorObject extends AuthenticationOBGError {
	String field;
}
