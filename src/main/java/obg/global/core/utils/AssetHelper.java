/*
 * Reads bundled Android assets through the context's AssetManager: one method checks whether a
 * name appears in an asset folder's listing, and the other loads a whole asset into a String. The
 * private constructor stops other classes from creating instances.
 */
package obg.global.core.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

import obg.global.core.exception.GlobalRequiredException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AssetHelper {

    private static AssetHelper instance;
    private static final Logger log = LoggerFactory.getLogger(AssetHelper.class);

    private static final String TAG = "AssetHelper";

    private AssetHelper() {
    }

    public static boolean isFileExistsInAssetFolder(Context context, String folder, String fileName) {
        AssetManager assetManager = context.getAssets();
        String[] files = null;
        try {
            // If listing the folder fails, files stays null and the method returns false instead
            // of throwing.
            files = assetManager.list(folder);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if(files != null)
            for (String filename : files)
                if (filename.equals(fileName))
                    return true;
        return false;
    }

    public static String readAssetFile(String fileName, Context context) throws GlobalRequiredException {
        InputStream is = null;
        try {
            is = context.getAssets().open(fileName);
            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            // The bytes are decoded with the platform default charset.
            return new String(buffer);
        } catch (IOException e) {
            // Failures to open or read become ASSET_ACCESS_ERROR, carrying the file name and the
            // cause.
            throw new GlobalRequiredException(GlobalRequiredException.GlobalRequiredErrorCode.ASSET_ACCESS_ERROR,
                    "Unable to access " + fileName, e);
        } finally {
            // A failure to close is only logged, so it replaces neither the returned string nor
            // the exception already thrown.
            try {
                if(is != null) {
                    is.close();
                }
            } catch (IOException e) {
                log.error("Error when closing file " + fileName, e);
            }
        }
    }
}
