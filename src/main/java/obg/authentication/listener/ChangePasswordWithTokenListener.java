package obg.authentication.listener;

import obg.authentication.model.error.AuthenticationOBGError;

public interface ChangePasswordWithTokenListener {
    void onChangePasswordSuccessful();

    /**
     * The forgotten-password token is unknown or expired.
     */
    void onTokenNotFound();

    /**
     * The token was rejected by validation.
     */
    void onInvalidToken();

    void onInvalidNewPassword();

    void onPasswordComplexityValidationFailed();

    void onPasswordLengthValidationFailed();

    /**
     * Any other failure, with the error the server sent.
     */
    void onChangePasswordFailed(AuthenticationOBGError authenticationOBGError);
}
