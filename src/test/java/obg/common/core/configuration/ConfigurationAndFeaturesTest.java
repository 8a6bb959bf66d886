/*
 * Checks that the configuration service loads its Config from an asset and picks the tenant row
 * for a country code. It also checks that FeatureRegistry builds features from the inner classes
 * of a FeatureCollection. A feature's state is read from the configuration under the registered
 * reference, or the constructor default is kept. A collection whose feature lacks @FeatureName, or
 * an empty reference, is refused with a coded CommonCoreException. Each test installs a fresh
 * TestCommonCoreComponent module first.
 */
package obg.common.core.configuration;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import obg.common.core.configuration.model.Config;
import obg.common.core.exception.CommonCoreException;
import obg.common.core.feature.AbstractFeature;
import obg.common.core.feature.FeatureCollection;
import obg.common.core.feature.FeatureName;
import obg.common.core.feature.FeatureRegistry;
import obg.common.core.feature.converter.BooleanFeatureConverter;
import obg.common.core.ioc.CommonCoreModule;
import obg.common.core.ioc.TestCommonCoreComponent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConfigurationAndFeaturesTest {

    /** Shaped like the modules' feature collections: inner feature classes. */
    public static class LogoutFeatures implements FeatureCollection {
        @FeatureName("logout.InvokeApi")
        public class InvokeApi extends AbstractFeature<Boolean> {
            public InvokeApi() {
                super(false, new BooleanFeatureConverter());
            }
        }

        @FeatureName("logout.NotInTheAsset")
        public class NotInTheAsset extends AbstractFeature<Boolean> {
            public NotInTheAsset() {
                super(false, new BooleanFeatureConverter());
            }
        }
    }

    public static class UnnamedFeatures implements FeatureCollection {
        public class Unnamed extends AbstractFeature<Boolean> {
            public Unnamed() {
                super(false, new BooleanFeatureConverter());
            }
        }
    }

    private CommonCoreModule module;

    @Before
    public void setUp() {
        // A fresh module per test, so configuration or features loaded by an earlier test are not
        // reused.
        module = TestCommonCoreComponent.install(RuntimeEnvironment.getApplication());
    }

    @Test
    public void configurationLoadsFromTheAssetAndPicksTheTenantRowOfTheCountry() {
        Config config = module.provideConfigurationService().getConfig();

        assertEquals("http://localhost:8090/api/", config.getApiEndpoint());
        assertEquals("nordicbetdk", config.getBrandId());
        assertTrue(config.getIs2FAImplemented());
        // row i + 1 pairs with allowedCountryCode[i]; an unknown country takes row 0
        assertArrayEquals(config.getMultiTenantIdInfo()[1], config.getAPIAndWEBEndpoint("DK"));
        assertArrayEquals(config.getMultiTenantIdInfo()[0], config.getAPIAndWEBEndpoint("FI"));
    }

    @Test
    public void featuresTakeTheirStateFromTheAssetOrKeepTheirDefault() {
        FeatureRegistry registry = module.provideFeatureRegistry();
        // The first argument is the reference the registry needs; an empty one is refused in the
        // last test.
        registry.register("authentication-service", LogoutFeatures.class);

        assertTrue(registry.getFeature(LogoutFeatures.InvokeApi.class).getState());
        assertFalse(registry.getFeature(LogoutFeatures.NotInTheAsset.class).getState());
        // Lookup by name and by class give the same instance, so each feature is built once and
        // reachable both ways.
        assertSame(registry.getFeature("logout.InvokeApi"), registry.getFeature(LogoutFeatures.InvokeApi.class));
    }

    @Test
    public void aFeatureWithoutNameOrConfigurationIsRefused() {
        FeatureRegistry registry = module.provideFeatureRegistry();
        try {
            // A valid reference with an unnamed feature isolates the name check.
            registry.register("authentication-service", UnnamedFeatures.class);
            fail();
        } catch (CommonCoreException e) {
            assertSame(CommonCoreException.CommonSdkErrorCode.FEATURE_NAME_ANNOTATION_UNSPECIFIED, e.getCode());
        }
        try {
            // A named collection with an empty reference isolates the reference check.
            registry.register("", LogoutFeatures.class);
            fail();
        } catch (CommonCoreException e) {
            assertSame(CommonCoreException.CommonSdkErrorCode.FEATURE_REFERENCE_UNSPECIFIED, e.getCode());
        }
    }
}
