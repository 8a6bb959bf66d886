package app.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Compares values last stored in PushPrefs with current values from Preferences and the system. It
 * returns only the fields that differ, keyed by the names storeParams understands.
 */
public class DeviceInfoCollector {

    /**
     * Gets the parameters of the device that have changed
     *
     * @return A map with the device's parameters that have changed
     */
    public static Map<String, String> getChangedParams(Context context) {
        // Each old value is dereferenced, so the PushPrefs getters must return non-null. A null
        // current value counts as changed and is put into the map as null. Keys must match the
        // case labels in storeParams, or a change is reported but never saved and is reported
        // again next time.
        Map<String, String> updateParams = new HashMap<>();

        // Retrieve previous auth token
        String oldAuthToken = PushPrefs.getAuthToken(context);

        // Retrieve current auth token
        String currentAuthToken = Preferences.getAuthToken(context);

        // Check if both exists and are equal, if not then add it for updating
        if (!oldAuthToken.equals(currentAuthToken)) {
            updateParams.put("auth_token", currentAuthToken);
        }

        // Retrieve previous push registration id
        String oldToken = PushPrefs.getToken(context);

        // Retrieve current push registration id
        String currentToken = Preferences.getToken(context);

        // Check if both exists and are equal, if not then add it for updating
        if (!oldToken.equals(currentToken)) {
            updateParams.put("token", currentToken);
        }

        // Retrieve previous brand value
        String oldBuilder = PushPrefs.getAndroidName(context);

        // Retrieve current brand value
        String currentBuilder = Build.BRAND;

        // Check if both exists and are equal, if not then add it for updating
        if (!oldBuilder.equals(currentBuilder)) {
            updateParams.put("name", currentBuilder);
        }

        // Retrieve previous android id
        String oldAndroidId = PushPrefs.getAndroidId(context);

        // Retrieve current android id
        String currentAndroidId = Settings.Secure.getString(context.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);

        // Check if both exists and are equal, if not then add it for updating
        if (!oldAndroidId.equals(currentAndroidId)) {
            updateParams.put("device_id", currentAndroidId);
        }

        // Retrieve previous android version
        String oldVersion = PushPrefs.getDeviceOs(context);

        // Retrieve current android version
        String currentVersion = Build.VERSION.RELEASE;

        // Check if both exists and are equal, if not then add it for updating
        if (!oldVersion.equals(currentVersion)) {
            updateParams.put("device_os", currentVersion);
        }

        // Retrieve previous country (geocode)
        String oldCountry = PushPrefs.getGeocode(context);

        // Retrieve current country (geocode)
        String currentCountry = Preferences.getGeocode(context);
        if (currentCountry.isEmpty()) {
            // An empty stored country falls back to the SIM or network country, which can itself
            // be empty.
            currentCountry = GeocodeUtils.getCountryCode2(context);
        }

        // Check if both exists and are equal, if not then add it for updating
        if (!oldCountry.equals(currentCountry)) {
            updateParams.put("country", currentCountry);
        }

        // The SIM operator name wins. The network name is used only when the SIM name is null or
        // empty. When both are empty nothing is reported, so the stored carrier stays as it was.
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        // Retrieve previous carrier name
        String oldCarrier = PushPrefs.getCarrierName(context);

        // Retrieve current carrier name from SIM
        String currentCarrierSim = tm.getSimOperatorName();

        // Carrier from network
        String currentCarrierNetwork = tm.getNetworkOperatorName();

        // Send SIM carrier if not empty
        if (currentCarrierSim != null && !currentCarrierSim.equals("")) {

            // Check if both exists and are equal, if not then add it for updating
            if (!oldCarrier.equals(currentCarrierSim)) {
                updateParams.put("carrier_name", currentCarrierSim);
            }

        // Network carrier if not empty
        } else {
            if (currentCarrierNetwork != null && !currentCarrierNetwork.equals("")) {

                // Check if both exists and are equal, if not then add it for updating
                if (!oldCarrier.equals(currentCarrierNetwork)) {
                    updateParams.put("carrier_name", currentCarrierNetwork);
                }
            }
        }

        // Retrieve previous timezone
        String oldTimezone = PushPrefs.getTimeZone(context);

        // Retrieve current timezone
        String currentTimezone = TimeZoneHelper.getTimeZoneId();

        // Check if both exists and are equal, if not then add it for updating
        if (!oldTimezone.equals(currentTimezone)) {
            updateParams.put("timezone", currentTimezone);
        }

        // Retrieve previous version
        String oldVersionName = PushPrefs.getVersionName(context);

        // Version
        String currentVersionName = null;
        PackageManager packageManager = context.getPackageManager();
        if (packageManager != null) {
            // The value stays null without a PackageManager, and stays "none" when the package
            // lookup fails. Otherwise it is "versionName versionCode", e.g. "2.1 45". saveDefaults
            // builds the same format, so a first comparison matches.
            currentVersionName = "none";
            try {
                PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
                currentVersionName = packageInfo.versionName + " " + packageInfo.versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                // Keep "none"
            }
        }

        // Check if both exists and are equal, if not then add it for updating
        if (!oldVersionName.equals(currentVersionName)) {
            updateParams.put("bundle_version", currentVersionName);
            // A version change also resends the current token, even when the token itself did not
            // change.
            updateParams.put("token", currentToken);
        }

        // Library name
        String libName = PushPrefs.getLibraryName(context);

        // Current
        String currentLibName = "a-13092024";

        // Check if both exists and are equal, if not then add it for updating
        if (!libName.equals(currentLibName)) {
            // The library marker is a fixed string that must equal the one saveDefaults stores.
            // Otherwise lib_version is reported on every call.
            updateParams.put("lib_version", currentLibName);
        }

        // Language
        String oldLanguage = PushPrefs.getLanguage(context);

        // Current
        String currentLanguage = Locale.getDefault().getLanguage();

        // Check if both exists and are equal, if not then add it for updating
        if (!oldLanguage.equals(currentLanguage)) {
            updateParams.put("language", currentLanguage);
        }

        // Device user agent (agent)
        String oldAgent = PushPrefs.getUserAgent(context);

        // Retrieve current user agent
        String currentAgent = Preferences.getUserAgent(context);

        // Check if both exists and are equal, if not then add it for updating
        if (!oldAgent.equals(currentAgent)) {
            updateParams.put("user_agent", currentAgent);
        }

        // ADiD
        if (Preferences.isAdidEnabled(context)) {

            // Retrieve previous ADiD
            String oldAdid = PushPrefs.getAdid(context);

            // Retrieve current ADiD
            String currentAdid = Preferences.getAdid(context);

            // Check if both exists and are equal, if not then add it for updating
            if (!oldAdid.equals(currentAdid)) {
                // ADiD and referrer are compared only while ADiD is enabled. storeParams checks
                // the same flag before saving them.
                updateParams.put("device_adid", currentAdid);
            }

            // Referrer
            String oldReferrer = PushPrefs.getReferrer(context);

            // Retrieve current referrer
            String currentReferrer = Preferences.getReferrer(context);

            // Check if both exists and are equal, if not then add it for updating
            if (!oldReferrer.equals(currentReferrer)) {
                updateParams.put("referrer", currentReferrer);
            }
        }

        // Subscription
        String oldSubscription = PushPrefs.getSubscriptionStatus(context);

        // Retrieve current subscription
        String currentSubscription = Preferences.getSubscriptionStatus(context);

        // Check if both exists and are equal, if not then add it for updating
        if (!oldSubscription.equals(currentSubscription)) {
            updateParams.put("subscription", currentSubscription);
        }

        // External ID
        String oldExternalId = PushPrefs.getExternalId(context);

        // Retrieve current external id
        String currentExternalId = Preferences.getExternalId(context);

        // Check if both exists and are equal, if not then add it for updating
        if (!oldExternalId.equals(currentExternalId)) {
            updateParams.put("external_id", currentExternalId);
        }

        // User ID
        String oldUserId = PushPrefs.getUserId(context);

        // Retrieve current user id
        String currentUserId = Preferences.getUserId(context);

        // Check if both exists and are equal, if not then add it for updating
        if (!oldUserId.equals(currentUserId)) {
            updateParams.put("user_id", currentUserId);
        }

        // XP Device ID
        String oldDeviceId = PushPrefs.getDeviceId(context);

        // Retrieve current
        String currentDeviceId = Preferences.getDeviceId(context);

        // Check if both exists and are equal, if not then add it for updating
        if (!oldDeviceId.equals(currentDeviceId) && currentDeviceId != null && !currentDeviceId.equals("")) {
            // Unlike the earlier fields, device id, sender id and key are reported only when the
            // current value is non-empty. So an empty current value never replaces a stored one.
            updateParams.put("xp_device_id", currentDeviceId);
        }

        // Sender ID
        String oldSenderId = PushPrefs.getSenderId(context);

        // Retrieve current
        String currentSenderId = Preferences.getSenderId(context);

        // Check if both exists and are equal, if not then add it for updating
        if (!oldSenderId.equals(currentSenderId) && currentSenderId != null && !currentSenderId.equals("")) {
            updateParams.put("push_sender_id", currentSenderId);
        }

        // Push keys
        String oldRsaPublicKey = PushPrefs.getRsaPublicKey(context);

        // Retrieve current
        String currentRsaPublicKey = Preferences.getRsaPublicKey(context);

        // Check if both exists and are equal, if not then add it for updating
        if (!oldRsaPublicKey.equals(currentRsaPublicKey) && currentRsaPublicKey != null && !currentRsaPublicKey.equals("")) {
            updateParams.put("push_keys", currentRsaPublicKey);
        }

        return updateParams;
    }


