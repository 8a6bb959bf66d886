/*
 * Asks the host to request runtime location permissions under the given code.
 */
package obg.whitelabel.wrapper.service.location;

public interface LocationPermissionListener {
    void onPermissionsRequired(String[] permissions, int requestCode);
}
