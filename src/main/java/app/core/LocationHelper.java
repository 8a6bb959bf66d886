/*
 * Decides whether the app may use location. checkLocationPermission first requires the location
 * feature flag in Preferences. It then requires both coarse and fine location permissions through
 * ContextCompat. If that check method is missing at runtime, it instead registers a passive
 * location request aimed at GeoLocationService and treats a successful registration as permission.
 * isLocationEnabled separately reports whether the GPS or the network provider is on.
 */
package app.core;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import ie.imobile.extremepush.location.GeoLocationService;

public final class LocationHelper {
    /**
     * Tag passed to every debug log line written by this class.
     */
    private static String TAG = "h";
    /**
     * Assigned only in the NoSuchMethodError fallback; it remains null when the normal permission
     * check succeeds or fails.
     */
    public static PendingIntent locationPendingIntent;


    public static boolean checkLocationPermission(Context context) {
        String permissionCoarseLocation = Manifest.permission.ACCESS_COARSE_LOCATION;
        String permissionFineLocation = Manifest.permission.ACCESS_FINE_LOCATION;

        context.checkCallingOrSelfPermission(permissionCoarseLocation);
        context.checkCallingOrSelfPermission(permissionFineLocation);

        // Check if location is enabled at the PushConnector level
        boolean locationEnabled = Preferences.isLocationFeatureEnabled(context);

        // With the feature flag off, the method returns false whatever permissions are granted.
        if (locationEnabled) {
            try {
                // Both permissions must be granted; coarse location alone still returns false.
                if (ContextCompat.checkSelfPermission(context, permissionCoarseLocation) == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(context, permissionFineLocation) == PackageManager.PERMISSION_GRANTED) {
                    Logger.logDebug(TAG, "Android >= 23: Location permissions granted");
                    return true;
                } else {
                    Logger.logDebug(TAG, "Android >= 23: Location permissions not granted");
                    return false;
                }
            } catch (NoSuchMethodError e) {
                // ContextCompat.checkSelfPermission is unavailable, so try requesting location updates directly
                try {
                    // This branch runs only when ContextCompat lacks checkSelfPermission, which
                    // raises NoSuchMethodError.
                    LocationRequest locationRequest = LocationRequest.create();
                    // PRIORITY_NO_POWER makes the request deliver only locations that other
                    // clients cause to be computed, so this registration does not itself drive
                    // location hardware.
                    locationRequest.setPriority(LocationRequest.PRIORITY_NO_POWER);
                    locationRequest.setInterval(1L);
                    Intent intent = new Intent(context, GeoLocationService.class);
                    intent.setAction("location_permission_check");
                    // Request code 0 with FLAG_UPDATE_CURRENT reuses a matching pending intent and
                    // refreshes it. FLAG_MUTABLE lets the system fill location extras into the
                    // intent when it is delivered.
                    locationPendingIntent = PendingIntent.getService(context, 0, intent,
                            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
                    FusedLocationProviderClient locationClient = LocationServices.getFusedLocationProviderClient(context);
                    // True is returned as soon as registration does not throw, without waiting for
                    // any update. An exception, such as a SecurityException when permission is
                    // missing, is caught and yields false.
                    locationClient.requestLocationUpdates(locationRequest, locationPendingIntent);
                    return true;
                } catch (Exception pushConnectorNotInitialisedFirst) {
                    Logger.logDebug(TAG, "Android >= 23: Support-v4 < 23 and location permissions manually revoked by user");
                    return false;
                }
            }
        } else {
            Logger.logDebug(TAG, "Location functionality not enabled in PushConnector");
            return false;
        }
    }

    /**
     * Returns true if either provider is enabled, so a device with only network location still
     * counts as enabled.
     */
    public static boolean isLocationEnabled(LocationManager locationManager) {
        //it is conceivable that only one of the two providers is available, therefore...
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

}