    /**
     * Stores params of the device.
     *
     * @param params Params to be stored
     */
    public static void storeParams(Context context, Map<String, String> params) {
        // Each known key writes its value to PushPrefs, so a later getChangedParams no longer
        // reports it. Unknown keys are ignored.
        for (String key : params.keySet()) {
            switch (key) {
                case "device_os":
                    PushPrefs.setDeviceOs(context, params.get(key));
                    break;
                case "device_id":
                    PushPrefs.setAndroidId(context, params.get(key));
                    break;
                case "name":
                    PushPrefs.setAndroidName(context, params.get(key));
                    break;
                case "carrier_name":
                    PushPrefs.setCarrierName(context, params.get(key));
                    break;
                case "auth_token":
                    PushPrefs.setAuthToken(context, params.get(key));
                    break;
                case "country":
                    PushPrefs.setGeocode(context, params.get(key));
                    break;
                case "token":
                    PushPrefs.setToken(context, params.get(key));
                    break;
                case "timezone":
                    PushPrefs.setTimeZone(context, params.get(key));
                    break;
                case "bundle_version":
                    PushPrefs.setVersionName(context, params.get(key));
                    break;
                case "lib_version":
                    PushPrefs.setLibraryName(context, params.get(key));
                    break;
                case "language":
                    PushPrefs.setLanguage(context, params.get(key));
                    break;
                case "device_adid":
                    // Saved only while ADiD is enabled, the same condition under which
                    // getChangedParams reports it.
                    if (Preferences.isAdidEnabled(context)) {
                        PushPrefs.setAdid(context, params.get(key));
                    }
                    break;
                case "referrer":
                    if (Preferences.isAdidEnabled(context)) {
                        PushPrefs.setReferrer(context, params.get(key));
                    }
                    break;
                case "user_agent":
                    PushPrefs.setUserAgent(context, params.get(key));
                    break;
                case "subscription":
                    PushPrefs.setSubscriptionStatus(context, params.get(key));
                    break;
                case "external_id":
                    PushPrefs.setExternalId(context, params.get(key));
                    break;
                case "user_id":
                    PushPrefs.setUserId(context, params.get(key));
                    break;
                case "xp_device_id":
                    PushPrefs.setDeviceId(context, params.get(key));
                    break;
                case "push_sender_id":
                    PushPrefs.setSenderId(context, params.get(key));
                    break;
                case "push_keys":
                    PushPrefs.setRsaPublicKey(context, params.get(key));
                    break;
            }
        }
    }

