package obg.common.core.download;

import android.content.Context;

/**
 * Downloads an app update (APK) in the background through the system download manager.
 */
public interface AppDownloader {

    /**
     * Queues the download and shows a notification when it is complete.
     */
    void downloadAndNotify(Context context, String url, String title, String description);

    /**
     * Queues the download, shows a notification and opens the installer when it is complete.
     */
    void downloadAndOpen(Context context, String url, String title, String description);
}
