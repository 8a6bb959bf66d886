package obg.customer.login.ui.feature.converter;

import obg.common.core.feature.converter.FeatureConverter;
import obg.customer.login.ui.feature.CustomerLoginUiFeatures.LoginShowAtStartupMode;

/**
 * Reads a mode by its name (any case, surrounding blanks ignored); anything else is invalid.
 */
public class LoginShowAtStartupModeConverter implements FeatureConverter<LoginShowAtStartupMode> {

    @Override
    public LoginShowAtStartupMode convert(String value) {
        if (value == null) {
            return null;
        }
        String trimmed = value.trim();
        for (LoginShowAtStartupMode mode : LoginShowAtStartupMode.values()) {
            if (mode.name().equalsIgnoreCase(trimmed)) {
                return mode;
            }
        }
        return null;
    }
}
