package obg.appconfiguration.service.update;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.concurrent.TimeUnit;

import obg.appconfiguration.ioc.AppConfigurationDependencyProvider;
import obg.common.core.scheduler.ScheduledJobDetails;
import obg.common.core.scheduler.Scheduler;

/**
 * Schedules the {@link UpdateScheduledJob} through the common scheduler and stops itself: the
 * job runs once a day, the first time a day after it is started, also while no activity is shown.
 */
public class BackgroundUpdateService extends Service {

    static final long UPDATE_INTERVAL_MS = TimeUnit.DAYS.toMillis(1);

    Scheduler scheduler;

    @Override
    public void onCreate() {
        super.onCreate();
        AppConfigurationDependencyProvider.get().inject(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // setup only registers the job creator once, so calling it on every start is safe.
        scheduler.setup();
        scheduler.start(new UpdateScheduledJob(), new ScheduledJobDetails(UPDATE_INTERVAL_MS, true, false));
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
