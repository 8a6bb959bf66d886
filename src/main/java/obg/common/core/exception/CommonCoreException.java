/*
 * Exception of the common core that always carries a code from its own CommonSdkErrorCode enum,
 * plus an optional object attached after construction.
 */
package obg.common.core.exception;

import obg.global.core.exception.OBGErrorCode;
import obg.global.core.exception.OBGException;

/**
 * Error of the common core; {@link #attachObject(Object)} keeps the object the error is about.
 */
public class CommonCoreException extends OBGException {

    private Object attachedObject;

    public CommonCoreException(CommonSdkErrorCode code, String message) {
        super(code, message);
    }

    public CommonCoreException(CommonSdkErrorCode code, String message, Throwable cause) {
        super(code, message, cause);
    }

    @Override
    public CommonSdkErrorCode getCode() {
        // Asks the parent for the code as a CommonSdkErrorCode, the only code type these
        // constructors accept.
        return getCode(CommonSdkErrorCode.class);
    }

    /**
     * Returns this so an object can be attached inside a throw expression.
     */
    public CommonCoreException attachObject(Object object) {
        this.attachedObject = object;
        return this;
    }

    public enum CommonSdkErrorCode implements OBGErrorCode {
        BOOTSTRAP_CLASS_INITIALISATION, BOOTSTRAP_CLASS_ACCESS, BOOTSTRAP_INITIALISATION,
        BOOTSTRAP_ASYNCHRONOUS_INITIALISATION, CRYPTO_DECRYPT_FAILED, CRYPTO_ENCRYPT_FAILED,
        FEATURE_NAME_ANNOTATION_UNSPECIFIED, FEATURE_REFERENCE_UNSPECIFIED, LANGUAGE_UNSUPPORTED,
        NETWORKING_NETWORK_RESPONSE_LISTENER, RULES_INITIALISATION, SCHEDULED_JOB_EXECUTION_FAILED;

        @Override
        public Enum getCode() {
            // Each constant is its own code value.
            return this;
        }
    }
}
