package obg.authentication.model.request;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * Body of the customer-data confirmation sent after a CUSTOMERDATANOTCONFIRMED login answer; the
 * two tokens come from that answer.
 */
@AllArgsConstructor
@Data
public class ProfileConfirmationRequestBody {
    private String nationality;
    private String customerDataConfirmationToken;
    private String authenticationToken;
    private String personalCode;
    private String documentType;
}
