package obg.common.core.secure;

import crypto.ActionCallback;

import java.security.GeneralSecurityException;

import obg.common.core.exception.CommonCoreException;

public class AESCryptoService extends AbstractCryptoService {

    @Override
    public String decrypt(String encryptedText, String key) {
        try {
            // Checked GeneralSecurityException is rethrown as an unchecked CryptoCoreException
            // with a decrypt-specific code, so callers never see a null result for a failed
            // decrypt.
            return ActionCallback.decrypt(encryptedText, key);
        } catch (GeneralSecurityException e) {
            throw new CryptoCoreException(CommonCoreException.CommonSdkErrorCode.CRYPTO_DECRYPT_FAILED, e);
        }
    }

    @Override
    public String encrypt(String plainText, String key) {
        try {
            // Failure is wrapped with the encrypt-specific code, letting callers tell the two
            // directions apart.
            return ActionCallback.encrypt(plainText, key);
        } catch (GeneralSecurityException e) {
            throw new CryptoCoreException(CommonCoreException.CommonSdkErrorCode.CRYPTO_ENCRYPT_FAILED, e);
        }
    }
}
