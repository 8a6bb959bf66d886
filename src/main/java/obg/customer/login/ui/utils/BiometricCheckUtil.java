package obg.customer.login.ui.utils;

import android.content.Context;

import androidx.biometric.BiometricManager;

/**
 * Tells whether the device can unlock the keystore-backed PIN key with a strong biometric.
 */
public class BiometricCheckUtil {

    private BiometricCheckUtil() {
    }

    /**
     * True only when strong biometric hardware exists and a biometric is enrolled.
     */
    public static boolean canAuthenticateViaBiometric(Context context) {
        return BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)
                == BiometricManager.BIOMETRIC_SUCCESS;
    }
}
