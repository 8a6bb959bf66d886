/*
 * Latest-version response: version string, forced-update flag and update link.
 */
package obg.appconfiguration.model.response;

import lombok.Data;

@Data
public class AppVersionSpecification {
    private String version;
    private boolean forcedUpdate;
    private String updateLink;
}
