/*
 * Resolves which language the app runs in by matching the device locale's language, then its
 * country, against the configured allowed list, falling back to the configured default and then
 * applying brand- and region-specific remappings. The result is cached in the language field,
 * which getLanguage fills lazily. The constructor registers this instance as an HTTP header
 * provider, so the cached language also goes out as a request header. The custom_localization
 * shared preference both records the chosen value and can force one on the next resolution.
 * updateLocale overrides or re-resolves the language, persists it and pushes it into the Android
 * configuration through the static setLocale helper.
 */
package obg.common.core.locale;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import obg.common.core.configuration.ConfigurationService;
import obg.common.core.exception.CommonCoreException;
import obg.common.core.ioc.CommonCoreDependencyProvider;
import obg.common.core.networking.HttpHeader;
import obg.common.core.networking.HttpHeaderProvider;
import obg.common.core.networking.NetworkFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LocaleServiceImpl implements LocaleService, HttpHeaderProvider {

    /**
     * Exactly one of these two keys is sent, carrying getLanguage(); which one depends on the
     * configured app name.
     */
    private static final String HTTP_MARKETLANGUAGE_KEY = "Market-Language";
    private static final String HTTP_MARKETCODE_KEY = "MarketCode";

    private static final Logger log = LoggerFactory.getLogger(LocaleServiceImpl.class);

    Application application;
    ConfigurationService configurationService;
    NetworkFactory networkFactory;
    SharedPreferences sharedPreferences;

    /**
     * True when the device language or, failing that, its country code matched an allowed locale
     * in the last determineLanguage call.
     */
    private boolean usingDeviceLanguage;
    /**
     * Cached resolved language; null until determineLanguage runs, which getLanguage triggers on
     * first use.
     */
    private String language;

    public LocaleServiceImpl() {
        // Injection must come first: networkFactory is null until inject fills it, and the next
        // line dereferences it.
        CommonCoreDependencyProvider.get().inject(this);
        networkFactory.attachHttpHeaderProviders(this);
    }

    /**
     * Exact, case-sensitive match, so "DE" does not match "de"; determineLanguage only calls it
     * with a non-null, non-empty array.
     */
    private boolean localeIsAllowed(String locale, String[] allowedLocales) {
        if (allowedLocales == null) {
            throw new CommonCoreException(CommonCoreException.CommonSdkErrorCode.LANGUAGE_UNSUPPORTED,
                    "No supported exceptions defined in configuration");
        }

        for (String allowedLocale : allowedLocales) {
            if (locale.equals(allowedLocale)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Sets the JVM default locale as a side effect, applies the locale and its layout direction
     * (right-to-left for Arabic, for example) to the resources' configuration, and returns a
     * wrapper around a new context built from that configuration rather than changing the passed
     * context.
     */
    public static ContextWrapper setLocale(Context context, Locale locale) {

        Resources resources = context.getResources();
        resources.getDisplayMetrics();
        Configuration conf = resources.getConfiguration();

        Locale.setDefault(locale);

        conf.setLocale(locale);
        conf.setLayoutDirection(locale);

        Context updateContext = context.createConfigurationContext(conf);

        return new ContextWrapper(updateContext);
    }

    /**
     * Same steps as setLocale, but returns the modified Configuration instead of building a
     * context from it.
     */
    public static Configuration setLocaleConfiguration(Context context, Locale locale) {

        Resources resources = context.getResources();
        resources.getDisplayMetrics();
        Configuration conf = resources.getConfiguration();

        Locale.setDefault(locale);

        conf.setLocale(locale);
        conf.setLayoutDirection(locale);

        return conf;
    }

    @Override
    public void determineLanguage() {
        String deviceLanguage;
        String[] allowedLocales = configurationService.getConfig().getAllowedLocales();

        if (allowedLocales != null && allowedLocales.length > 0) {

            // Example: device locale de_AT with allowed {"at"}: "de" fails, the country fallback
            // gives "at", which matches, so language becomes "at" and nothing is written to
            // preferences.
            deviceLanguage = getDeviceLocale().getLanguage();

            usingDeviceLanguage = localeIsAllowed(deviceLanguage, allowedLocales);
            if (!usingDeviceLanguage) {
                // From here deviceLanguage may hold a country code, which the Norwegian checks
                // below also test; device nb_NO with "nb" not allowed becomes "no" and still
                // matches.
                deviceLanguage = getDeviceLocale().getCountry().toLowerCase(Locale.getDefault());
                usingDeviceLanguage = localeIsAllowed(deviceLanguage, allowedLocales);
            }

            language = usingDeviceLanguage ? deviceLanguage : configurationService.getConfig().getDefaultLocale();

            // A stored "pe" override applies only when the package name contains this brand
            // substring, and it wins over both the device match and the default.
            if (application.getPackageName().toLowerCase(Locale.ROOT).contains("betsafe") && Objects.equals(sharedPreferences.getString("custom_localization", null), "pe")) {
                language = "pe";
            }

            // Norwegian device languages use the "eu" localization unless the app is casinoeuro
            if (("nb".equalsIgnoreCase(deviceLanguage) || "no".equalsIgnoreCase(deviceLanguage) || "nn".equalsIgnoreCase(deviceLanguage))
                    && !application.getPackageName().toLowerCase(Locale.ROOT).contains("casinoeuro")) {
                sharedPreferences.edit().putString("custom_localization", "eu").apply();
            } else if (!isUsingDeviceLanguage()) {
                sharedPreferences.edit().putString("custom_localization", language).apply();
            }
        } else {
            log.error("No supported languages included in configuration.");
            throw new CommonCoreException(CommonCoreException.CommonSdkErrorCode.LANGUAGE_UNSUPPORTED,
                    "No supported languages included in configuration.");
        }

        // Final remapping after persistence: Norwegian becomes "eu", "pt" becomes "br", and
        // "es-ar" maps by GTM brand; with a missing or unknown brand, "es-ar" is kept.
        if (("nb".equalsIgnoreCase(deviceLanguage) || "no".equalsIgnoreCase(deviceLanguage) || "nn".equalsIgnoreCase(deviceLanguage))
                && !application.getPackageName().toLowerCase(Locale.ROOT).contains("casinoeuro")) {
            language = "eu";
        } else if ("pt".equalsIgnoreCase(language)) {
            language = "br";
        } else if ("es-ar".equalsIgnoreCase(language)) {
            String brand = getGtmInitBrand();
            if (brand == null || brand.isEmpty()) {
                return;
            }
            if (brand.equalsIgnoreCase("betssonarbacity")) {
                language = "bacity";
            } else if (brand.equalsIgnoreCase("betssonarba")) {
                language = "ba";
            } else {
                return;
            }
        }
    }

    /**
     * Reads the locale from the application's resource configuration, not from
     * Locale.getDefault().
     */
    public Locale getDeviceLocale() {
        return application.getResources().getConfiguration().locale;
    }

    @Override
    public String getDisplayCountry(String language, String country) {
        // A null language falls back to the device language; the country name is rendered in that
        // locale's own language, e.g. ("de", "DE") gives "Deutschland".
        if (language == null) {
            language = getDeviceLocale().getLanguage();
        }
        Locale locale = new Locale(language, country);
        return locale.getDisplayCountry(locale);
    }

    @Override
    public String getGtmInitBrand() {
        return configurationService.getConfig().getGtmBrand();
    }

    @Override
    public List<HttpHeader> getHttpHeaders() {
        HttpHeader header;

        // Calls getLanguage, so the first header request can trigger determineLanguage and its
        // exception when no allowed locales are configured.
        if (!configurationService.getConfig().getAppName().equalsIgnoreCase("CasinoWinner")) {
            header = new HttpHeader(HTTP_MARKETCODE_KEY, this.getLanguage());
        } else {
            header = new HttpHeader(HTTP_MARKETLANGUAGE_KEY, this.getLanguage());
        }

        return Collections.singletonList(header);
    }

    @Override
    public String getLanguage() {
        if (language == null) {
            determineLanguage();
        }

        return language;
    }

    public boolean isUsingDeviceLanguage() {
        return usingDeviceLanguage;
    }

    @Override
    public void updateLocale(String currentLanguage) {
        // "other" clears the stored override first so the "pe" rule cannot reapply, then
        // re-resolves from device and config; any other value is taken as is, without checking the
        // allowed list.
        if ("other".equals(currentLanguage)) {
            sharedPreferences.edit().putString("custom_localization", "").apply();

            determineLanguage();
        } else {
            language = currentLanguage;
        }
        currentLanguage = this.language;

        // Persists whatever language ended up chosen, overwriting any value determineLanguage
        // wrote; e.g. updateLocale("other") on a device whose "fi" is allowed stores "fi".
        sharedPreferences.edit().putString("custom_localization", currentLanguage).apply();

        // Also sets the JVM default locale to the new language.
        LocaleServiceImpl.setLocale(application.getApplicationContext(), new Locale(currentLanguage));
    }

}
