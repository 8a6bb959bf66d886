package obg.authentication.model.request;

import com.google.gson.annotations.SerializedName;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Login body of the legacy account endpoints, which use capitalised keys like their responses.
 */
@Data
@NoArgsConstructor
public class LegacyCredentials {

    @SerializedName("Email")
    private String email;

    @SerializedName("Password")
    private String password;

    public LegacyCredentials(String email, String password) {
        this.email = email;
        this.password = password;
    }

    /**
     * Takes the username and password of the given credentials.
     */
    public LegacyCredentials(Credentials credentials) {
        this.email = credentials.getUsername();
        this.password = credentials.getPassword();
    }
}
