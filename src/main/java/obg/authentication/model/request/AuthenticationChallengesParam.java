package obg.authentication.model.request;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * Asks for a one-time code on the given channel (for example "sms" or "email") for the challenge
 * token of a 2FA login response.
 */
@AllArgsConstructor
@Data
public class AuthenticationChallengesParam {
    private String channel;
    private String token;
}
