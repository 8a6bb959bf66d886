/*
 * Tests the app update download. downloadAndOpen enqueues a DownloadManager request and stores its
 * id in shared preferences under DOWNLOAD_REFERENCE. When DownloadCompleteReceiver gets the
 * completion broadcast for that id, it posts a notification, starts the installer activity and
 * removes the stored id. A completion for an id the app never stored produces neither.
 */
package obg.common.core.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.io.File;

import obg.common.core.ioc.CommonCoreModule;
import obg.common.core.ioc.TestCommonCoreComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;

@RunWith(RobolectricTestRunner.class)
public class AppDownloadTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Builds the broadcast the system sends when a download ends, carrying that download's id.
     */
    private Intent complete(long id) {
        return new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id);
    }

    @Test
    public void aFinishedDownloadIsNotifiedAndOpenedInTheInstaller() throws Exception {
        CommonCoreModule module = TestCommonCoreComponent.install(app);
        module.provideDownloadUtil().downloadAndOpen(app, "http://localhost:8090/app/wrapper.apk", "Update", "New version");
        SharedPreferences preferences = module.provideSharedPreferences();
        // -1 only if nothing was stored, in which case the request lookup below finds nothing.
        long id = preferences.getLong("DOWNLOAD_REFERENCE", -1);
        DownloadManager manager = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        // Robolectric's download manager keeps enqueued requests by id, which gives access to the
        // destination chosen for the file.
        ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(manager).getRequest(id));
        assertEquals("wrapper.apk", request.getDestination().getLastPathSegment());
        new File(request.getDestination().getPath()).createNewFile(); // what DownloadManager writes

        new DownloadCompleteReceiver().onReceive(app, complete(id));

        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(100);
        assertEquals("NordicBet", shadowOf(notification).getContentTitle().toString());
        Intent install = shadowOf(app).getNextStartedActivity();
        // The installer is handed a content URI, checked here by its authority.
        assertEquals("com.obvato.android.nordicbetdk.provider", install.getData().getAuthority());
        // A default of -2 coming back shows the key was removed; had the id still been stored,
        // getLong would return it.
        assertEquals(-2, preferences.getLong("DOWNLOAD_REFERENCE", -2));
    }

    @Test
    public void aDownloadThatTheAppDidNotStartIsIgnored() {
        // Nothing is downloaded, so no id is stored and 42 matches nothing.
        TestCommonCoreComponent.install(app);
        new DownloadCompleteReceiver().onReceive(app, complete(42));

        assertEquals(0, shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).size());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
