/*
 * Registers and uses a biometric login for the user's PIN. On first use it creates a keystore AES
 * key that needs user authentication, shows a BiometricPrompt bound to an encrypting cipher, and
 * saves the encrypted PIN and its IV in SharedPreferences. Once pinService.hasBiometric() is true,
 * the same flow builds a decrypting cipher from the saved IV and hands the PIN back.
 * openBiometricScanner is the entry point and onEnableBiometric launches the prompt; every failure
 * path ends in Callback.onBiometricAuthenticationError, and the biometricPrompt field marks a scan
 * in progress.
 */
package obg.customer.login.ui.feature;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;
import android.util.Log;

import androidx.annotation.RequiresApi;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.io.UnsupportedEncodingException;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.Locale;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.inject.Inject;

import obg.authentication.service.PINService;
import obg.common.ui.dialog.CustomDialog;
import obg.common.ui.dialog.DialogFactory;
import obg.common.ui.util.UICheckUtil;
import obg.customer.login.ui.R;
import obg.customer.login.ui.ioc.CustomerLoginUiDependencyProvider;

public class BiometricAuthManager {

    /**
     * Alias of the keystore entry: generateKey creates the key under it and generateCipher looks
     * it up by the same name, so both must stay in step.
     */
    private final String KEY_NAME = "SwA";
    private final String TAG = "BiometricAuthManager";
    /**
     * Exact Build.MODEL values exempted from the workaround in hasOnePlusBiometricBug; matching is
     * whole-string and case-sensitive.
     */
    static private final String[] onePlusModelsWithoutBiometricBug = new String[]{"A0001", "ONE A2001", "ONE A2003", "ONE A2005",
            "ONE E1001", "ONE E1003", "ONE E1005", "ONEPLUS A3000", "ONEPLUS SM-A3000", "ONEPLUS A3003",
            "ONEPLUS A3010", "ONEPLUS A5000", "ONEPLUS A5010", "ONEPLUS A6000", "ONEPLUS A6003"};

    /**
     * These injected fields are filled by the inject call in the constructor, so they are null
     * until construction ends.
     */
    @Inject SharedPreferences sharedPreferences;
    @Inject PINService pinService;
    @Inject
    DialogFactory dialogFactory;
    @Inject
    Application application;

    private static byte[] encrypted;
    /**
     * PIN waiting to be encrypted; it is set only on the registration path and is read in
     * encryptPIN after the prompt succeeds.
     */
    private String pin;
    private Callback callback;
    /**
     * Wraps the cipher from generateCipher so the prompt unlocks the authentication-bound key;
     * onAuthenticationSucceeded takes the cipher back out of it.
     */
    private BiometricPrompt.CryptoObject cryptoObject;
    private KeyStore keyStore;
    private KeyGenerator keyGenerator;
    /**
     * Base64 IV from the last encryption, also saved under cipherIV so decryption can rebuild it
     * later.
     */
    private String IV;
    /**
     * Non-null while a prompt is showing: openBiometricScanner refuses a second scan, and success,
     * the restart path and cancelPresentedAuthentication set it back to null.
     */
    private BiometricPrompt biometricPrompt;
    private Fragment mFragment;

    public BiometricAuthManager() {
        // Without this call every @Inject field stays null and the first use of pinService or
        // sharedPreferences throws.
        CustomerLoginUiDependencyProvider.get().inject(this);
    }

