/*
 * Reads the installed app's version name from the package manager and turns it into a semantic
 * Version. getAppVersion strips "-SNAPSHOT" from the name and parses what remains. When the
 * package lookup fails or the name is null, it returns null instead. The application field must be
 * set before any lookup, which the constructor arranges through injection.
 */
package obg.appconfiguration.service.impl;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.github.zafarkhaja.semver.Version;

import obg.appconfiguration.ioc.AppConfigurationDependencyProvider;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class VersionHandler {
    private static final Logger log = LoggerFactory.getLogger(VersionHandler.class);
    private static final String SNAPSHOT_TAG_REGEX = "-SNAPSHOT";

    Application application;

    /**
     * Package-private, so instances come from code in this package, such as
     * AppConfigurationServiceImpl.createVersionHandler.
     */
    VersionHandler() {
        AppConfigurationDependencyProvider.get().inject(this);
    }

    private String getAppVersionWithoutSnapshot() {
        String versionName = getVersionName();
        if (versionName != null) {
            // replace treats the tag as plain text and removes each occurrence, so
            // "2.3.0-SNAPSHOT" becomes "2.3.0".
            versionName = versionName.replace(SNAPSHOT_TAG_REGEX, "");
        }
        return versionName;
    }

    private PackageInfo getPackageInfo() {
        try {
            return application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The failure is logged and turned into null, which getVersionName and getAppVersion
            // pass on as a null result.
            log.error("Package " + application.getPackageName() + " not found", e);
            return null;
        }
    }

    private String getVersionName() {
        PackageInfo packageInfo = getPackageInfo();
        String appVersion = null;
        if (packageInfo != null) {
            appVersion = packageInfo.versionName;
        }
        return appVersion;
    }

    public Version getAppVersion() {
        String appVersion = getAppVersionWithoutSnapshot();
        Version version = null;
        if (appVersion != null) {
            version = Version.valueOf(appVersion);
        }
        return version;
    }
}
