package obg.global.core.exception;

/**
 * Base of the modules' exceptions: a runtime exception that carries an {@link OBGErrorCode}.
 */
public class OBGException extends RuntimeException {

    private final OBGErrorCode code;

    public OBGException(OBGErrorCode code) {
        this.code = code;
    }

    public OBGException(OBGErrorCode code, String message) {
        super(message);
        this.code = code;
    }

    public OBGException(OBGErrorCode code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public OBGErrorCode getCode() {
        return code;
    }

    /** The code as the module's own enum type. */
    protected <T extends OBGErrorCode> T getCode(Class<T> type) {
        return type.cast(code);
    }
}