    //For encryption
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void generateKey() throws BiometricException {
        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore");
            // load(null) initialises the Android keystore, which has no stream to read; it must
            // come before getKey in generateCipher.
            keyStore.load(null);

            // A key is made only at registration; once a login exists the existing key is kept,
            // because generating again under the same alias would replace it and the saved PIN
            // could no longer be decrypted.
            if (!pinService.hasBiometric()) {
                keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES,
                        "AndroidKeyStore");

                // User authentication is required for this key, which is why the cipher only works
                // after passing through BiometricPrompt inside a CryptoObject.
                KeyGenParameterSpec keyGenSpec =
                        new KeyGenParameterSpec.Builder(KEY_NAME, KeyProperties.PURPOSE_ENCRYPT |
                                KeyProperties.PURPOSE_DECRYPT)
                                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                                .setUserAuthenticationRequired(true)
                                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                                .build();

                keyGenerator.init(keyGenSpec);
                keyGenerator.generateKey();
            }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            // Wrapping every failure in one type lets onEnableBiometric handle key and cipher
            // errors in a single catch.
            throw new BiometricException(e);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private Cipher generateCipher() throws BiometricException {
        try {
            Cipher cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/"
                    + KeyProperties.BLOCK_MODE_CBC + "/"
                    + KeyProperties.ENCRYPTION_PADDING_PKCS7);

            SecretKey key = (SecretKey) keyStore.getKey(KEY_NAME, null);

            // Registration: init in encrypt mode lets the keystore choose a random IV, which is
            // stored as Base64 under cipherIV because decryption needs exactly the same IV.
            if (!pinService.hasBiometric()) {
                cipher.init(Cipher.ENCRYPT_MODE, key);

                IV = Base64.encodeToString(cipher.getIV(), Base64.NO_WRAP);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("cipherIV", IV);
                editor.apply();
            } else {
                // Login: rebuilds the IV saved at registration; CBC decryption of encryptedPin
                // returns the original bytes only with that same IV.
                String savedIv = sharedPreferences.getString("cipherIV", null);

                IvParameterSpec ivspec = new IvParameterSpec(Base64.decode(savedIv, Base64.NO_WRAP));
                cipher.init(Cipher.DECRYPT_MODE, key, ivspec);
            }

            return cipher;
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            throw new BiometricException(e);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void encryptPIN(Cipher cipher) {
        try {
            // Example: a 4-digit PIN is 4 bytes, which PKCS7 pads to one 16-byte block, so 16
            // bytes are stored, as 24 Base64 characters.
            byte[] encryptedBytes = cipher.doFinal(pin.getBytes());
            encrypted = encryptedBytes;
            String encryption = Base64.encodeToString(encryptedBytes, Base64.NO_WRAP);

            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("encryptedPin", encryption);
            editor.apply();

            // Registration is reported only after the ciphertext has been queued for saving.
            callback.onBiometricAuthenticationRegistered();
        } catch (BadPaddingException | IllegalBlockSizeException e) {
            Log.e(TAG, "Encrypt: Failed to encrypt the data with the generated key." + e.getMessage());
            callback.onBiometricAuthenticationError();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void decryptPIN(Cipher cipher) {
        try {
            // Reads the Base64 ciphertext that encryptPIN saved at registration.
            String encryption = sharedPreferences.getString("encryptedPin", null);

            byte[] encryptedBytes = Base64.decode(encryption, Base64.NO_WRAP);
            byte[] decryption;

            decryption = cipher.doFinal(encryptedBytes);

            String result = new String(decryption, "UTF-8");
            // The plain PIN is handed to the caller; it is not stored in a field here.
            callback.onBiometricAuthenticationSuccess(result);
        } catch (BadPaddingException | UnsupportedEncodingException | IllegalBlockSizeException e) {
            Log.e(TAG, "Decrypt: Failed to decrypt the data with the generated key." + e.getMessage());
            callback.onBiometricAuthenticationError();
        }
    }

    private void showBiometricErrorDialog(String title, String message) {
        // With no attached Fragment no dialog can be shown, so the flow goes straight to the error
        // callback; otherwise it goes there when the user presses the button.
        if (UICheckUtil.isFragmentAttached(mFragment)) {
            CustomDialog customDialog = dialogFactory.createCustomDialog(mFragment.getActivity());
            if (title != null) {
                customDialog.addTitle(title);
            }
            customDialog.addMessage(message)
                    .addPrimaryButton(application.getString(R.string.biometric_ok), dialog -> {
                        onDisableBiometric();
                        dialog.dismiss();
                    })
                    .setMandatory(true)
                    .show();
        } else {
            onDisableBiometric();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public BiometricPrompt.PromptInfo authenticateUser() {
        // BiometricPrompt needs negative button text when device credentials are not allowed;
        // pressing it arrives as an error in onAuthenticationError.
        return new BiometricPrompt.PromptInfo.Builder()
                .setTitle(application.getString(R.string.biometric_prompt_title))
                .setDescription(application.getString(R.string.biometric_prompt_description))
                .setNegativeButtonText(application.getString(R.string.biometric_prompt_cancel))
                .build();
    }

    public void cancelPresentedAuthentication() {
        if (biometricPrompt != null) {
            try {
                // Cancelling makes the library report an error to the callback, and the retry path
                // in onAuthenticationFailed relies on that error.
                biometricPrompt.cancelAuthentication();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Cleared in finally so a new prompt can be opened even if cancel throws.
                biometricPrompt = null;
            }
        }
    }

    public BiometricPrompt.AuthenticationCallback getAuthenticationCallback() {
        return new BiometricPrompt.AuthenticationCallback() {
            // Set when a failed attempt is cancelled on affected devices, so the error that
            // follows restarts the prompt instead of ending the flow.
            private Boolean onePlusWithBiometricBugFailure = false;

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                super.onAuthenticationError(errorCode, errString);

                // Passing false skips key and cipher setup, so the restarted prompt reuses the
                // current cryptoObject.
                if (onePlusWithBiometricBugFailure) {
                    biometricPrompt = null;
                    onePlusWithBiometricBugFailure = false;
                    onEnableBiometric(false);
                } else if (errorCode == BiometricPrompt.ERROR_LOCKOUT_PERMANENT) {
                    String title;
                    String description;

                    if (pinService.hasBiometric()) {
                        title = application.getString(R.string.biometric_authentication_failed_title_login);
                        description = application.getString(R.string.biometric_max_attempts_reached_login_description);
                    } else {
                        title = application.getString(R.string.biometric_authentication_failed_title_auth);
                        description = application.getString(R.string.biometric_max_attempts_reached_auth_description);
                    }
                    showBiometricErrorDialog(title, description);
                } else {
                    // On affected devices, other errors, including the cancel button, show an
                    // explanatory dialog; on other devices they report the error directly.
                    if (hasOnePlusBiometricBug()) {
                        String title;
                        String description;

                        if (pinService.hasBiometric()) {
                            title = application.getString(R.string.biometric_authentication_failed_title_login);
                            description = application.getString(R.string.authentication_failed_description_login);
                        } else {
                            title = application.getString(R.string.biometric_authentication_failed_title_auth);
                            description = application.getString(R.string.authentication_failed_description_auth);
                        }
                        showBiometricErrorDialog(title, description);
                    } else {
                        onDisableBiometric();
                    }
                }
            }

            @Override
            public void onAuthenticationFailed() {
                super.onAuthenticationFailed();

                // The null check skips the retry when the prompt has already been cancelled or
                // cleared.
                if (biometricPrompt != null && hasOnePlusBiometricBug()) {
                    // On affected OnePlus models, cancel the prompt and retry from the error callback
                    onePlusWithBiometricBugFailure = true;
                    cancelPresentedAuthentication();
                }
            }

            @Override
            @RequiresApi(api = Build.VERSION_CODES.P)
            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                // Prompt and flag are cleared first so a later scan can start.
                biometricPrompt = null;
                onePlusWithBiometricBugFailure = false;

                // The cipher was put into decrypt or encrypt mode in generateCipher by this same
                // hasBiometric test, so the branch matches the cipher's mode.
                if (pinService.hasBiometric()) {
                    decryptPIN(cryptoObject.getCipher());
                } else {
                    encryptPIN(cryptoObject.getCipher());
                }
            }

        };
    }

    public boolean hasOnePlusBiometricBug() {
        // The brand is lower-cased before comparing and the model is compared exactly: a listed
        // model gives false, an unlisted model of the matching brand gives true, and any other
        // brand gives false.
        return Build.BRAND.toLowerCase(Locale.getDefault()).equals("oneplus") &&
                !Arrays.asList(onePlusModelsWithoutBiometricBug).contains(Build.MODEL);
    }

    public void onDisableBiometric() {
        // Every failure and decline path in this class ends here.
        callback.onBiometricAuthenticationError();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onEnableBiometric(boolean isLoginPurpose) {
        // BiometricPrompt needs an attached Fragment, so a detached host ends the flow as an
        // error.
        if (!UICheckUtil.isFragmentAttached(mFragment)) {
            onDisableBiometric();
            return;
        }

        // Only this path rebuilds key and cipher; the restart from onAuthenticationError passes
        // false and keeps the existing cryptoObject.
        if (isLoginPurpose) {
            try {
                generateKey();
                Cipher cipher = generateCipher();
                cryptoObject = new BiometricPrompt.CryptoObject(cipher);
            } catch (BiometricException ex) {
                Log.e(TAG, "BiometricException: " + ex.getMessage());
                // When a login exists, its stored credentials are removed after a key or cipher
                // failure.
                if (pinService.hasBiometric()) {
                    pinService.removeBiometricLoginCredentials();
                }
                callback.onBiometricAuthenticationError();
                return;
            }
        }

        // The main executor makes the authentication callbacks run on the UI thread, where dialogs
        // and fragment checks are made.
        biometricPrompt = new BiometricPrompt(mFragment, ContextCompat.getMainExecutor(application.getApplicationContext()), getAuthenticationCallback());
        biometricPrompt.authenticate(authenticateUser(), cryptoObject);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public void openBiometricScanner(Callback callback, String pin, Context context) {
        this.callback = callback;

        // The host Fragment comes from the callback; a callback that is not a Fragment leaves
        // mFragment as it was, null on first use, and the attached check below then fails.
        if (callback instanceof Fragment) {
            this.mFragment = (Fragment) callback;
        }

        // Refuses to start while the host is detached or another prompt is still showing.
        if (!UICheckUtil.isFragmentAttached(mFragment) || biometricPrompt != null) {
            this.callback.onBiometricAuthenticationError();
        } else {
            // First registration asks for consent first; the PIN is kept for encryptPIN.
            if (!pinService.hasBiometric()) {
                this.pin = pin;

                CustomDialog customDialog = dialogFactory.createCustomDialog(mFragment.getActivity());
                customDialog.addTitle(context.getString(R.string.biometric_enable_dialog_title))
                        .addMessage(context.getString(R.string.biometric_enable_dialog_description))
                        .addPrimaryButton(context.getString(R.string.enable_button), dialog -> {
                            onEnableBiometric(true);
                            dialog.dismiss();
                        })
                        .addSecondaryButton(context.getString(R.string.biometric_later), dialog -> {
                            onDisableBiometric();
                            dialog.dismiss();
                        })
                        .setMandatory(true)
                        .show();
            } else {
                // With a login registered, the prompt starts at once to decrypt the saved PIN, and
                // the pin argument is not used.
                onEnableBiometric(true);
            }
        }
    }

    /**
     * Success delivers the decrypted PIN, Registered follows a saved encryption, and Error covers
     * every failure, lockout, cancel or decline.
     */
    public interface Callback {
        void onBiometricAuthenticationSuccess(String text);

        void onBiometricAuthenticationRegistered();

        void onBiometricAuthenticationError();
    }

    private class BiometricException extends Exception {
        public BiometricException(Exception ex) {
            super(ex);
        }
    }

}
