/*
 * Asks the user for runtime permissions: location, Bluetooth scanning and notification posting,
 * each with its own request code. requestPermissions first notes in Preferences that a request was
 * made. It then either shows a titled rationale dialog whose OK button issues the system request,
 * or issues the request directly. The outcome arrives in the Activity's permission-result
 * callback, tagged with the request code passed in.
 */
package app.core;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class PermissionRequester {

    private static String TAG = "l";
    private static PermissionRequester instance;

    /**
     * requestPermissions checks only the first two entries of an array, but the whole array goes
     * into the system request.
     */
    public static String[] locationPermissions = new String[] {
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    };
    public static String[] bluetoothPermissions = new String[] {
        Manifest.permission.BLUETOOTH_SCAN
    };
    public static String[] notificationPermissions = new String[] {
        Manifest.permission.POST_NOTIFICATIONS
    };

    /**
     * Distinct codes let the Activity's result callback tell the three request kinds apart.
     */
    public static int locationRequestCode = 20;
    public static int bluetoothRequestCode = 21;
    public static int notificationRequestCode = 22;

    /**
     * Returns the stored instance if one is set, otherwise a new PermissionRequester.
     */
    public static PermissionRequester getInstance() {
        PermissionRequester ret = PermissionRequester.instance;
        if (ret == null) {
            ret = new PermissionRequester();
        }
        return ret;
    }

    /**
     * Show alert (permission request reasoning message) if the user already denied the permission.
     * Otherwise, request the permission directly.
     */
    public void requestPermissions(
        Activity activity,
        int requestId,
        String[] permissions,
        String title,
        String message
    ) {
        try {
            // Recorded before any check, so it is set even when every permission is already
            // granted and nothing is shown.
            Preferences.setPermissionsRequested(true, activity);

            // permissions needs at least one entry, since index 0 is read unconditionally. If both
            // checked entries are granted, the method does nothing more.
            if (
                // First permission not granted
                (ContextCompat.checkSelfPermission(activity, permissions[0]) != PackageManager.PERMISSION_GRANTED)
                // Or second permission not granted
                || (permissions.length > 1 && ContextCompat.checkSelfPermission(activity, permissions[1]) != PackageManager.PERMISSION_GRANTED)
            ) {
                // The rationale flag is true after an earlier denial that did not block further
                // prompts, so a first request skips the dialog.
                if (
                    // Permission was denied earlier, reason must be shown
                    (ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[0]))
                    // Or one or more permission requires reason
                    || (permissions.length > 1 && ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[1]))
                ) {
                    // Show the reason before requesting
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setTitle(title);
                    builder.setMessage(message);
                    // Only OK issues the system request; Not now cancels the dialog with no
                    // request.
                    builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityCompat.requestPermissions(
                                activity,
                                permissions,
                                requestId
                            );
                        }
                    });

                    // Action for 'Not now' button
                    builder.setNegativeButton("Not now",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                //Cancel the dialog
                                dialog.cancel();
                            }
                        }
                    );
                    builder.show();
                } else {
                    // Request permissions
                    ActivityCompat.requestPermissions(
                        activity,
                        permissions,
                        requestId
                    );
                }
            }
        } catch (NoSuchMethodError e) {
            // A NoSuchMethodError from a missing platform method is logged and swallowed, so the
            // call ends without a request.
            Logger.logDebug(TAG, e.getMessage());
        }
    }

}
