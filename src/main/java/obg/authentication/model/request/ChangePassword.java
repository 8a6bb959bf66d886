package obg.authentication.model.request;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * Body of a password change by a logged-in customer.
 */
@AllArgsConstructor
@Data
public class ChangePassword {
    private String currentPassword;
    private String newPassword;
}
