/*
 * Encrypts and decrypts text with the AESCrypt library. Each checked GeneralSecurityException
 * becomes an unchecked CryptoCoreException, and its error code tells a decryption failure apart
 * from an encryption failure.
 */
package obg.common.core.secure;

import com.scottyab.aescrypt.AESCrypt;

import java.security.GeneralSecurityException;

import obg.common.core.exception.CommonCoreException;

public class AESCryptoService extends AbstractCryptoService {

    @Override
    public String decrypt(String encryptedText, String key) {
        try {
            // AESCrypt takes the key first, the reverse of this method's own parameter order.
            return AESCrypt.decrypt(key, encryptedText);
        } catch (GeneralSecurityException e) {
            throw new CryptoCoreException(CommonCoreException.CommonSdkErrorCode.CRYPTO_DECRYPT_FAILED, e);
        }
    }

    @Override
    public String encrypt(String plainText, String key) {
        try {
            return AESCrypt.encrypt(key, plainText);
        } catch (GeneralSecurityException e) {
            throw new CryptoCoreException(CommonCoreException.CommonSdkErrorCode.CRYPTO_ENCRYPT_FAILED, e);
        }
    }
}
