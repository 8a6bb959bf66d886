/*
 * Contract for WebView file uploads: an ActionCallback that starts the chooser, plus two entry
 * points through which the host forwards activity results and permission results.
 */
package obg.whitelabel.wrapper.service.fileupload;

import android.content.Intent;

import com.global.ui.view.web.ActionCallback;

public interface WebFileUploadService {

    ActionCallback getFileChooserOpeningListener(FileChooserExtendedListener listener);

    void handleOnActivityResult(int requestCode, int resultCode, Intent intent);

    void handleRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, FileChooserIntentCreationListener listener);
}
