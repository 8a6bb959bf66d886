/*
 * Loads one Config from the asset configuration/configuration.json, parsed as JSON, when the
 * service is built, then hands out and changes that same object in place. The constructor must
 * finish injection before loadConfig runs, because loading reads the injected Application and
 * ParserProvider. When reading throws OBGRequiredException, the error is only logged and config
 * stays null, so getConfig returns null and the setters that check for null do nothing.
 */
package obg.common.core.configuration;

import android.app.Application;
import android.content.SharedPreferences;

import java.net.URI;
import java.net.URL;

import obg.common.core.configuration.model.Config;
import obg.common.core.ioc.CommonCoreDependencyProvider;
import obg.common.core.parser.ParserProvider;
import obg.common.core.parser.ParserType;
import obg.global.core.exception.OBGRequiredException;
import obg.global.core.utils.AssetHelper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ConfigurationServiceImpl implements ConfigurationService {

    private static final Logger log = LoggerFactory.getLogger(ConfigurationServiceImpl.class);

    Application application;

    ParserProvider parserProvider;

    SharedPreferences sharedPreferences;

    private Config config;

    public ConfigurationServiceImpl() {
        CommonCoreDependencyProvider.get().inject(this);

        loadConfig();
    }

    private void loadConfig() {
        try {
            String configJson = AssetHelper.readAssetFile("configuration/configuration.json", application);
            config = parserProvider.provide(ParserType.Json).toObject(configJson, Config.class);
        } catch (OBGRequiredException e) {
            log.error("Could not load configuration", e);
        }
    }

    @Override
    public String getBaseUrl(String urlString)
    {
        // A null input yields null instead of reaching URI.create.
        if (urlString == null) {
            return null;
        }
        try {
            URI uri = URI.create(urlString);
            URL url = uri.toURL();

            return url.getProtocol() + "://" + url.getAuthority() + "/";
        } catch (Exception e) {
            // Bad syntax, a relative URI or a protocol that URL does not support all end here and
            // give null.
            return null;
        }
    }

    @Override
    public Config getConfig() {
        return config;
    }

    @Override
    public void setApiURL(String url) {
        if (config != null) {
            config.setApiEndpoint(url);
        }
    }

    @Override
    public void setAppsflyerTrackingEnabled(boolean appsflyerTrackingEnabled) {
        if (config != null) {
            config.setAppsflyerTrackingEnabled(appsflyerTrackingEnabled);
        }
    }

    @Override
    public void setBiometricLoginEnabledFlag(boolean biometricLoginEnabledFlag) {
        if (config != null) {
            config.setBiometricLoginEnabled(biometricLoginEnabledFlag);
        }
    }

    @Override
    public void setBrandId(String brandId) {
        // This setter writes without the null check the other setters use, so it needs a
        // configuration that loaded.
        config.setBrandId(brandId);
    }

    @Override
    public void setFirebaseRCBaseUrls(String[] baseUrls) {
        if (config != null) {
            config.setFirebaseRCBaseUrls(baseUrls);
        }
    }

    @Override
    public void setDalsaLioEnabledFlag(boolean dalsaLioEnabled) {
        if (config != null) {
            config.setDalsalioEnabled(dalsaLioEnabled);
        }
    }

    @Override
    public void setWebURL(String url) {
        if (config != null) {
            config.setWebEndpoint(url);
        }
    }
}
