/*
 * Startup hook for the app configuration component. Its constructor fills the application and
 * configurationService fields through the dependency provider. Both Bootstrap callbacks are empty,
 * so no work starts on its own. Background update checks begin only when callAppUpdateWorkManager
 * is called. That method schedules AppUpdateWorker with WorkManager.
 */
package obg.appconfiguration.bootstrapping;

import android.app.Application;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import java.util.concurrent.TimeUnit;

import obg.appconfiguration.ioc.AppConfigurationDependencyProvider;
import obg.appconfiguration.service.update.AppUpdateWorker;
import obg.common.core.bootstrap.Bootstrap;
import obg.common.core.configuration.ConfigurationService;

/**
 * Bootstrapper for app configuration component
 */
public class AppConfigurationBootstrap implements Bootstrap {
    /**
     * Serves as both the work tag and the unique work name, so only one periodic update job exists
     * under it.
     */
    private static final String APP_UPDATE_PERIODIC_WORK = "APP_UPDATE_PERIODIC_WORK";

    /**
     * Set by injection in the constructor; no method here reads it.
     */
    ConfigurationService configurationService;

    /**
     * Must be injected before callAppUpdateWorkManager, which passes it to
     * WorkManager.getInstance.
     */
    Application application;

    public AppConfigurationBootstrap() {
        AppConfigurationDependencyProvider.get().inject(this);
    }

    /**
     * @see obg.common.core.bootstrap.Bootstrap#init()
     */
    @Override
    public void init() {
    }

    /**
     * @see obg.common.core.bootstrap.Bootstrap#asyncInit()
     */
    @Override
    public void asyncInit() {

    }

    //Schedules the daily app update check, replacing any previously scheduled one
    public void callAppUpdateWorkManager() {
        // The worker runs only while a network connection is available; without one, WorkManager
        // holds the run.
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        // Runs once a day, with the first run one day after scheduling. A retry waits a linearly
        // growing time based on the minimum backoff, for example 10 s, 20 s, 30 s.
        PeriodicWorkRequest periodicWork =
                new PeriodicWorkRequest.Builder(AppUpdateWorker.class, 1, TimeUnit.DAYS)
                        .addTag(APP_UPDATE_PERIODIC_WORK)
                        .setConstraints(constraints)
                        .setInitialDelay(1, TimeUnit.DAYS)
                        .setBackoffCriteria(
                                BackoffPolicy.LINEAR,
                                PeriodicWorkRequest.MIN_BACKOFF_MILLIS,
                                TimeUnit.MILLISECONDS
                        ).build();

        // Because of REPLACE, each call cancels the queued job and restarts the one-day initial
        // delay.
        WorkManager.getInstance(application).enqueueUniquePeriodicWork(APP_UPDATE_PERIODIC_WORK, ExistingPeriodicWorkPolicy.REPLACE, periodicWork);
    }
}
