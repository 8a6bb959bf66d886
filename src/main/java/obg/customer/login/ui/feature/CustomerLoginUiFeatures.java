package obg.customer.login.ui.feature;

import obg.common.core.feature.AbstractFeature;
import obg.common.core.feature.FeatureCollection;
import obg.common.core.feature.FeatureName;
import obg.customer.login.ui.feature.converter.LoginShowAtStartupModeConverter;

/**
 * The defaults here apply until the feature registry supplies other values.
 */
public class CustomerLoginUiFeatures implements FeatureCollection {

    /**
     * When the native login opens on start. The "Enforced" modes let back leave the app instead of
     * closing the login. Defaults to OnlyWithCredentials: only after a first login on this device.
     */
    @FeatureName("login.ShowAtStartup")
    public class LoginShowAtStartup extends AbstractFeature<LoginShowAtStartupMode> {
        public LoginShowAtStartup() {
            super(LoginShowAtStartupMode.OnlyWithCredentials, new LoginShowAtStartupModeConverter());
        }
    }

    public enum LoginShowAtStartupMode {
        Always, EnforcedAlways, OnlyWithCredentials, EnforcedOnlyWithCredentials
    }
}
