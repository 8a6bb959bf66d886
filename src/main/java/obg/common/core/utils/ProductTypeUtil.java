package obg.common.core.utils;

import obg.common.core.configuration.model.Config;

/**
 * Tells which product a brand's app is built around.
 */
public final class ProductTypeUtil {

    private ProductTypeUtil() {
    }

    /**
     * A sportsbook site keeps its casino under a "casino" path (Config.isCasinoInURL), while a
     * casino site has its casino at the root. A missing configuration counts as casino.
     */
    public static boolean IsSportsbookApplication(Config config) {
        return config != null && config.isCasinoInURL();
    }
}
