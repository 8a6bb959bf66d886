package obg.customer.login.ui.exception;

import obg.global.core.exception.OBGErrorCode;
import obg.global.core.exception.OBGException;

/**
 * Error of the customer login UI, e.g. a host that does not implement the listener a screen needs.
 */
public class CustomerLoginUiException extends OBGException {

    public CustomerLoginUiException(ErrorCode code, String message) {
        super(code, message);
    }

    @Override
    public ErrorCode getCode() {
        return getCode(ErrorCode.class);
    }

    public enum ErrorCode implements OBGErrorCode {
        LISTENER_NOT_IMPLEMENTED;

        @Override
        public Enum getCode() {
            return this;
        }
    }
}
