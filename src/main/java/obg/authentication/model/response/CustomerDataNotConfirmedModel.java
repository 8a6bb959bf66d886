/*
 * Lombok @Data adds accessors for the five token, country and jurisdiction fields; by Lombok's
 * default, equals and hashCode ignore the inherited error fields.
 */
package obg.authentication.model.response;

import java.io.Serializable;

import lombok.Data;
import obg.authentication.model.error.AuthenticationOBGError;

@Data
public class CustomerDataNotConfirmedModel extends AuthenticationOBGError implements Serializable {
	String customerDataConfirmationToken;
	String oneTimeLoginToken;
	String authenticationToken;
	String customerCountry;
	String jurisdiction;
}
