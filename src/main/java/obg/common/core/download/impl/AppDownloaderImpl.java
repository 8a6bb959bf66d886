/*
 * Starts an APK download through the platform DownloadManager and records it in the injected
 * SharedPreferences. Both public methods first decode HTML entities in the URL. queueDownload then
 * checks the URL, deletes any earlier file at the fixed destination and enqueues the request. Only
 * when that returns a real id do the public methods store it under DOWNLOAD_REFERENCE and set the
 * completion flags. The flags are only ever set to true here, so a DOWNLOAD_OPEN_WHEN_DONE left by
 * an earlier downloadAndOpen stays true after a later downloadAndNotify.
 */
package obg.common.core.download.impl;

import android.app.DownloadManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Environment;
import android.text.Html;
import android.webkit.URLUtil;

import java.io.File;

import obg.common.core.download.AppDownloader;
import obg.common.core.ioc.CommonCoreDependencyProvider;

public class AppDownloaderImpl implements AppDownloader {

    /**
     * Package-private so AppDownloaderImpl_MembersInjector can assign it; every preference write
     * in this class goes through it.
     */
    SharedPreferences sharedPreferences;

    /**
     * Sentinel that queueDownload returns when URLUtil rejects the URL; both public methods
     * compare against it before storing anything.
     */
    private static final int ERROR = -1;

    public AppDownloaderImpl() {
        CommonCoreDependencyProvider.get().inject(this);
    }

    /**
     * Turns HTML entities in the incoming URL into plain characters, so an encoded "&amp;" becomes
     * "&" before the URL is validated and parsed.
     */
    private String decodeURL(String url){
        return Html.fromHtml(url, Html.FROM_HTML_MODE_LEGACY).toString();
    }

    private void preferenceNotifyWhenDone() {
        SharedPreferences.Editor e = sharedPreferences.edit();
        e.putBoolean("DOWNLOAD_NOTIFY_WHEN_DONE", true);
        e.apply();
    }

    private void preferenceOpenWhenDone() {
        SharedPreferences.Editor e = sharedPreferences.edit();
        e.putBoolean("DOWNLOAD_OPEN_WHEN_DONE", true);
        e.apply();
    }

    private long queueDownload(Context context, String url, String title, String description) {

        long reference;

        if(!URLUtil.isValidUrl(url)){
            return ERROR;
        }

        // Every call targets the same file name in the app's external Downloads folder, and
        // deleting an existing copy first clears that path for the new download.
        File destination = new File(context
                .getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "wrapper.apk");

        if (destination.exists()) {
            destination.delete();
        }

        Uri localUri = Uri.fromFile(destination);

        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        Uri downloadUri = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(downloadUri);
        request.setTitle(title)
                .setDescription(description)
                .setDestinationUri(localUri)
                .setVisibleInDownloadsUi(true);

        reference = manager.enqueue(request);

        return reference;
    }

    private void saveReference(long reference) {
        SharedPreferences.Editor e = sharedPreferences.edit();
        e.putLong("DOWNLOAD_REFERENCE", reference);
        e.apply();
    }

    @Override
    public void downloadAndNotify(Context context, final String url, String title, String description) {
        long reference = queueDownload(context, decodeURL(url), title, description);
        if(reference != ERROR) {
            saveReference(reference);
            preferenceNotifyWhenDone();
        }
    }

    @Override
    public void downloadAndOpen(Context context, final String url, String title, String description) {
        long reference = queueDownload(context, decodeURL(url), title, description);
        if(reference != ERROR) {
            saveReference(reference);
            preferenceNotifyWhenDone();
            preferenceOpenWhenDone();
        }
    }
}
