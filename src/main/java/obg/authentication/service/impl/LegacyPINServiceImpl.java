package obg.authentication.service.impl;

import android.content.SharedPreferences;
import android.text.TextUtils;

import obg.authentication.ioc.AuthenticationDependencyProvider;
import obg.authentication.service.AuthenticationConstants;
import obg.authentication.service.LegacyPINService;

/**
 * Reads the PIN preferences file of earlier app versions, which kept the e-mail, the password and
 * the PIN under the username, password and pin keys. PINServiceImpl moves them into its own
 * store after the next successful PIN login.
 */
public class LegacyPINServiceImpl implements LegacyPINService {

    SharedPreferences legacyPINSharedPreferences;

    public LegacyPINServiceImpl() {
        AuthenticationDependencyProvider.get().inject(this);
    }

    @Override
    public boolean hasPIN() {
        return !TextUtils.isEmpty(getEmail())
                && !TextUtils.isEmpty(legacyPINSharedPreferences.getString(AuthenticationConstants.PASSWORD, null))
                && !TextUtils.isEmpty(legacyPINSharedPreferences.getString(AuthenticationConstants.PIN, null));
    }

    @Override
    public String getEmail() {
        return legacyPINSharedPreferences.getString(AuthenticationConstants.USERNAME, null);
    }

    @Override
    public String getPassword(String pin) {
        if (!hasPIN() || pin == null
                || !pin.equals(legacyPINSharedPreferences.getString(AuthenticationConstants.PIN, null))) {
            return null;
        }
        return legacyPINSharedPreferences.getString(AuthenticationConstants.PASSWORD, null);
    }

    @Override
    public void removeCredentials() {
        // The file holds nothing but the legacy credentials.
        legacyPINSharedPreferences.edit().clear().apply();
    }
}
