/*
 * Reports AppsFlyer tracking failures as the shared OBGException type, each tagged with one of two
 * error codes. getCode reads the stored code back as this file's ErrorCode enum.
 */
package obg.tracking.appsflyer.exception;

import obg.global.core.exception.OBGErrorCode;
import obg.global.core.exception.OBGException;

public class TrackingAppsflyerException extends OBGException {

    public TrackingAppsflyerException(ErrorCode errorCode) {
        super(errorCode);
    }

    public TrackingAppsflyerException(ErrorCode errorCode, String message) {
        super(errorCode, message);
    }

    public TrackingAppsflyerException(ErrorCode errorCode, String message, Throwable cause) {
        super(errorCode, message, cause);
    }

    public ErrorCode getCode() {
        // Passing ErrorCode.class asks the superclass for the stored code as this enum type.
        return super.getCode(ErrorCode.class);
    }


    public enum ErrorCode
            implements OBGErrorCode {

        APPSFLYER_INITIALISE,
        UNSPECIFIED;

        @Override
        public Enum getCode() {
            // Each constant is its own code.
            return this;
        }
    }

}
