package obg.authentication.service.impl;

import android.app.Application;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.security.SecureRandom;

import obg.authentication.ioc.AuthenticationDependencyProvider;
import obg.authentication.service.AuthenticationConstants;
import obg.authentication.service.LegacyPINService;
import obg.authentication.service.PINService;
import obg.common.core.secure.CryptoService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Keeps the e-mail in plain text and the password encrypted with the PIN in the app-package
 * preferences. A random salt is stored beside the password and encrypted in front of it, so a
 * wrong PIN is recognised even when its decryption happens to succeed. Credentials that only the
 * legacy PIN store holds are read through LegacyPINService until they are moved here.
 */
public class PINServiceImpl implements PINService {

    private static final Logger log = LoggerFactory.getLogger(PINServiceImpl.class);

    private static final int SALT_BYTES = 16;

    Application application;

    CryptoService cryptoService;

    SharedPreferences sharedPreferences;

    LegacyPINService legacyPinService;

    private final SecureRandom random = new SecureRandom();

    public PINServiceImpl() {
        AuthenticationDependencyProvider.get().inject(this);
    }

    @Override
    public boolean hasPIN() {
        return sharedPreferences.contains(AuthenticationConstants.USER_PASSWORD)
                || legacyPinService.hasPIN();
    }

    @Override
    public boolean hasBiometric() {
        // BiometricAuthManager writes the PIN it encrypted under this key once registration
        // succeeds.
        return sharedPreferences.contains(AuthenticationConstants.ENCRYPTED_PIN);
    }

    @Override
    public String getEmail() {
        String email = sharedPreferences.getString(AuthenticationConstants.LAST_USED_EMAIL, null);
        if (TextUtils.isEmpty(email)) {
            email = legacyPinService.getEmail();
        }
        return TextUtils.isEmpty(email) ? null : email;
    }

    @Override
    public String getPassword(String pin) {
        if (TextUtils.isEmpty(pin)) {
            return null;
        }
        String encryptedPassword = sharedPreferences.getString(AuthenticationConstants.USER_PASSWORD, null);
        String salt = sharedPreferences.getString(AuthenticationConstants.SALT_HEX, null);
        if (encryptedPassword == null || salt == null) {
            return legacyPinService.getPassword(pin);
        }
        String decrypted;
        try {
            decrypted = cryptoService.decrypt(encryptedPassword, pin);
        } catch (RuntimeException e) {
            // A wrong PIN mostly ends in a padding failure.
            log.debug("Stored password could not be decrypted with the entered PIN");
            return null;
        }
        if (decrypted == null || !decrypted.startsWith(salt)) {
            return null;
        }
        return decrypted.substring(salt.length());
    }

    @Override
    public void storeLoginCredentials(String email, String password, String pin) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(AuthenticationConstants.LAST_USED_EMAIL, email);
        if (!TextUtils.isEmpty(pin) && password != null) {
            String salt = newSaltHex();
            editor.putString(AuthenticationConstants.SALT_HEX, salt);
            editor.putString(AuthenticationConstants.USER_PASSWORD, cryptoService.encrypt(salt + password, pin));
        } else {
            // Without a PIN nothing may protect a password, and a biometric PIN has nothing to
            // unlock.
            removePasswordAndBiometric(editor);
        }
        editor.apply();
        if (!TextUtils.isEmpty(pin) && legacyPinService.hasPIN()) {
            legacyPinService.removeCredentials();
        }
    }

    @Override
    public void removePINAndPassword() {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Keep an e-mail that only the legacy store has, since the legacy store is emptied below.
        if (!sharedPreferences.contains(AuthenticationConstants.LAST_USED_EMAIL)
                && !TextUtils.isEmpty(legacyPinService.getEmail())) {
            editor.putString(AuthenticationConstants.LAST_USED_EMAIL, legacyPinService.getEmail());
        }
        removePasswordAndBiometric(editor);
        editor.apply();
        legacyPinService.removeCredentials();
    }

    @Override
    public void removeLoginCredentials() {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.remove(AuthenticationConstants.LAST_USED_EMAIL);
        removePasswordAndBiometric(editor);
        editor.apply();
        legacyPinService.removeCredentials();
    }

    @Override
    public void removeBiometricLoginCredentials() {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        removeBiometric(editor);
        editor.apply();
    }

    @Override
    public void storeEnablePINDecision(boolean offerPIN) {
        sharedPreferences.edit().putBoolean(AuthenticationConstants.PIN_DECISION, offerPIN).apply();
    }

    @Override
    public boolean getPINDecision() {
        return sharedPreferences.getBoolean(AuthenticationConstants.PIN_DECISION, true);
    }

    @Override
    public boolean hasLoggedInBefore() {
        return getEmail() != null;
    }

    @Override
    public void changeLegacyPINCredentialsToOBGIfNecessary(String email, String password, String pin) {
        if (legacyPinService.hasPIN() && !sharedPreferences.contains(AuthenticationConstants.USER_PASSWORD)) {
            // storeLoginCredentials also empties the legacy store.
            storeLoginCredentials(email, password, pin);
        }
    }

    private void removePasswordAndBiometric(SharedPreferences.Editor editor) {
        editor.remove(AuthenticationConstants.USER_PASSWORD);
        editor.remove(AuthenticationConstants.SALT_HEX);
        removeBiometric(editor);
    }

    private void removeBiometric(SharedPreferences.Editor editor) {
        editor.remove(AuthenticationConstants.ENCRYPTED_PIN);
        editor.remove(AuthenticationConstants.CIPHER_IV);
    }

    private String newSaltHex() {
        byte[] salt = new byte[SALT_BYTES];
        random.nextBytes(salt);
        StringBuilder hex = new StringBuilder(SALT_BYTES * 2);
        for (byte b : salt) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
