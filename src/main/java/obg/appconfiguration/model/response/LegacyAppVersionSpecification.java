package obg.appconfiguration.model.response;

import lombok.Data;

@Data
public class LegacyAppVersionSpecification {
    // -1 => mandatory update, 1=> optional, 0 => no update
    private String Text;
    /**
     * Values other than -1 and 1 are treated as no update.
     */
    private int StatusCode;
    private String AppStoreUrl;
}
