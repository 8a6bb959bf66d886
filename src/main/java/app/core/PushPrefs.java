/*
 * Keeps string settings, such as device, user and external ids, tokens, keys and locale data, in
 * one EncryptedSharedPreferences file opened lazily on first use and cached in a static field.
 * Each setter writes a single fixed key and saves with apply; each getter reads that key back,
 * returning "" when it was never stored. setDeviceId also reports the new id to
 * PushConnector.instance when one exists. All accessors go through getPreferences.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import galroren.connector.PushConnector;

public class PushPrefs
{
    private static String TAG = "o";
    /**
     * Opened file shared by all calls; it stays null until creation succeeds, so a failed attempt
     * is retried on the next call.
     */
    private static SharedPreferences prefs;
    private static SharedPreferences.Editor editor;

    /**
     * The callback to PushConnector runs before apply, so a getDeviceId call made inside it still
     * sees the previous id. When no connector exists, only the value is stored.
     */
    public static void setDeviceId(Context context, String deviceId)
    {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        editor.putString("SHARED_SAVED_DEVICE_ID", deviceId);
        PushConnector connector = PushConnector.instance;
        if (connector != null)
        {
            connector.notifyActionCallback("GalroRenDeviceID", deviceId);
        }
        editor.apply();
    }

    public static String getDeviceId(Context context)
    {
        // Every getter uses "" as its default, so callers cannot tell an unset value from one
        // stored as an empty string.
        return getPreferences(context).getString("SHARED_SAVED_DEVICE_ID", "");
    }

    /**
     * As in every setter here, apply makes the value visible to getters at once and writes it to
     * disk later, without reporting a failed write.
     */
    public static void setDeviceOs(Context context, String os)
    {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        editor.putString("SHARED_SAVED_DEVICE_OS", os);
        editor.apply();
    }

    public static String getDeviceOs(Context context)
    {
        return getPreferences(context).getString("SHARED_SAVED_DEVICE_OS", "");
    }

    public static void setExternalId(Context context, String externalId)
    {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        editor.putString("SHARED_SAVED_EXTERNAL_ID", externalId);
        editor.apply();
    }

    public static String getExternalId(Context context)
    {
        return getPreferences(context).getString("SHARED_SAVED_EXTERNAL_ID", "");
    }

    public static void setGeocode(Context context, String geocode)
    {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        editor.putString("SHARED_SAVED_GEOCODE", geocode);
        editor.apply();
    }

    public static String getGeocode(Context context)
    {
        return getPreferences(context).getString("SHARED_SAVED_GEOCODE", "");
    }

    public static void setLanguage(Context context, String language)
    {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        editor.putString("SHARED_SAVED_LANGUAGE", language);
        editor.apply();
    }

    public static String getLanguage(Context context)
    {
        return getPreferences(context).getString("SHARED_SAVED_LANGUAGE", "");
    }

    public static void setLibraryName(Context context, String libraryName)
    {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        editor.putString("SHARED_SAVED_LIBRARY_NAME", libraryName);
        editor.apply();
    }

    public static String getLibraryName(Context context)
    {
        return getPreferences(context).getString("SHARED_SAVED_LIBRARY_NAME", "");
    }

    /**
     * The key is stored exactly as passed in; nothing here parses or checks it.
     */
    public static void setRsaPublicKey(Context context, String rsaPublicKey)
    {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        editor.putString("SHARED_SAVED_RSA_PUBLIC_KEY", rsaPublicKey);
        editor.apply();
    }

    public static String getRsaPublicKey(Context context)
    {
        return getPreferences(context).getString("SHARED_SAVED_RSA_PUBLIC_KEY", "");
    }

    public static void setReferrer(Context context, String referrer)
    {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        editor.putString("SHARED_SAVED_REFERRER", referrer);
        editor.apply();
    }

    public static String getReferrer(Context context)
    {
        return getPreferences(context).getString("SHARED_SAVED_REFERRER", "");
    }

    public static void setSenderId(Context context, String senderId)
    {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        editor.putString("SHARED_SAVED_SENDER_ID", senderId);
        editor.apply();
    }

    public static String getSenderId(Context context)
    {
        return getPreferences(context).getString("SHARED_SAVED_SENDER_ID", "");
    }

    public static void setSubscriptionStatus(Context context, String subscriptionStatus)
    {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        editor.putString("SHARED_SAVED_SUBSCRIPTION_STATUS", subscriptionStatus);
        editor.apply();
    }

    public static String getSubscriptionStatus(Context context)
    {
        return getPreferences(context).getString("SHARED_SAVED_SUBSCRIPTION_STATUS", "");
    }

    public static void setTimeZone(Context context, String timeZone)
    {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        editor.putString("SHARED_SAVED_TIME_ZONE", timeZone);
        editor.apply();
    }

    public static String getTimeZone(Context context)
    {
        return getPreferences(context).getString("SHARED_SAVED_TIME_ZONE", "");
    }

    public static void setToken(Context context, String token)
    {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        editor.putString("SHARED_SAVED_TOKEN", token);
        editor.apply();
    }

    public static String getToken(Context context)
    {
        return getPreferences(context).getString("SHARED_SAVED_TOKEN", "");
    }

    public static void setUserAgent(Context context, String userAgent)
    {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        editor.putString("SHARED_SAVED_USERAGENT", userAgent);
        editor.apply();
    }

    public static String getUserAgent(Context context)
    {
        return getPreferences(context).getString("SHARED_SAVED_USERAGENT", "");
    }

    public static void setUserId(Context context, String userId)
    {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        editor.putString("SHARED_SAVED_USER_ID", userId);
        editor.apply();
    }

    public static String getUserId(Context context)
    {
        return getPreferences(context).getString("SHARED_SAVED_USER_ID", "");
    }

    public static void setVersionName(Context context, String versionName)
    {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        editor.putString("SHARED_SAVED_VERSION_NAME", versionName);
        editor.apply();
    }

    public static String getVersionName(Context context)
    {
        return getPreferences(context).getString("SHARED_SAVED_VERSION_NAME", "");
    }

    public static void setAuthToken(Context context, String authToken)
    {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        editor.putString("SHARED_SAVED_AUTH_TOKEN", authToken);
        editor.apply();
    }

    public static String getAuthToken(Context context)
    {
        return getPreferences(context).getString("SHARED_SAVED_AUTH_TOKEN", "");
    }

    public static void setAdid(Context context, String adid)
    {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        editor.putString("SHARED_SAVED_ADID", adid);
        editor.apply();
    }

    public static String getAdid(Context context)
    {
        return getPreferences(context).getString("SHARED_SAVED_ADID", "");
    }

    public static void setAndroidId(Context context, String androidId)
    {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        editor.putString("SHARED_SAVED_ANDROID_ID", androidId);
        editor.apply();
    }

    public static String getAndroidId(Context context)
    {
        return getPreferences(context).getString("SHARED_SAVED_ANDROID_ID", "");
    }

    public static void setAndroidName(Context context, String androidName)
    {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        editor.putString("SHARED_SAVED_ANDROID_NAME", androidName);
        editor.apply();
    }

    public static String getAndroidName(Context context)
    {
        return getPreferences(context).getString("SHARED_SAVED_ANDROID_NAME", "");
    }

    public static void setCarrierName(Context context, String carrierName)
    {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        editor.putString("SHARED_SAVED_CARRIER_NAME", carrierName);
        editor.apply();
    }

    public static String getCarrierName(Context context)
    {
        return getPreferences(context).getString("SHARED_SAVED_CARRIER_NAME", "");
    }

    /**
     * Creates the preferences on the first call with the Context given then; later calls return
     * the cached instance whatever Context they pass. If creation throws, the error is logged and
     * null is returned.
     */
    private static SharedPreferences getPreferences(Context context)
    {
        if (prefs == null)
        {
            try {
                // The master key comes from MasterKeys.getOrCreate, which makes it in the Android
                // Keystore on first use and reuses it afterwards. Preference names are encrypted
                // with AES256-SIV, which is deterministic so a name always maps to the same stored
                // key, and values with AES256-GCM.
                prefs = EncryptedSharedPreferences.create(
                        "gcmlib_pref_encrypted",
                        MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
                        context,
                        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                );
                editor = prefs.edit();
            }catch (Exception e)
            {
                // Only the exception text is logged, at debug level.
                Logger.logDebug(TAG, e.toString());
            }
        }
        return prefs;
    }
}
