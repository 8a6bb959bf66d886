package obg.tracking.adjust.impl;

import lombok.Data;

/**
 * Configuration for Adjust
 */
@SuppressWarnings({"CheckReturnValue", "DefaultAnnotationParam"})

@Data
class AdjustConfiguration {

    /**
     * AppToken from Adjust Dashboard
     */
    private String appToken;

    /**
     * Enables Adjust Sandboxing for use in test environments
     */
    private Boolean sandboxed;

}
