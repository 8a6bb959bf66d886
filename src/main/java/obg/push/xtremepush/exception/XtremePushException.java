/*
 * Exception carrying an ErrorCode. loadConfig throws it without a throws clause, so it is
 * unchecked. The enum's getCode returns the constant itself, and the getCode method here asks the
 * base class for the stored code as this enum type.
 */
package obg.push.xtremepush.exception;

import obg.global.core.exception.OBGErrorCode;
import obg.global.core.exception.OBGException;

public class XtremePushException extends OBGException {
  public XtremePushException(ErrorCode code) {
    super(code);
  }

  public XtremePushException(ErrorCode code, String message) {
    super(code, message);
  }

  public XtremePushException(ErrorCode code, String message, Throwable throwable) {
    super(code, message, throwable);
  }

  public ErrorCode getCode() {
    return super.getCode(ErrorCode.class);
  }

  public enum ErrorCode implements OBGErrorCode {
    XTREMEPUSH_INITIALISE, UNSPECIFIED;

    @Override
    public Enum getCode() {
      return this;
    }
  }
}
