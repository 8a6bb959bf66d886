package obg.whitelabel.wrapper.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import detection.ActionListener;

/**
 * Heuristic device checks: a positive result means at least one known root, hooking-tool or
 * emulator marker was found, not that the device is proven rooted.
 */
public class DCUtil {

    /*************************************************************************************************
    Root detection functions start
    */

    private static boolean checkIsRooted(Context context) {
        // Every check runs even after one hits, because |= does not short-circuit; switch to || if
        // only the verdict matters and the extra I/O is unwanted.
        boolean res = false;
        res |= checkPaths();
        res |= checkCloakingPackages(context);
        res |= isMountPathsDetected();
        res |= isFridaServerInstalled();

        return res;
    }

    /**
     * Checks whether common paths used by the su command exist on the device. If they exist, return
     * true.
     *
     * @return true if su command paths are found.
     */
    private static boolean checkPaths() {
        // A path counts if it exists at all, whatever its kind or permissions; adding paths only
        // widens the check.
        String[] paths = {"/data/local/su", "/data/local/xbin/su", "/data/local/bin/su",
                "/sbin/su", "/su/bin", "/system/app/Superuser.apk", "/system/bin/failsafe/su",
                "/system/bin/su", "/system/sd/xbin/su", "/system/xbin/su"};
        for (String path : paths) {
            if ((new File(path)).exists()) {
                // The log tag carries the message and the text is empty, so the matching path is
                // not logged.
                Log.i("CheckPaths is successful", "");
                return true;
            }
        }
        return false;
    }

    /**
     * Checks whether common cloaking packages are installed on the device. If found, return true.
     *
     * <p>Root cloaking packages can be used to hide root and prevent the su checks from working for
     * determining the device's root status. This should be used to check for the presence of the
     * cloaking or root hiding packages on the device. If one of these packages is found, the device
     * is likely to be rooted.
     *
     * @param context is the application context.
     * @return true if cloaking packages are found.
     */
    private static boolean checkCloakingPackages(Context context) {
        String[] knownRootCloakingPackages = {"com.devadvance.rootcloak",
                "com.devadvance.rootcloakplus"};

        for (String packageName : knownRootCloakingPackages) {
            // getApplicationInfo throws NameNotFoundException when the package is absent, so
            // reaching the next line means it is installed.
            try {
                context.getPackageManager().getApplicationInfo(packageName, 0);
                Log.d("Found ", packageName);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                Log.v("Package ", packageName + " not found");
            } catch (Exception e) {
                Log.e("" + e, "package-check");
            }
        }

        return false;
    }

    /**
     * Scans this process's mount table line by line; a plain substring match on any keyword is
     * enough.
     */
    private static boolean isMountPathsDetected() {
        // Defines the mount keywords that should searched against
        String[] mountKeyWords = {"magisk", "core/mirror", "core/img"};

        // Gets the mounts file
        File mounts = new File("/proc/self/mounts");

        // Only checks when the mounts file exists
        if (mounts.exists()) {

            // Try to read data
            try (BufferedReader reader = new BufferedReader(new FileReader(mounts))){

                String line;

                //Keeps reading each mount
                while ((line = reader.readLine()) != null) {

                    //Checks each key word available to see if contains in the mounts list
                    for (String keyword : mountKeyWords) {

                        // Keywords are case-sensitive substrings, so "magisk" also matches longer
                        // paths containing it.
                        if (line.contains(keyword)) {
                            Log.i("Found mount ", keyword + " in " + line);
                            return true;
                        }
                    }
                }

                // Return false in any other cases
            } catch (IOException e) {
                Log.e("" + e, "Error reading mount file");
            }
        }

        return false;
    }

    /**
     * Only fixed install locations are checked; a server run from any other path is not seen here.
     */
    private static boolean isFridaServerInstalled() {
        String[] paths = {"/data/local/tmp/frida-server", "/system/bin/frida-server", "/sbin/frida-server"};
        for (String path : paths) {
            if ((new File(path)).exists()) {
                Log.i("Find server at ", path);
                return true;
            }
        }
        return false;
    }

    /*
    Root detection functions end
    ***********************************************************************************************/

    public static boolean isRooted(Context context){
        // The local checks run first; ActionListener is consulted only when they all find nothing.
        return checkIsRooted(context) || ActionListener.isRooted(context);
    }

    public static boolean isEmulator(Context context){
        return ActionListener.isEmulator(context);
    }

}
