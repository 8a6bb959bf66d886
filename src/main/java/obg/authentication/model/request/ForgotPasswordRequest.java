package obg.authentication.model.request;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Body of the Italian forgotten-password request, which also asks for the security answer
 * (E_FORGOTTENPASSWORDS_SECURITYQUESTION when it does not match).
 */
@AllArgsConstructor
@NoArgsConstructor
@Data
public class ForgotPasswordRequest {
    private String emailAddress;
    private String securityAnswer;
}
