/*
 * Handles a finished DownloadManager download. The download is accepted only if its id equals the
 * one saved under DOWNLOAD_REFERENCE and the system still has a local URI for it. Two saved flags
 * then decide whether to post an install notification and whether to open the APK at once.
 * Afterwards the id and flags are removed, so the same download is handled only once.
 */
package obg.common.core.download;

import android.app.Application;
import android.app.DownloadManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import java.io.File;

import javax.inject.Inject;

import obg.common.core.R;
import obg.common.core.configuration.ConfigurationService;
import obg.common.core.ioc.CommonCoreDependencyProvider;
import obg.common.core.utils.InstallerUtil;

public class DownloadCompleteReceiver extends BroadcastReceiver {
    @Inject
    SharedPreferences sharedPreferences;
    @Inject
    ConfigurationService configurationService;
    @Inject
    Application application;
    private int notificationId = 100;

    /**
     * Injection runs here, so the fields are set before onReceive can use them.
     */
    public DownloadCompleteReceiver() {
        CommonCoreDependencyProvider.get().inject(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra gives -1, while the saved id defaults to -2, so a broadcast with no id
        // never matches, even when no reference is stored.
        long downloadID = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
        if (! foundDownloadedFile(context, downloadID)) {
            return;
        }
        // Each branch asks DownloadManager for the path again; if both flags are true, a
        // notification is posted and the file is also opened.
        if(preferenceNotifyWhenDone()){
            displayNotification(context, getDownloadedFileUri(context, downloadID));
        }
        if (preferenceOpenWhenDone()){
            InstallerUtil.openApk(context, getDownloadedFileUri(context, downloadID), application.getPackageName());
        }
        // This runs only for a matching download; a broadcast for another id returns early and
        // keeps the saved reference for the real one.
        clearSavedReferences();
    }

    private void clearSavedReferences() {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.remove("DOWNLOAD_REFERENCE");
        editor.remove("DOWNLOAD_OPEN_WHEN_DONE");
        editor.remove("DOWNLOAD_NOTIFY_WHEN_DONE");
        editor.apply();
    }

    private boolean preferenceOpenWhenDone() {
        return sharedPreferences.getBoolean("DOWNLOAD_OPEN_WHEN_DONE", false);
    }

    private boolean preferenceNotifyWhenDone() {
        return sharedPreferences.getBoolean("DOWNLOAD_NOTIFY_WHEN_DONE", false);
    }

    private String getDownloadedFileUri(Context context, long downloadID) {
        String fileRawUri = getDownloadedFileRawPath(context, downloadID);
        boolean startsWithFileProtocol = fileRawUri.substring(0, 7).matches("file://");
        String fileUri = fileRawUri;
        if (startsWithFileProtocol){
            int indexBeforePath = 7; // means file:// has 7 characters.
            fileUri = fileRawUri.substring(indexBeforePath);
        }
        return fileUri;
    }

    private boolean isDownloadedFileUriAvailable(Context context, long downloadID) {
        return getDownloadedFileRawPath(context, downloadID) != null;
    }

    /**
     * Returns COLUMN_LOCAL_URI from the first row that matches this id, or null when
     * DownloadManager has no row for it.
     */
    private String getDownloadedFileRawPath(Context context, long downloadID) {
        DownloadManager.Query query;
        DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        query = new DownloadManager.Query();
        query.setFilterById(downloadID);
        Cursor c = dm.query(query);
        if (c.moveToFirst()) {
            return c.getString(c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
        }
        return null;
    }

    private boolean foundDownloadedFile(Context context, long downloadID) {
        final boolean isDownloadedFileValid = sharedPreferences.getLong("DOWNLOAD_REFERENCE", -2) == downloadID;

        // The id must be the one this app recorded, and DownloadManager must still list a local
        // file for it.
        return isDownloadedFileValid && isDownloadedFileUriAvailable(context, downloadID);
    }


    private void displayNotification(Context context, String downloadedFileUri) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        String channelIdentifier = "app_channel_01";

        // The channel is created on every call with the configured app name; reusing the same id
        // does not add a second channel.
        NotificationChannel mChannel = new NotificationChannel(channelIdentifier,
                configurationService.getConfig().getAppName(),
                NotificationManager.IMPORTANCE_HIGH);

        mChannel.setDescription(context.getString(R.string.update_download_complete));

        notificationManager.createNotificationChannel(mChannel);
        // FileProvider turns the path into a content URI under the authority "<package>.provider".
        // The read grant lets the installer open that URI, and NEW_TASK is needed because a
        // receiver has no activity task.
        Uri apkUri = FileProvider.getUriForFile(context, application.getPackageName() + ".provider", new File(downloadedFileUri));
        Intent intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
        intent.setData(apkUri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        PendingIntent notifyPendingIntent = PendingIntent.getActivity(context,
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, channelIdentifier)
                .setContentTitle(configurationService.getConfig().getAppName())
                .setTicker(configurationService.getConfig().getAppName())
                .setSmallIcon(android.R.drawable.stat_sys_download_done)
                .setContentText(context.getString(R.string.update_download_complete));

        notificationBuilder.setContentIntent(notifyPendingIntent);
        // Because the id is fixed, a later completion replaces this notification instead of adding
        // another.
        notificationManager.notify(notificationId, notificationBuilder.build());
    }
}
