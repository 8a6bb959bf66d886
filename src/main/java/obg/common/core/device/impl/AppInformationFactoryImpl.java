/*
 * Describes the running app and device for the backend and attaches that description to outgoing
 * requests. The constructor injects dependencies, then registers the instance with NetworkFactory
 * as a header provider, after which getHttpHeaders supplies the headers. On each call, the
 * config's legacy flag decides between six headers built around an AppInformation JSON and a
 * single User-Agent header holding LegacyAppInformation JSON. Both description objects and their
 * JSON strings are built on first use and then reused for the life of the instance.
 */
package obg.common.core.device.impl;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import obg.common.core.aws_waf.AWSWAFClient;
import obg.common.core.configuration.ConfigurationService;
import obg.common.core.device.AppInformationFactory;
import obg.common.core.device.model.AppInformation;
import obg.common.core.device.model.LegacyAppInformation;
import obg.common.core.ioc.CommonCoreDependencyProvider;
import obg.common.core.networking.HttpHeader;
import obg.common.core.networking.HttpHeaderProvider;
import obg.common.core.networking.NetworkFactory;
import obg.common.core.parser.ParserProvider;
import obg.common.core.parser.ParserType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AppInformationFactoryImpl implements AppInformationFactory, HttpHeaderProvider {

    /**
     * Header names and fixed values; the first two carry the serialised AppInformation and
     * LegacyAppInformation respectively.
     */
    private static final String HTTP_DEVICE_INFO_KEY = "X-OBG-EXPERIENCE";
    private static final String HTTP_LEGACY_DEVICE_INFO_KEY = "User-Agent";
    private static final String HTTP_BRANDID_KEY = "BrandId";
    private static final String HTTP_OBG_DEVICE_TOKEN = "x-obg-device-token";
    private static final String HTTP_OBG_CHANNEL_KEY = "x-obg-channel";
    private static final String HTTP_OBG_CHANNEL_VALUE = "Native";
    private static final String HTTP_OBG_DEVICE_KEY = "x-obg-device";
    private static final String HTTP_OBG_DEVICE_VALUE = "Mobile";

    private static final Logger log = LoggerFactory.getLogger(AppInformationFactoryImpl.class);

    ConfigurationService configurationService;

    Application application;

    ParserProvider parserProvider;

    NetworkFactory networkFactory;

    /**
     * Lazy caches that nothing resets, so device, package and client-id details are read once and
     * later configuration changes do not reach them.
     */
    private String serialisedAppInformation;
    private String serialisedLegacyAppInformation;
    private AppInformation appInformation;
    private LegacyAppInformation legacyAppInformation;

    public AppInformationFactoryImpl() {
        CommonCoreDependencyProvider.get().inject(this);

        // Registration needs networkFactory, which is set only by the inject call above.
        networkFactory.attachHttpHeaderProviders(this);
    }

    /**
     * Returns null after logging when the package manager cannot find this app's own package.
     */
    private PackageInfo getPackageInfo() {
        PackageInfo packageInfo = null;

        try {
            packageInfo = application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            log.error( "Package \"" + application.getPackageName() + "\" not found.", e);
        }

        return packageInfo;
    }

    /**
     * Serialises the cached AppInformation once; later calls return the same string.
     */
    private String getSerialisedAppInformation() {
        if (serialisedAppInformation == null) {
            AppInformation appInformation = createAppInformation();
            serialisedAppInformation = parserProvider.provide(ParserType.Json).toString(appInformation);
        }
        return serialisedAppInformation;
    }

    private String getSerialisedLegacyAppInformation() {
        if (serialisedLegacyAppInformation == null) {
            LegacyAppInformation appInformation = createLegacyAppInformation();
            serialisedLegacyAppInformation = parserProvider.provide(ParserType.Json).toString(appInformation);
        }
        return serialisedLegacyAppInformation;
    }

    @Override
    public AppInformation createAppInformation() {
        if (appInformation == null) {
            TelephonyManager telephony = (TelephonyManager) application.getSystemService(Context.TELEPHONY_SERVICE);

            appInformation = new AppInformation();
            // A device without telephony is reported as a tablet
            appInformation.setDeviceType(telephony.getPhoneType() == TelephonyManager.PHONE_TYPE_NONE ? "Tablet" : "Smartphone");
            // Combines model and product, e.g. model M1 and product p1 give "M1 (p1)".
            appInformation.setDeviceName(Build.MODEL + " (" + Build.PRODUCT + ")");
            appInformation.setOs("Android");
            appInformation.setAppIdentifier(application.getPackageName());
            appInformation.setOsVersion(Build.VERSION.RELEASE);
            // Requires a loaded configuration, since getConfig() is dereferenced directly.
            appInformation.setClientId(configurationService.getConfig().getClientId());
            appInformation.setApplicationType("WebWrapper");

            PackageInfo packageInfo = getPackageInfo();

            // Without package info, the version and build number stay unset in the description.
            if (packageInfo != null) {
                appInformation.setAppVersion(packageInfo.versionName);
                // versionCode is an int turned into text, e.g. 42 becomes "42".
                appInformation.setBuildNumber(String.valueOf(packageInfo.versionCode));
            }
        }

        return appInformation;
    }

	@Override
	public LegacyAppInformation createLegacyAppInformation() {
		// The legacy description needs neither the configuration nor package info, only device
		// data and fixed values.
		if (legacyAppInformation == null) {
			TelephonyManager telephony = (TelephonyManager) application.getSystemService(Context.TELEPHONY_SERVICE);

			legacyAppInformation = new LegacyAppInformation();
			// A device without telephony is reported as a tablet
			legacyAppInformation.setDeviceType(telephony.getPhoneType() == TelephonyManager.PHONE_TYPE_NONE ? "Tablet" : "Smartphone");
			legacyAppInformation.setDeviceName(Build.MODEL + " (" + Build.PRODUCT + ")");
			legacyAppInformation.setOs("Android");
			legacyAppInformation.setOsVersion(Build.VERSION.RELEASE);
			legacyAppInformation.setBrowserName("Unknown");
			legacyAppInformation.setBrowserVersion("Unknown");
            legacyAppInformation.setExperience("Native");
		}

		return legacyAppInformation;
	}

	@Override
    public List<HttpHeader> getHttpHeaders() {
		// Checked on every call, so the header set follows the current config flag; both branches
		// need a loaded config.
		if (!configurationService.getConfig().isLegacyApp()) {
			List<HttpHeader> headers = new ArrayList<>();
			headers.add(new HttpHeader(HTTP_DEVICE_INFO_KEY, getSerialisedAppInformation()));
			headers.add(new HttpHeader(HTTP_BRANDID_KEY, configurationService.getConfig().getBrandId()));
			// The Android ID, the WAF token and a new list are fetched on every call, while the
			// description JSON comes from the cache.
			headers.add(new HttpHeader(HTTP_OBG_DEVICE_TOKEN, Settings.Secure.getString(application.getContentResolver(), Settings.Secure.ANDROID_ID)));

			// A fresh AWSWAFClient is made per call, and its token is sent as the aws-waf-token
			// cookie.
			String awsWafToken = new AWSWAFClient().getClient();
			headers.add(new HttpHeader("Cookie", "aws-waf-token=" + awsWafToken));

			headers.add(new HttpHeader(HTTP_OBG_CHANNEL_KEY, HTTP_OBG_CHANNEL_VALUE));
			headers.add(new HttpHeader(HTTP_OBG_DEVICE_KEY, HTTP_OBG_DEVICE_VALUE));
			return headers;
		}

		// Arrays.asList gives a fixed-size list, so callers cannot add headers to it.
		return Arrays.asList(new HttpHeader(HTTP_LEGACY_DEVICE_INFO_KEY, getSerialisedLegacyAppInformation()));
    }
}
