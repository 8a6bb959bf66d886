package obg.common.core.secure;

/**
 * Symmetric encryption of short texts with a caller-supplied key (password).
 */
public interface CryptoService {

    /**
     * Returns the plain text of an encrypted text made by {@link #encrypt(String, String)} with
     * the same key.
     */
    String decrypt(String encryptedText, String key);

    /**
     * Returns the encrypted form of the plain text, as text.
     */
    String encrypt(String plainText, String key);
}
