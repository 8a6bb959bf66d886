/*
 * Reports whether every requested runtime permission is currently granted to the given context.
 */
package obg.whitelabel.wrapper.util;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class PermissionUtil {
    public static boolean hasPermissions(Context context, String... permissions) {
        // A null context, a null array or an empty list all yield true without a check, and the
        // first denied permission returns false.
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }
}
