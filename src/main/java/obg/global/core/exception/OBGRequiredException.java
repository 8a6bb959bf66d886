package obg.global.core.exception;

/**
 * Raised when something the module cannot do without (an asset, a setting) is not there.
 */
public class OBGRequiredException extends OBGException {

    public OBGRequiredException(OBGErrorCode code, String message, Throwable cause) {
        super(code, message, cause);
    }
}
