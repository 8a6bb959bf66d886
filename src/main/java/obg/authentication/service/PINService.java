package obg.authentication.service;

/**
 * Keeps the last customer's e-mail and, once a PIN is set, the password encrypted with that PIN,
 * so that the customer can log in again with the PIN (or biometrics, which unlock the PIN).
 */
public interface PINService {

    /**
     * True when a password protected by a PIN is stored.
     */
    boolean hasPIN();

    /**
     * True when biometric login holds the PIN.
     */
    boolean hasBiometric();

    /**
     * The stored e-mail, or null.
     */
    String getEmail();

    /**
     * The stored password decrypted with the given PIN, or null when no password is stored or the
     * PIN is wrong.
     */
    String getPassword(String pin);

    /**
     * Stores the e-mail and, when a PIN is given, the password encrypted with it. Without a PIN
     * only the e-mail is kept and a stored password is dropped.
     */
    void storeLoginCredentials(String email, String password, String pin);

    /**
     * Drops the PIN-protected password and the biometric data; the e-mail stays.
     */
    void removePINAndPassword();

    /**
     * Drops everything stored for the last customer: e-mail, password and biometric data.
     */
    void removeLoginCredentials();

    /**
     * Drops the PIN held for biometric login.
     */
    void removeBiometricLoginCredentials();

    /**
     * Stores whether the customer should be offered a PIN after the next password login.
     */
    void storeEnablePINDecision(boolean offerPIN);

    /**
     * True (the default) when the PIN should be offered after a password login.
     */
    boolean getPINDecision();

    /**
     * True when credentials of an earlier login are stored.
     */
    boolean hasLoggedInBefore();

    /**
     * After a login with credentials from the legacy PIN store, moves them into this store under
     * the same PIN and clears the legacy store.
     */
    void changeLegacyPINCredentialsToOBGIfNecessary(String email, String password, String pin);
}
