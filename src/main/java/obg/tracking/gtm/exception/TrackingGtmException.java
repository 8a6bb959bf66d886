/*
 * Checked error for the GTM tracker module that carries one of this module's ErrorCode values
 * through the OBGException base; getCode narrows the stored code back to that enum.
 */
package obg.tracking.gtm.exception;

import obg.global.core.exception.OBGErrorCode;
import obg.global.core.exception.OBGException;

/**
 * Error raised while preparing the GTM tracker; getCode returns the ErrorCode given at
 * construction.
 */
public class TrackingGtmException extends OBGException {

    public TrackingGtmException(ErrorCode errorCode) {
        super(errorCode);
    }

    public TrackingGtmException(ErrorCode errorCode, String message) {
        super(errorCode, message);
    }

    public TrackingGtmException(ErrorCode errorCode, String message, Throwable cause) {
        super(errorCode, message, cause);
    }

    public ErrorCode getCode() {
        return super.getCode(ErrorCode.class);
    }

    public enum ErrorCode
            implements OBGErrorCode {

        GTM_INITIALISE,
        UNSPECIFIED;

        /**
         * Each constant returns itself, so the base class stores the enum value and getCode can
         * cast it back.
         */
        @Override
        public Enum getCode() {
            return this;
        }
    }

}
