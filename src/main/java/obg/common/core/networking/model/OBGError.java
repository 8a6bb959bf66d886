package obg.common.core.networking.model;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Error body of the API: {"code": "...", ...}. Module errors extend it and map the
 * code onto their own enums; getOBGErrorCode maps it onto the codes shared by all modules.
 */
@EqualsAndHashCode
@ToString
public class OBGError implements Serializable {

    private String code;

    public OBGError() {
    }

    /**
     * Copies the code, so a generic error can be read as a module's error type.
     */
    public OBGError(OBGError other) {
        if (other != null) {
            this.code = other.code;
        }
    }

    /**
     * A generic error with no code: its OBG error code is UNSPECIFIED.
     */
    public static OBGError createOBGError() {
        return new OBGError();
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * The code as a shared code; no code, or one that is not shared, gives UNSPECIFIED.
     */
    public GenericCodes getOBGErrorCode() {
        if (code == null) {
            return GenericCodes.UNSPECIFIED;
        }
        try {
            return GenericCodes.valueOf(code);
        } catch (IllegalArgumentException e) {
            return GenericCodes.UNSPECIFIED;
        }
    }

    /**
     * Codes handled across modules. Constant names must equal the server's code strings.
     */
    public enum GenericCodes {
        UNSPECIFIED,
        E_VALIDATION,
        E_INVALIDSESSIONTOKEN,
        E_SESSIONS_LOGIN_INVALIDCREDENTIALS,
        E_SESSIONS_LOGIN_MAXATTEMPTSREACHED,
        E_AUTHENTICATIONCHALLENGES_MAXATTEMPTSREACHED,
        E_CURRENTCUSTOMER_PERSONALCODEINUSE,
        E_CURRENTCUSTOMER_INVALIDAUTHENTICATIONTOKEN,
    }
}
