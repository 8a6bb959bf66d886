/*
 * Works out the device's country as an ISO code. getCountryCode2 reads it synchronously from
 * telephony data: the SIM country first, then the network country. reverseGeocode resolves a
 * Location through the platform Geocoder and falls back to the SIM country. reverseGeocodeAsync
 * runs reverseGeocode on an AsyncTask worker thread and hands the result to a GeocodeCallback once
 * the task completes.
 */
package app.core;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.AsyncTask;
import android.telephony.TelephonyManager;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class GeocodeUtils {

    public static String getCountryCode2(Context context) {
        // Stays empty when neither source gives a two-character code or when an exception is
        // thrown before any code is found.
        String countryCode = "";
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String simCountry = tm.getSimCountryIso();

            // SIM country
            if (simCountry != null && simCountry.length() == 2) {
                // Lowercasing with Locale.US keeps the result independent of the device's
                // default-locale case rules, so "US" becomes "us".
                countryCode = simCountry.toLowerCase(Locale.US);
            }
            // Only if not a CDMA phone we can use the network country
            else if (tm.getPhoneType() != TelephonyManager.PHONE_TYPE_CDMA) {
                // Reached only when the SIM value is null or not exactly two characters and the
                // phone type is not CDMA.
                String networkCountry = tm.getNetworkCountryIso();
                if (networkCountry != null && networkCountry.length() == 2) {
                    countryCode = networkCountry.toLowerCase(Locale.US);
                }
            }
        } catch (Exception e) {
            // Any exception, including one from a null TelephonyManager, is logged and the method
            // returns whatever countryCode held at that point.
            Logger.logException("GeocodeUtils", e);
        }

        return countryCode;
    }

    public static void reverseGeocodeAsync(final Location location, final Context context, final GeocodeCallback callback) {
        // The callback is invoked from onPostExecute, so it runs after the background lookup
        // finishes; a null callback would throw there.
        AsyncTask<Location, Void, String> task = new AsyncTask<Location, Void, String>() {
            @Override
            protected String doInBackground(Location... params) {
                String country = reverseGeocode(params[0], context);
                return country;
            }

            @Override
            protected void onPostExecute(String country) {
                super.onPostExecute(country);
                callback.onResult(country);
            }
        };
        task.execute(location);
    }

    /**
     * Reverse geocode the given location to derive the current country.
     * <p>Falls back to the SIM country when no location is given or
     * the location cannot be geocoded.
     *
     * @param location Location to geocode
     * @param context  Context of application
     * @return Country (ISO code)
     */
    public static String reverseGeocode(Location location, Context context) {
        TelephonyManager telMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // The SIM country is the default answer; unlike getCountryCode2, it is not lowercased and
        // is not checked for length.
        String result = telMgr.getSimCountryIso();

        if (location == null) {
            return result;
        }

        // Without a Geocoder backend, the SIM country is returned unchanged.
        if (Geocoder.isPresent()) {
            Geocoder gc = new Geocoder(context, Locale.US);
            try {
                // Only one address is requested; an empty or null list leaves the SIM country in
                // place, and an address with no country code makes the result null.
                List<Address> addresses = gc.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (addresses != null && addresses.size() != 0) {
                    result = addresses.get(0).getCountryCode();
                }
                Logger.logDebug("GeocodeUtils", "Country geocode from location: " + result);
            } catch (IOException e) {
                // An IOException from the lookup is logged and the SIM country is returned.
                Logger.logException("GeocodeUtils", e);
            }
        }
        return result;
    }

    public interface GeocodeCallback {
        void onResult(String country);
    }
}
