/*
 * Transaction id, customer country, token and jurisdiction; Lombok @Data generates the accessors,
 * equals, hashCode and toString.
 */
package obg.authentication.model.response;

import lombok.Data;

@Data
public class AuthenticationTransactionState {

	private String transactionId;
	private String customerCountry;
	private String authenticationToken;
	private String jurisdiction;
}
