package obg.authentication.model.request;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * Body of a password change with a forgotten-password token; the token is in the path.
 */
@AllArgsConstructor
@Data
public class ChangePasswordRequest {
    private String newPassword;
}
