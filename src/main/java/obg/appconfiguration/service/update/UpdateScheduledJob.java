/*
 * Performs the same Wi-Fi-gated update check as AppUpdateWorker, but as a ScheduledJob. A running
 * flag is raised when run starts and lowered in each listener callback or when Wi-Fi is off.
 * isRunning reports that flag, so callers can tell whether a check is still outstanding. A failed
 * check only lowers the flag and is not retried here.
 */
package obg.appconfiguration.service.update;

import android.app.Application;

import obg.appconfiguration.R;
import obg.appconfiguration.ioc.AppConfigurationDependencyProvider;
import obg.appconfiguration.listener.UpdateListener;
import obg.appconfiguration.service.AppConfigurationService;
import obg.common.core.configuration.ConfigurationService;
import obg.common.core.download.AppDownloader;
import obg.common.core.scheduler.ScheduledJob;
import obg.global.core.utils.SystemHelper;

public class UpdateScheduledJob implements ScheduledJob {

    Application application;

    ConfigurationService configurationService;

    AppConfigurationService appConfigurationService;

    AppDownloader appDownloader;

    /**
     * Written by run, by cancel and by the listener callbacks; read by isRunning.
     */
    private boolean running = false;

    public UpdateScheduledJob() {
        AppConfigurationDependencyProvider.get().inject(this);
    }

    @Override
    public void run() {
        // Raised before any check, so isRunning reads true while an asynchronous check is pending,
        // until a callback lowers it.
        running = true;

        if (SystemHelper.isWifiActive(application)) {
            final String app_name = configurationService.getConfig().getAppName();
            final String description = application.getString(R.string.update_downloading);

            appConfigurationService.checkForUpdates()
                    .listener(new UpdateListener() {
                        @Override
                        public void onMandatoryUpdateAvailable(String version) {
                            // The flag drops once downloadAndNotify returns, so isRunning can be
                            // false while the download may still be going on.
                            appDownloader.downloadAndNotify(application, version, app_name, description);

                            running = false;
                        }

                        @Override
                        public void onOptionalUpdateAvailable(String version) {
                            appDownloader.downloadAndNotify(application, version, app_name, description);

                            running = false;
                        }

                        @Override
                        public void onNoUpdateAvailable() {
                            running = false;
                        }

                        @Override
                        public void onVersionNotFound() {
                            running = false;
                        }

                        @Override
                        public void onUpdateCheckingFailed() {
                            running = false;
                        }
                    })
                    .run();
        } else {
            running = false;
        }
    }

    @Override
    public void cancel() {
        // Only clears the flag; a check that has already started keeps going, and its callback can
        // still start a download.
        running = false;
    }

    @Override
    public boolean isRunning() {
        return running;
    }
}
