/*
 * Wraps Adjust setup failures in the shared runtime exception base with one of two codes; every
 * constructor demands this class's own ErrorCode, so narrowing it back in getCode cannot fail.
 */
package obg.tracking.adjust.exception;

import obg.global.core.exception.OBGErrorCode;
import obg.global.core.exception.OBGException;

/**
 * Error raised while preparing Adjust; getCode returns the ErrorCode given at construction.
 */
public class TrackingAdjustException extends OBGException {

    public TrackingAdjustException(ErrorCode errorCode) {
        super(errorCode);
    }

    public TrackingAdjustException(ErrorCode errorCode, String message) {
        super(errorCode, message);
    }

    public TrackingAdjustException(ErrorCode errorCode, String message, Throwable cause) {
        super(errorCode, message, cause);
    }

    /**
     * Overrides the base getCode with a narrower return type even without the annotation, so
     * callers holding this class get the enum directly.
     */
    public ErrorCode getCode() {
        return super.getCode(ErrorCode.class);
    }

    public enum ErrorCode
            implements OBGErrorCode {

        ADJUST_INITIALISE,
        UNSPECIFIED;

        @Override
        public Enum getCode() {
            return this;
        }
    }

}
