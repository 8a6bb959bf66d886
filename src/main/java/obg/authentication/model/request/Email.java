package obg.authentication.model.request;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Body of the forgotten-password request: the address the reset link is sent to.
 */
@AllArgsConstructor
@NoArgsConstructor
@Data
public class Email {
    private String emailAddress;
}