    /**
     * Seeds PushPrefs with current system values. Afterwards getChangedParams reports only the
     * fields not set here (tokens, country, subscription, user id, device id, sender id and key)
     * and any that differ from what is set here. ADiD, referrer, user agent and external id are
     * reset to empty strings.
     */
    public static void saveDefaults(Context context) {
        PushPrefs.setDeviceOs(context, Build.VERSION.RELEASE);
        PushPrefs.setAndroidId(context, Settings.Secure.getString(context.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID));
        PushPrefs.setAndroidName(context, Build.BRAND);

        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Stores the SIM operator name only. getChangedParams compares against whichever of the
        // SIM or network name is non-empty.
        PushPrefs.setCarrierName(context, tm.getSimOperatorName());
        PushPrefs.setTimeZone(context, TimeZoneHelper.getTimeZoneId());

        // Built exactly like the version string in getChangedParams, so the two compare equal for
        // an unchanged app.
        String currentVersionName = null;
        PackageManager packageManager = context.getPackageManager();
        if (packageManager != null) {
            currentVersionName = "none";
            try {
                PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
                currentVersionName = packageInfo.versionName + " " + packageInfo.versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                // Keep "none"
            }
        }
        PushPrefs.setVersionName(context, currentVersionName);

        // Must match currentLibName in getChangedParams.
        PushPrefs.setLibraryName(context, "a-13092024");
        PushPrefs.setLanguage(context, Locale.getDefault().getLanguage());
        PushPrefs.setAdid(context, "");
        PushPrefs.setReferrer(context, "");
        PushPrefs.setUserAgent(context, "");
        PushPrefs.setExternalId(context, "");
    }
}
