/*
 * String keys and one integer request code used across the authentication module, with nested
 * interfaces grouping state, tracking and feature names. As interface fields they are implicitly
 * public static final, and nested members are reached as, for example,
 * AuthenticationConstants.state.ERROR.
 */
package obg.authentication.service;

/**
 * @hide
 */
public interface AuthenticationConstants {
    String USERNAME = "username";
    String PASSWORD = "password";
    String USER_PASSWORD = "userPassword";
    String JURISDICTION = "jurisdiction";
    String TERMS_AND_CONDITIONS_TOKEN = "TERMS_AND_CONDITIONS_TOKEN";
    String TERMS_AND_CONDITIONS_ERROR_CODE = "TERMS_AND_CONDITIONS_ERROR_CODE";
    String SGA_TOKEN = "SGA_TOKEN";
    String DISABLE_BIOMETRIC = "disableBiometric";
    /**
     * This is the only integer among these constants; the rest are strings.
     */
    int POST_PERMISSION_REQUEST_CODE = 156;
    String COUNTRY_CODE__RECEIVED_IN_TRANSACTION_API = "country_code_transaction_api";
    String TWO_FACTOR_AUTHENTICATION_RESPONSE_OBJECT = "twoFactorAuthenticationResponseObject";

    /**
     * The key text differs from the constant name, so anything written under "LOGIN_ACCOUNT" is
     * read back only through this constant's value.
     */
    String LAST_USED_EMAIL = "LOGIN_ACCOUNT";

    String PIN_CODE_MODE = "pinCodeMode";

    String ENCRYPTED_PIN = "encryptedPin";

    String SALT_HEX = "saltHex";

    String CIPHER_IV = "cipherIV";

    String  PIN_DECISION = "pin_decision";

    interface state {
        /**
         * Values in this group share the authenticationService_ prefix.
         */
        String ERROR = "authenticationService_error";
        String CUSTOMER_ID = "authenticationService_customerId";
        String IS_LOGGED_IN = "authenticationService_isLoggedIn";
    }

    interface tracking {
        String LOGIN_FAILED = "loginFailed";
    }
    interface feature{
        String LOGOUT_INVOKE_API = "logout.InvokeApi";
    }
    String LOGGED_USER_ID = "LOGGED_USER_ID";
    String NOTIFICATION_STATUS = "NOTIFICATION_STATUS";
    String REGISTER_LINK = "LINK_REGISTER";
    String BANKIDLOGIN_LINK = "LINK_BANKIDLOGIN";
    String OTP_VALID_UNTIL = "otp_valid_until";
    String PIN = "pin";

    String BUNDLE_LOGIN_CREDENTIALS = "loginCredentials";

}
