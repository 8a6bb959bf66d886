/*
 * Injection entry points for this component's services, workers, receivers and bootstrap. Each
 * inject method fills the dependency fields of the object passed in.
 */
package obg.appconfiguration.ioc;

import obg.appconfiguration.bootstrapping.AppConfigurationBootstrap;
import obg.appconfiguration.service.fcm.FirebaseRemoteConfigMessagingService;
import obg.appconfiguration.service.impl.AppConfigurationServiceImpl;
import obg.appconfiguration.service.impl.VersionHandler;
import obg.appconfiguration.service.update.AppUpdateWorker;
import obg.appconfiguration.service.update.BackgroundUpdateService;
import obg.appconfiguration.service.update.BootCompletedIntentReceiver;
import obg.appconfiguration.service.update.UpdateScheduledJob;

public interface AppConfigurationComponent {

    void inject(AppConfigurationServiceImpl tokenInterceptor);

    void inject(obg.appconfiguration.service.impl.VersionHandler handler);

    void inject(FirebaseRemoteConfigMessagingService messagingService);

    void inject(UpdateScheduledJob updateJobService);

    /**
     * The bootstrap's constructor calls inject(this) on the dependency provider, so application
     * and configurationService are set before any of its methods run.
     */
    void inject(AppConfigurationBootstrap appUpdateManager);

    void inject(BackgroundUpdateService updateScheduledJobIntent);

    void inject(BootCompletedIntentReceiver bootCompletedIntentReceiver);

    /**
     * Gives the worker that callAppUpdateWorkManager schedules its dependencies before it runs.
     */
    void inject(AppUpdateWorker appUpdateWorker);
}
