package obg.authentication.listener;

import obg.authentication.model.error.AuthenticationOBGError;

public interface ChangePasswordListener {
    void onChangePasswordSuccessful();

    /**
     * The current password given was wrong.
     */
    void onInvalidPasswords();

    void onPasswordComplexityValidationFailed();

    void onPasswordLengthValidationFailed();

    /**
     * Any other failure, with the error the server sent.
     */
    void onChangePasswordFailed(AuthenticationOBGError authenticationOBGError);
}
