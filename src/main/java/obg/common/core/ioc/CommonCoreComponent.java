/*
 * Declares one inject method per common core class. Each call fills the injected fields of the
 * instance passed in, and the classes reach it through CommonCoreDependencyProvider.get().
 */
package obg.common.core.ioc;

import obg.common.core.bootstrap.CommonCoreBootstrap;
import obg.common.core.configuration.ConfigurationServiceImpl;
import obg.common.core.device.impl.AppInformationFactoryImpl;
import obg.common.core.download.DownloadCompleteReceiver;
import obg.common.core.download.impl.AppDownloaderImpl;
import obg.common.core.feature.impl.FeatureRegistryImpl;
import obg.common.core.lifecycle.impl.ActivityLifecycleServiceImpl;
import obg.common.core.locale.LocaleServiceImpl;
import obg.common.core.networking.OBGValidationPostProcessor;
import obg.common.core.networking.impl.MultiModelCallAdapterFactory;
import obg.common.core.networking.impl.NetworkFactoryImpl;
import obg.common.core.rules.impl.RulesTrackerImpl;
import obg.common.core.scheduler.ScheduledJobSubscription;
import obg.common.core.scheduler.impl.SchedulerImpl;
import obg.common.core.state.impl.GlobalStateImpl;
import obg.common.core.tracking.CommonCoreState;

/**
 * Fills the injected fields of the common core's classes; each calls
 * {@code CommonCoreDependencyProvider.get().inject(this)}.
 */
public interface CommonCoreComponent {

    /**
     * The overload is chosen by the compile-time type of the argument, so inject(this) in a class
     * resolves to the method for the nearest type listed here.
     */
    void inject(CommonCoreBootstrap instance);

    void inject(ConfigurationServiceImpl instance);

    void inject(AppInformationFactoryImpl instance);

    void inject(DownloadCompleteReceiver instance);

    void inject(AppDownloaderImpl instance);

    void inject(FeatureRegistryImpl instance);

    void inject(ActivityLifecycleServiceImpl instance);

    void inject(LocaleServiceImpl instance);

    void inject(OBGValidationPostProcessor instance);

    /**
     * A nested class of MultiModelCallAdapterFactory has its own method, separate from its outer
     * class.
     */
    void inject(MultiModelCallAdapterFactory.ExecutorCallback instance);

    void inject(NetworkFactoryImpl instance);

    void inject(RulesTrackerImpl instance);

    void inject(ScheduledJobSubscription instance);

    void inject(SchedulerImpl instance);

    void inject(GlobalStateImpl instance);

    void inject(CommonCoreState instance);
}
