/*
 * Runs one background update check as a WorkManager job. When Wi-Fi is active, it asks the app
 * configuration service for updates, and for a mandatory or optional update it starts a download
 * with a notification. The listener callbacks complete the future that startWork returns, so
 * WorkManager learns the outcome only when a callback fires. Every outcome reports success except
 * a failed check on the first attempt, which asks for a retry.
 */
package obg.appconfiguration.service.update;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import obg.appconfiguration.R;
import obg.appconfiguration.ioc.AppConfigurationDependencyProvider;
import obg.appconfiguration.listener.UpdateListener;
import obg.appconfiguration.service.AppConfigurationService;
import obg.common.core.configuration.ConfigurationService;
import obg.common.core.download.AppDownloader;
import obg.global.core.utils.SystemHelper;

import com.google.common.util.concurrent.ListenableFuture;

public class AppUpdateWorker extends ListenableWorker {

    Application application;

    ConfigurationService configurationService;

    AppConfigurationService appConfigurationService;

    AppDownloader appDownloader;

    public AppUpdateWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        // The dependency component fills the fields here, so they are set before WorkManager can
        // call startWork.
        AppConfigurationDependencyProvider.get().inject(this);
    }

    @Override
    public @NonNull
    ListenableFuture<Result> startWork() {
        // Both values are read once, before the future is built, so the two download callbacks
        // share the same app name and notification text.
        final String appName = configurationService.getConfig().getAppName();
        final String description = application.getString(R.string.update_downloading);

        return CallbackToFutureAdapter.getFuture(completer -> {
            // Without Wi-Fi the work ends as success rather than retry, so nothing is downloaded
            // and the check waits for the next scheduled run.
            if (SystemHelper.isWifiActive(application)) {
                appConfigurationService.checkForUpdates()
                        .listener(new UpdateListener() {
                            @Override
                            public void onMandatoryUpdateAvailable(String version) {
                                appDownloader.downloadAndNotify(application, version, appName, description);
                                // Success is set as soon as downloadAndNotify returns, so the
                                // result does not say whether the download itself finished.
                                completer.set(Result.success());
                            }

                            @Override
                            public void onOptionalUpdateAvailable(String version) {
                                appDownloader.downloadAndNotify(application, version, appName, description);
                                completer.set(Result.success());
                            }

                            @Override
                            public void onNoUpdateAvailable() {
                                completer.set(Result.success());
                            }

                            @Override
                            public void onVersionNotFound() {
                                completer.set(Result.success());
                            }

                            @Override
                            public void onUpdateCheckingFailed() {
                                // Retry only on the first attempt
                                if (getRunAttemptCount() < 1) {
                                    // getRunAttemptCount starts at 0, so a failure on the first
                                    // run (count 0) returns retry and a failure on the retried run
                                    // (count 1) ends as success. That allows at most two tries.
                                    completer.set(Result.retry());
                                } else {
                                    completer.set(Result.success());
                                }
                            }
                        })
                        .run();
            } else {
                completer.set(Result.success());
            }

            // The value returned here only labels the future for debugging; the outcome comes from
            // completer.set.
            return completer;
        });
    }
}
