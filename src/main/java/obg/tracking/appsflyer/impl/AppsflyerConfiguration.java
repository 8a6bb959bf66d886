/*
 * Holds the AppsFlyer dev key read from a JSON asset, with accessors generated by Lombok @Data.
 */
package obg.tracking.appsflyer.impl;

import lombok.Data;

@Data
class AppsflyerConfiguration {
    private String devKey;
}
