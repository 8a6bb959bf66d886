/*
 * Runtime exception for reflection and proxy failures whose code is one of three ErrorCode values,
 * since every constructor takes only that enum.
 */
package obg.global.core.exception;

/**
 * Reflection and proxy failures of the global core helpers.
 */
public class GlobalException extends OBGException {

    public GlobalException(ErrorCode code, String message) {
        super(code, message);
    }

    public GlobalException(ErrorCode code, String message, Throwable cause) {
        super(code, message, cause);
    }

    /**
     * The cast in getCode(Class) cannot fail, because the constructors accept only ErrorCode; a
     * null code passes through as null.
     */
    @Override
    public ErrorCode getCode() {
        return getCode(ErrorCode.class);
    }

    public enum ErrorCode implements OBGErrorCode {
        REFLECTION, PROXY_CREATION, PROXY_CREATION_NOT_INTERFACE;

        @Override
        public Enum getCode() {
            return this;
        }
    }
}
