package obg.customer.login.ui.model;

import java.io.Serializable;

import lombok.Data;

/**
 * Username, password and (once chosen) PIN carried between the login screens in their arguments.
 */
@Data
public class LoginCredentials implements Serializable {

    private String username;

    private String password;

    private String pin;
}
