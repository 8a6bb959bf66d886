package obg.authentication.service;

/**
 * Reads the PIN store that earlier versions of the app wrote.
 */
public interface LegacyPINService {

    /**
     * True when the legacy store holds an e-mail, a password and a PIN.
     */
    boolean hasPIN();

    String getEmail();

    /**
     * The legacy password when the PIN matches the legacy PIN, else null.
     */
    String getPassword(String pin);

    /**
     * Empties the legacy store.
     */
    void removeCredentials();
}
