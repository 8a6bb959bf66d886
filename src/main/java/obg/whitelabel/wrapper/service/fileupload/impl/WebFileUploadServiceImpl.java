/*
 * Bridges a WebView's file-upload request to an Android chooser. The returned ActionCallback
 * stores the WebView's pending ValueCallback and decides which storage, media and camera
 * permissions are needed. It then either asks the host for them through the listener or builds the
 * chooser intent at once. The host routes permission results and activity results back with the
 * matching request codes, and the picked or photographed URI, or null, goes to the stored
 * callback. uploadMessage, uploadAcceptTypes and cameraPhotoPath carry state between these
 * separate calls, so the calls must arrive in that order on one instance.
 */
package obg.whitelabel.wrapper.service.fileupload.impl;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import androidx.core.content.FileProvider;

import com.global.ui.view.web.ActionCallback;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

import obg.whitelabel.wrapper.ioc.WrapperWhitelabelDependencyProvider;
import obg.whitelabel.wrapper.service.fileupload.FileChooserExtendedListener;
import obg.whitelabel.wrapper.service.fileupload.FileChooserIntentCreationListener;
import obg.whitelabel.wrapper.service.fileupload.WebFileUploadService;
import obg.whitelabel.wrapper.util.PermissionUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WebFileUploadServiceImpl implements WebFileUploadService {

    private static final Logger log = LoggerFactory.getLogger(WebFileUploadServiceImpl.class);
    private static final String TAG = "WebFileUploadService";
    private static final String ACCEPT_TYPE_IMAGE = "image";

    /**
     * The host must pass these codes back unchanged: 222 routes a chooser result to
     * handleOnActivityResult, and 223 routes a permission result to
     * handleRequestPermissionsResult; other codes are ignored there.
     */
    private static final int FILE_CHOOSER_REQUEST_CODE = 222;
    private static final int STORAGE_CAMERA_REQUEST_CODE = 223;
    /**
     * Filled by the members injector during the constructor; every permission check, file lookup
     * and package lookup below depends on it.
     */
    @Inject
    Application application;

    /**
     * Pending WebView callback for the current upload; it is set when the chooser is requested and
     * cleared after it receives a value, so it is answered once.
     */
    private ValueCallback<Uri[]> uploadMessage;
    /**
     * A file: URI string of the temp image offered to the camera app; it is returned as the result
     * when the chooser comes back without data.
     */
    private String cameraPhotoPath;
    /**
     * Saved here so that openFileSelector, which may run later after a permission result, builds
     * the same intents.
     */
    private String[] uploadAcceptTypes;

    public WebFileUploadServiceImpl() {
        WrapperWhitelabelDependencyProvider.get().inject(this);
    }

    /**
     * Picks permissions by API level and by whether images may be uploaded, then either delegates
     * the request to the host or opens the chooser directly. For example, accept types {""} on
     * Android 13 or later give READ_MEDIA_IMAGES and CAMERA.
     */
    private void attemptToOpenFileSelector(FileChooserExtendedListener listener, String[] acceptTypes) {
        uploadAcceptTypes = acceptTypes;
        String[] permissions;
        if (isImageNotAccepted(acceptTypes)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
            else
                permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA};
            else
                permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        }

        // When any permission is missing, the whole set is requested; the flow resumes in
        // handleRequestPermissionsResult with code 223.
        if (!PermissionUtil.hasPermissions(application, permissions)) {
            listener.onPermissionsRequired(permissions, STORAGE_CAMERA_REQUEST_CODE);
        } else {
            openFileSelector(listener);
        }
    }

    /**
     * Creates an empty JPEG for the camera to write into, in the app's external Pictures
     * directory, named img_<yyyyMMdd_HHmmss>_ plus the unique suffix that createTempFile adds.
     */
    private File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "img_" + timeStamp + "_";
        File storageDir = application.getApplicationContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return File.createTempFile(imageFileName, ".jpg", storageDir);
    }

    /**
     * Hands the result, or null for a cancelled or failed upload, to the WebView and forgets the
     * callback so a new chooser can start.
     */
    private void dispatchUploadEvent(Uri[] uris) {
        uploadMessage.onReceiveValue(uris);
        uploadMessage = null;
    }

    private String getAcceptType(String[] acceptTypes) {
        String typeValue = null;
        if (acceptTypes != null && acceptTypes.length > 0) {
            typeValue = acceptTypes[0];
        }

        if (TextUtils.isEmpty(typeValue)) {
            typeValue = "*/*";
        }
        return typeValue;
    }

    private boolean isImageNotAccepted(String[] acceptTypes) {
        if (acceptTypes == null || (acceptTypes.length == 1 && "".equals(acceptTypes[0]))) {
            return false;
        }

        for (String acceptType : acceptTypes) {
            if (acceptType.contains(ACCEPT_TYPE_IMAGE)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Builds a chooser whose main intent is GET_CONTENT filtered by the accept type. When images
     * are allowed, it adds a camera capture intent as an extra option that writes its photo to a
     * FileProvider URI.
     */
    private void openFileSelector(FileChooserIntentCreationListener listener) {
        Intent takePictureIntent = null;
        if (!isImageNotAccepted(uploadAcceptTypes)) {
            takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (takePictureIntent.resolveActivity(application.getPackageManager()) != null) {
                File photoFile = null;
                Uri photoUri;
                try {
                    photoFile = createImageFile();
                    // The authority is the package name plus ".provider"; FileProvider throws
                    // IllegalArgumentException when no configured path covers the file's
                    // directory.
                    photoUri = FileProvider.getUriForFile(application.getApplicationContext(),
                            application.getApplicationInfo().packageName + ".provider", photoFile);
                } catch (IOException ex) {
                    photoUri = null;
                    log.error(TAG, "Unable to create Image File", ex);
                } catch (IllegalArgumentException exception) {
                    photoUri = null;
                    log.error(TAG, "Unable to create content Uri for Image File", exception);
                }
                // Continue only if the File was successfully created
                if (photoFile != null && photoUri != null) {
                    cameraPhotoPath = "file:" + photoFile.getAbsolutePath();
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                } else {
                    // Without a writable target the camera option is dropped, and no photo path is
                    // kept for the result handler.
                    takePictureIntent = null;
                    cameraPhotoPath = null;
                }
            }
        }

        Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
        contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
        contentSelectionIntent.setType(getAcceptType(uploadAcceptTypes));

        Intent[] intentArray;
        if (takePictureIntent != null) {
            intentArray = new Intent[]{takePictureIntent};
        } else {
            intentArray = new Intent[0];
        }

        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "File Chooser");
        // Initial intents are listed alongside the apps that handle GET_CONTENT; the array is
        // empty when images are not allowed or the photo file could not be prepared.
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);
        // The host must start this intent for a result with code 222 so the outcome reaches
        // handleOnActivityResult.
        listener.onFileChooserIntentAssembled(chooserIntent, FILE_CHOOSER_REQUEST_CODE);
    }

    @Override
    public ActionCallback getFileChooserOpeningListener(FileChooserExtendedListener listener) {
        return new ActionCallback() {
            @Override
            public void onFileChooserOpened(ValueCallback<Uri[]> uploadMessage, WebChromeClient.FileChooserParams params) {
                // WebView expects every chooser callback to be answered, so an earlier unanswered
                // one gets null before it is replaced.
                if (WebFileUploadServiceImpl.this.uploadMessage != null) {
                    dispatchUploadEvent(null);
                }

                WebFileUploadServiceImpl.this.uploadMessage = uploadMessage;
                attemptToOpenFileSelector(listener, new String[] {
                        ""
                });
            }
        };
    }

    @Override
    public void handleOnActivityResult(int requestCode, int resultCode, Intent intent) {
        // Any result other than RESULT_OK, such as the user backing out, sends null so the page's
        // file input is released.
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            if (resultCode != Activity.RESULT_OK) {
                dispatchUploadEvent(null);
            } else {
                if (uploadMessage == null) {
                    return;
                }
                if (intent != null) {
                    intent.getData();
                }

                Uri[] results = null;
                if (uploadMessage != null) {
                    // Without a data URI the camera app was used, so the saved photo path is
                    // returned, or null when no photo file was prepared.
                    if (intent == null || intent.getData() == null) {
                        // If there is not data, then we may have taken a photo
                        if (cameraPhotoPath != null) {
                            results = new Uri[]{Uri.parse(cameraPhotoPath)};
                        }
                    } else {
                        // Only one URI is returned, parsed from the intent's data string.
                        String dataString = intent.getDataString();
                        if (dataString != null) {
                            results = new Uri[]{Uri.parse(dataString)};
                        }
                    }
                    dispatchUploadEvent(results);
                }
            }
        }
    }

    @Override
    public void handleRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, FileChooserIntentCreationListener listener) {
        // A single denial ends the upload with null. When every result is granted, including an
        // empty result array, the chooser is built with the accept types saved earlier.
        if (requestCode == STORAGE_CAMERA_REQUEST_CODE) {
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    dispatchUploadEvent(null);
                    return;
                }
            }
            openFileSelector(listener);
        }
    }
}
