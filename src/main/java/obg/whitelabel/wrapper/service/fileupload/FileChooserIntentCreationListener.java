/*
 * Receives an assembled chooser intent and the request code to launch it with.
 */
package obg.whitelabel.wrapper.service.fileupload;

import android.content.Intent;

public interface FileChooserIntentCreationListener {
    void onFileChooserIntentAssembled(Intent intent, int fcRequestCode);
}
