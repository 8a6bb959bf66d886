/*
 * Turns a login error code into the string resource id of the message shown to the user, falling
 * back to a generic session message. It is a single stateless static lookup. Error handling such
 * as LegacyTACFragment.handleError calls it before building a dialog.
 */
package obg.customer.login.ui.fragment;

import obg.authentication.model.error.AuthenticationOBGError;
import obg.customer.login.ui.R;

/**
 * Maps login error codes to message resource identifiers.
 */
public class ErrorMessageMapper {

    /**
     * @param code login error code
     * @return message resource identifier
     */
    public static int getErrorMessageResource(AuthenticationOBGError.Code code) {
        // Switching on a null enum throws NullPointerException, so a null code is caught here and
        // given the same generic message as the default branch.
        if (code == null) {
            return R.string.customer_message_e_sessions;
        }

        switch(code) {
            case E_SESSION_LOGIN_SESSIONLIMITEXPIRED:
                return R.string.customer_message_e_sessions_login_sessionlimitexpired;
            case E_SESSIONS_LOGIN_BADREQUEST:
                return R.string.customer_message_e_sessions_login_bad_request;
            case E_SESSIONS:
                return R.string.customer_message_e_sessions_login_customerselfexcludedfromgamstop;
            case E_SESSIONS_LOGIN:
                return R.string.customer_message_e_sessions_login_customerselfexcludedfromgamstop;
            case E_SESSIONS_LOGIN_CUSTOMERSELFEXCLUDED:
                return R.string.customer_message_e_sessions_login_customerselfexcluded;
            case E_SESSIONS_LOGIN_CUSTOMERSELFEXCLUDEDFROMGAMSTOP:
                return R.string.customer_message_e_sessions_login_customerselfexcludedfromgamstop;
            case E_SESSIONS_LOGIN_CUSTOMERSELFEXCLUDEDFROMOTHERBRAND:
                return R.string.customer_message_e_sessions_login_customerselfexcludedfromotherbrand;
            // Invalid credentials use a resource from the credentials message group rather than
            // the sessions group used by the surrounding cases.
            case E_SESSIONS_LOGIN_INVALIDCREDENTIALS:
                return R.string.customer_message_e_credentials_invalidcredentials;
            case E_SESSIONS_LOGIN_TYPENOTALLOWED:
                return R.string.customer_message_e_sessions_login_bankid_only;
            case E_SESSIONS_LOGIN_ACCOUNTNOTVERIFIED:
                return R.string.customer_message_e_sessions_login_accountnotverified;
            case E_SESSIONS_LOGIN_MAXATTEMPTSREACHED:
                return R.string.customer_message_e_sessions_login_maxattemptsreached;
            case E_SESSIONS_LOGIN_CUSTOMERNOTALLOWED:
                return R.string.customer_message_e_sessions_login_customernotallowed;
            case E_SESSIONS_LOGIN_TERMSANDCONDITIONSNOTACCEPTED:
                return R.string.customer_message_e_sessions_login_termsandconditionsnotaccepted;
            // The validation codes map to error_message_ resources rather than the
            // customer_message_ resources used for session codes.
            case E_VALIDATION_INVALID_PERSONALCODE:
                return R.string.error_message_invalid_personal_number;
            case E_VALIDATION_INVALID_PERSONALCODE_DNI:
                return R.string.error_message_dni_invalid;
            case E_VALIDATION_INVALID_PERSONALCODE_CE:
                return R.string.error_message_ce_invalid;
            case E_SESSIONS_LOGIN_FRAUDBLOCKED:
                return R.string.customer_message_e_sessions_login_fraud_blocked;
            case E_CURRENTCUSTOMER_PERSONALCODEINUSE:
                return R.string.error_message_personal_code_exists;
            // Any enum constant without a case above falls back to the generic session message. A
            // code missing from this switch therefore shows that message rather than causing a
            // compile error.
            default:
                return R.string.customer_message_e_sessions;
        }
    }
}
