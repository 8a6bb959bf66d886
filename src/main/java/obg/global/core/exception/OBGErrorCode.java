package obg.global.core.exception;

/**
 * An error code of one module; each module's exception carries an enum that implements it.
 */
public interface OBGErrorCode {
    Enum getCode();
}
