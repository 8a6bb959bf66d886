package obg.common.core.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Hands a downloaded APK to the system package installer.
 */
public final class InstallerUtil {

    private static final Logger log = LoggerFactory.getLogger(InstallerUtil.class);

    private static final String APK_MIME_TYPE = "application/vnd.android.package-archive";

    /**
     * The FileProvider authority is the application id followed by this suffix (see the manifest).
     */
    private static final String PROVIDER_AUTHORITY_SUFFIX = ".provider";

    private InstallerUtil() {
    }

    /**
     * Starts the installer for the APK at the given file path. The file is shared through the
     * app's FileProvider, so its folder must be listed in the provider paths.
     */
    public static void openApk(Context context, String apkPath, String packageName) {
        File apkFile = new File(apkPath);
        if (!apkFile.exists()) {
            log.error("APK \"{}\" not found", apkPath);
            return;
        }

        Uri apkUri = FileProvider.getUriForFile(context, packageName + PROVIDER_AUTHORITY_SUFFIX, apkFile);

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(apkUri, APK_MIME_TYPE);
        // Started from a receiver's context, so a new task is needed; the installer may read the
        // file only through the granted URI permission.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            log.error("No activity can install \"" + apkUri + "\"", e);
        }
    }
}
