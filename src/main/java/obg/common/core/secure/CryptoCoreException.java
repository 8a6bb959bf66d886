package obg.common.core.secure;

import obg.common.core.exception.CommonCoreException;

/**
 * Unchecked wrapper for a failed encryption or decryption; the code tells which one failed.
 */
public class CryptoCoreException extends CommonCoreException {

    public CryptoCoreException(CommonSdkErrorCode code, Throwable cause) {
        super(code, code + ": " + cause.getMessage(), cause);
    }
}
