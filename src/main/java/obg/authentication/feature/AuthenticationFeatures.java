/*
 * Declares the feature collection the authentication bootstrap registers; its one feature, keyed
 * "logout.InvokeApi", is a Boolean flag defaulting to true and converted with a
 * BooleanFeatureConverter.
 */
package obg.authentication.feature;

import obg.common.core.feature.AbstractFeature;
import obg.common.core.feature.FeatureCollection;
import obg.common.core.feature.FeatureName;
import obg.common.core.feature.converter.BooleanFeatureConverter;

public class AuthenticationFeatures implements FeatureCollection {

    @FeatureName("logout.InvokeApi")
    public class LogoutInvokeApi extends AbstractFeature<Boolean> {
        public LogoutInvokeApi() {
            super(true, new BooleanFeatureConverter());
        }
    }
}
