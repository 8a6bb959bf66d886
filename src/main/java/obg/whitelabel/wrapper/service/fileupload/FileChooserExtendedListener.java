/*
 * Gives the file chooser host a hook to request permissions under a request code.
 */
package obg.whitelabel.wrapper.service.fileupload;

public interface FileChooserExtendedListener extends FileChooserIntentCreationListener {
    void onPermissionsRequired(String[] permissions, int fsRequestCode);
}
