/*
 * Required-resource failure that takes a message, a cause and a GlobalRequiredErrorCode, of which
 * ASSET_ACCESS_ERROR is the only value.
 */
package obg.global.core.exception;

/**
 * A required resource of the global core could not be read.
 */
public class GlobalRequiredException extends OBGRequiredException {

    public GlobalRequiredException(GlobalRequiredErrorCode code, String message, Throwable cause) {
        super(code, message, cause);
    }

    /**
     * Narrows the stored code to its enum type; the single constructor guarantees the cast
     * succeeds.
     */
    @Override
    public GlobalRequiredErrorCode getCode() {
        return getCode(GlobalRequiredErrorCode.class);
    }

    public enum GlobalRequiredErrorCode implements OBGErrorCode {
        ASSET_ACCESS_ERROR;

        @Override
        public Enum getCode() {
            return this;
        }
    }
}
