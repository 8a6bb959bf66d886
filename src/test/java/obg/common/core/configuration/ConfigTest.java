package obg.common.core.configuration;

import static org.junit.Assert.assertArrayEquals;

import com.google.gson.Gson;

import obg.common.core.configuration.model.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConfigTest {

    private final Config config = new Gson().fromJson(
            "{\"allowedCountryCode\":[\"dk\",\"se\"],"
                    + "\"multiTenantIdInfo\":[[\"api0\",\"web0\",\"b0\"],[\"api1\",\"web1\",\"b1\"]]}", Config.class);

    @Test
    public void tenantRowFollowsTheCountryAndFallsBackToTheDefault() {
        assertArrayEquals(new String[]{"api1", "web1", "b1"}, config.getAPIAndWEBEndpoint("dk"));
        // "se" has no row of its own, an unknown country none either: both take row 0
        assertArrayEquals(new String[]{"api0", "web0", "b0"}, config.getAPIAndWEBEndpoint("se"));
        assertArrayEquals(new String[]{"api0", "web0", "b0"}, config.getAPIAndWEBEndpoint("fi"));
    }
}
