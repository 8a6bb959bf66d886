/*
 * Grants web pages geolocation after checking Android location permissions. The DataListener from
 * getLocationAccessListener stores the WebView's origin and geolocation callback. It then either
 * asks the host, through the listener, to request fine and coarse location, or grants access at
 * once if both are held. The host routes the permission result back with code 232. A full grant
 * invokes the stored callback; a denial only logs a warning and leaves the callback unanswered.
 */
package obg.whitelabel.wrapper.service.location.impl;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.webkit.GeolocationPermissions;

import com.global.ui.view.web.DataListener;

import javax.inject.Inject;

import obg.whitelabel.wrapper.ioc.WrapperWhitelabelDependencyProvider;
import obg.whitelabel.wrapper.service.location.LocationPermissionListener;
import obg.whitelabel.wrapper.service.location.WebLocationDetectionService;
import obg.whitelabel.wrapper.util.PermissionUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WebLocationDetectionServiceImpl implements WebLocationDetectionService {

    private static final Logger log = LoggerFactory.getLogger(WebLocationDetectionServiceImpl.class);
    private static final String TAG = "WebLocationDetectionService";
    /**
     * The host must pass this code back for handleRequestPermissionsResult to act; other codes are
     * ignored.
     */
    private static final int ACCESS_LOCATION_REQUEST_CODE = 232;

    @Inject
    Application application;
    /**
     * Origin and callback of the latest request; a new request overwrites them, so only the latest
     * one is answered after a permission result.
     */
    String originString;
    GeolocationPermissions.Callback geoCallback;

    public WebLocationDetectionServiceImpl() {
        WrapperWhitelabelDependencyProvider.get().inject(this);
    }

    /**
     * Both fine and coarse location must already be held to skip the request; otherwise the host
     * is asked for the pair under code 232.
     */
    private void attemptToInvokeLocationAccess(LocationPermissionListener listener) {
        String[] permissions = {
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
        };

        if (!PermissionUtil.hasPermissions(application, permissions)) {
            listener.onPermissionsRequired(permissions, ACCESS_LOCATION_REQUEST_CODE);
        } else {
            invokeLocationAccess();
        }
    }

    /**
     * Allows geolocation for the stored origin without asking the WebView to retain the decision
     * beyond the current page.
     */
    private void invokeLocationAccess() {
        geoCallback.invoke(originString, true, false);
    }

    @Override
    public DataListener getLocationAccessListener(LocationPermissionListener listener) {
        return new DataListener() {
            @Override
            public void onLocationAccessed(String origin, GeolocationPermissions.Callback callback) {
                originString = origin;
                geoCallback = callback;
                attemptToInvokeLocationAccess(listener);
            }
        };
    }

    @Override
    public void handleRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == ACCESS_LOCATION_REQUEST_CODE) {
            // Every requested permission, fine and coarse, must be granted before the page gets
            // access.
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    log.warn(TAG, "location access not granted by end user");
                    return;
                }
            }
            invokeLocationAccess();
        }
    }
}
