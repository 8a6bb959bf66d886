/*
 * Supplies a WebView geolocation listener and accepts the host's forwarded permission results.
 */
package obg.whitelabel.wrapper.service.location;

import com.global.ui.view.web.DataListener;

public interface WebLocationDetectionService {

    DataListener getLocationAccessListener(LocationPermissionListener listener);

    void handleRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
