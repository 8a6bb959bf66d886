package obg.authentication.model.request;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Login body for the sessions, single-sign-on and authentication-transaction endpoints. Fields
 * left null are not sent. Serializable because the login screens pass it on in fragment
 * arguments.
 */
@Data
@NoArgsConstructor
public class Credentials implements Serializable {

    /**
     * Login type: unset for a password login, "token" when a token is set (see
     * AuthenticationService.login), "tfa" for a one-time code login.
     */
    private String type;
    private String username;
    /**
     * The password, or the one-time code for a "tfa" login.
     */
    private String password;
    /**
     * Token of a pending terms-and-conditions or privacy-policy acceptance.
     */
    private String token;
    /**
     * Set to "UsernamePassword" for the authentication transaction.
     */
    private String authenticationType;
    /**
     * The channel's method of a "tfa" login, for example "smsTwoFactorAuthenticationMethod".
     */
    private String authenticationMethod;
    /**
     * Whether the customer asked to be remembered on this device; only sent with a "tfa" login.
     */
    private Boolean rememberMe;
    /**
     * Anti-fraud profiling session id, set when profiling is enabled.
     */
    private String iovationBlackBox;

    public Credentials(String username, String password) {
        this.username = username;
        this.password = password;
    }

    /**
     * Credentials of a second-factor login, where the password is the one-time code.
     */
    public Credentials(String type, String password, String authenticationMethod, String username,
                       boolean rememberMe) {
        this.type = type;
        this.password = password;
        this.authenticationMethod = authenticationMethod;
        this.username = username;
        this.rememberMe = rememberMe;
    }
}
