/*
 * Wraps an OBGError from the authentication calls and turns its string code into a constant of the
 * nested Code enum through getErrorCode. The copy constructor hands the source error to the
 * superclass, and this class keeps no fields of its own.
 */
package obg.authentication.model.error;

import lombok.EqualsAndHashCode;
import lombok.ToString;
import obg.common.core.networking.model.OBGError;

/**
 * Equality and hashCode include the superclass fields, and this class adds none of its own.
 */
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class AuthenticationOBGError extends OBGError {

    public AuthenticationOBGError() {
    }

    public AuthenticationOBGError(OBGError e) {
        super(e);
    }

    /**
     * Constant names must match the strings returned by getCode exactly, because getErrorCode
     * looks them up with valueOf; renaming one makes that code map to OBG or UNSPECIFIED instead.
     */
    public enum Code {
        E_SESSIONS,
        E_SESSIONS_LOGIN,
        E_SESSIONS_LOGIN_MAXATTEMPTSREACHED,
        E_SESSIONS_LOGIN_TERMSANDCONDITIONSNOTACCEPTED,
        E_SESSIONS_LOGIN_CUSTOMERSELFEXCLUDED,
        E_SESSIONS_LOGIN_ACCOUNTNOTVERIFIED,
        E_SESSIONS_LOGIN_INVALIDCREDENTIALS,
        E_SESSIONS_LOGIN_CUSTOMERNOTALLOWED,
        E_SESSIONS_LOGIN_TYPENOTALLOWED,
        E_FORGOTTENPASSWORDS,
        E_FORGOTTENPASSWORDS_SECURITYQUESTION,
        E_FORGOTTENPASSWORDS_INVALIDEMAILADDRESS,
        E_FORGOTTENPASSWORDS_INVALIDNEWPASSWORD,
        E_FORGOTTENPASSWORDS_TOKENNOTFOUND,
        E_CREDENTIALS,
        E_CREDENTIALS_INVALIDCREDENTIALS,
        E_SESSIONS_LOGIN_CUSTOMERSELFEXCLUDEDFROMOTHERBRAND,
        E_SESSIONS_LOGIN_CUSTOMERSELFEXCLUDEDFROMGAMSTOP,
        E_AUTHENTICATION_CUSTOMER_NOTVERIFIED,
        UNSPECIFIED,
        OBG,
        E_SESSIONS_LOGIN_CUSTOMERSELFEXCLUDEDFROMSGA,
        E_SESSIONS_LOGIN_CUSTOMERSELFEXCLUDEDCENTRALLY,
        E_SESSION_LOGIN_SESSIONLIMITEXPIRED,
        E_SESSIONS_LOGIN_2FAREQUIRED,
        E_SESSIONS_LOGIN_2FA_MAXIMUM_ATTEMPTS_REACHED,
        E_SESSIONS_LOGIN_LATESTPRIVACYPOLICYNOTACCEPTED,
        E_CREDENTIALS_PASSWORD_RESET_REQUIRED,
        E_SESSIONS_LOGIN_BADREQUEST,
        E_SESSIONS_LOGIN_FRAUDBLOCKED,
        E_SESSIONS_LOGIN_CUSTOMERDATANOTCONFIRMED,
        E_SESSIONS_LOGIN_LATESTTERMSANDCONDITIONSNOTACCEPTED,
        E_VALIDATION,
        E_VALIDATION_INVALID_PERSONALCODE,
        E_VALIDATION_INVALID_PERSONALCODE_DNI,
        E_VALIDATION_INVALID_PERSONALCODE_CE,
        E_VALIDATION_REQUEST,
        E_CURRENTCUSTOMER_INVALIDAUTHENTICATIONTOKEN,
        E_CURRENTCUSTOMER_PERSONALCODEINUSE
    }

    public Code getErrorCode() {
        try {
            // A null code gives UNSPECIFIED; otherwise the match is exact and case-sensitive, so
            // "E_SESSIONS_LOGIN_2FAREQUIRED" yields that constant while
            // "e_sessions_login_2farequired" throws and falls into the catch.
            return super.getCode() == null ? Code.UNSPECIFIED : Code.valueOf(super.getCode());
        } catch (IllegalArgumentException ex) {
            // An unrecognised code becomes OBG only when the generic OBG error code equals
            // GenericCodes.UNSPECIFIED; any other generic code yields UNSPECIFIED.
            if (GenericCodes.UNSPECIFIED.equals(getOBGErrorCode())) {
                return Code.OBG;
            }
            return Code.UNSPECIFIED;
        }
    }
}
