/*
 * Declares the configuration contract: read the loaded Config, reduce a full URL to its base, and
 * override single settings such as endpoints, brand id and feature flags while the app runs.
 */
package obg.common.core.configuration;

import obg.common.core.configuration.model.Config;

public interface ConfigurationService {

    String getBaseUrl(String url);

    Config getConfig();

    void setApiURL(String url);

    void setAppsflyerTrackingEnabled(boolean enabled);

    void setBiometricLoginEnabledFlag(boolean biometricLoginEnabledFlag);

    void setBrandId(String brandId);

    void setFirebaseRCBaseUrls(String[] baseUrls);

    void setDalsaLioEnabledFlag(boolean dalsaLioEnabledFlag);

    void setWebURL(String url);
}
