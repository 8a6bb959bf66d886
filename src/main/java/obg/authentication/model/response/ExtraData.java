/*
 * String-to-string map carrying extra login data.
 */
package obg.authentication.model.response;

import java.util.HashMap;

public class ExtraData extends HashMap<String, String> {
	/**
	 * Key under which the customer id is stored.
	 */
	public static final String DATA_KEY_CUSTOMERID = "CustomerId";
}
