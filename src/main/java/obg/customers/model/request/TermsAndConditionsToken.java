package obg.customers.model.request;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * Class carries the last accepted terms and conditions token.
 */
@AllArgsConstructor
@Data
public class TermsAndConditionsToken {
    /**
     * Token of the last accepted terms version, sent as the request body.
     */
    private String token;
}
