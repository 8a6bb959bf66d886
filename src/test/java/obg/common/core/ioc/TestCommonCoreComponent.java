/*
 * A CommonCoreComponent for tests. Each inject method passes the provide methods of one
 * CommonCoreModule to the static setters of the matching MembersInjector class. install must run
 * before any code asks CommonCoreDependencyProvider for the component. It first empties the static
 * singletons map of ReflectionHelper so that entries made under an earlier test's component are
 * dropped. It then publishes a new component and returns its module, so tests call the same
 * provide methods the injections use. awaitOnMainLooper lets tests wait for work posted to the
 * main thread.
 */
package obg.common.core.ioc;

import android.app.Application;

import android.os.Looper;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

import obg.common.core.bootstrap.CommonCoreBootstrap;
import obg.common.core.bootstrap.CommonCoreBootstrap_MembersInjector;
import obg.common.core.configuration.ConfigurationServiceImpl;
import obg.common.core.configuration.ConfigurationServiceImpl_MembersInjector;
import obg.common.core.device.impl.AppInformationFactoryImpl;
import obg.common.core.device.impl.AppInformationFactoryImpl_MembersInjector;
import obg.common.core.download.DownloadCompleteReceiver;
import obg.common.core.download.DownloadCompleteReceiver_MembersInjector;
import obg.common.core.download.impl.AppDownloaderImpl;
import obg.common.core.download.impl.AppDownloaderImpl_MembersInjector;
import obg.common.core.feature.impl.FeatureRegistryImpl;
import obg.common.core.feature.impl.FeatureRegistryImpl_MembersInjector;
import obg.common.core.lifecycle.impl.ActivityLifecycleServiceImpl;
import obg.common.core.lifecycle.impl.ActivityLifecycleServiceImpl_MembersInjector;
import obg.common.core.locale.LocaleServiceImpl;
import obg.common.core.locale.LocaleServiceImpl_MembersInjector;
import obg.common.core.networking.OBGValidationPostProcessor;
import obg.common.core.networking.OBGValidationPostProcessor_MembersInjector;
import obg.common.core.networking.impl.MultiModelCallAdapterFactory;
import obg.common.core.networking.impl.MultiModelCallAdapterFactory_ExecutorCallback_MembersInjector;
import obg.common.core.networking.impl.NetworkFactoryImpl;
import obg.common.core.networking.impl.NetworkFactoryImpl_MembersInjector;
import obg.common.core.rules.impl.RulesTrackerImpl;
import obg.common.core.rules.impl.RulesTrackerImpl_MembersInjector;
import obg.common.core.scheduler.ScheduledJobSubscription;
import obg.common.core.scheduler.ScheduledJobSubscription_MembersInjector;
import obg.common.core.scheduler.impl.SchedulerImpl;
import obg.common.core.scheduler.impl.SchedulerImpl_MembersInjector;
import obg.common.core.state.impl.GlobalStateImpl;
import obg.common.core.state.impl.GlobalStateImpl_MembersInjector;
import obg.common.core.tracking.CommonCoreState;
import obg.common.core.tracking.CommonCoreState_MembersInjector;
import obg.global.core.utils.ReflectionHelper;

/**
 * The common core's part of the app's component (DaggerWrapperWhitelabelComponent's
 * CommonCoreComponentImpl, not yet in the build), wired the same way over one CommonCoreModule.
 */
public class TestCommonCoreComponent implements CommonCoreComponent {

    /**
     * Built once per component; install hands this same module back to the caller.
     */
    private final CommonCoreModule m;

    /**
     * Private, so install is the only way in and a component is always published.
     */
    private TestCommonCoreComponent(Application application) {
        m = new CommonCoreModule(application);
    }

    /** Forgets the singletons of earlier tests and publishes a component for this application. */
    public static CommonCoreModule install(Application application) {
        try {
            // The field is private and static, so it is opened by reflection and read with a null
            // receiver.
            Field field = ReflectionHelper.class.getDeclaredField("singletons");
            field.setAccessible(true);
            ((Map<?, ?>) field.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            // A renamed or missing field fails the test setup at once instead of letting old
            // entries leak into the test.
            throw new IllegalStateException(e);
        }
        TestCommonCoreComponent component = new TestCommonCoreComponent(application);
        // Published before returning; objects that inject themselves afterwards get this
        // component.
        CommonCoreDependencyProvider.set(component);
        return component.m;
    }

    /** Runs the main looper until the condition holds, as the app's main thread would. */
    public static void awaitOnMainLooper(BooleanSupplier condition) {
        // Ten-second deadline, measured from the first call.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            // Runs every task queued on the main looper so far, which may be what makes the
            // condition true.
            org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle();
            // Checked after idling, so the looper is run at least once even if the deadline has
            // passed.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                // Gives background threads time to post further work before the next pass.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a test failure.
                throw new AssertionError(e);
            }
        }
    }

    @Override
    public void inject(CommonCoreBootstrap instance) {
        // The locale service comes from provideLanguageService.
        CommonCoreBootstrap_MembersInjector.injectLocaleService(instance, m.provideLanguageService());
        CommonCoreBootstrap_MembersInjector.injectAppInformationFactory(instance, m.provideAppInformationFactory());
        CommonCoreBootstrap_MembersInjector.injectGlobalState(instance, m.provideGlobalState());
        CommonCoreBootstrap_MembersInjector.injectCommonState(instance, m.provideCommonState());
        CommonCoreBootstrap_MembersInjector.injectSharedPreferences(instance, m.provideSharedPreferences());
    }

    @Override
    public void inject(ConfigurationServiceImpl instance) {
        // The configuration service reads through the application, the parser provider and the
        // shared preferences.
        ConfigurationServiceImpl_MembersInjector.injectApplication(instance, m.provideApplication());
        ConfigurationServiceImpl_MembersInjector.injectParserProvider(instance, m.provideParserProvider());
        ConfigurationServiceImpl_MembersInjector.injectSharedPreferences(instance, m.provideSharedPreferences());
    }

    @Override
    public void inject(AppInformationFactoryImpl instance) {
        // Calls provideConfigurationService and provideNetworkFactory, which NetworkFactoryImpl
        // and LocaleServiceImpl also receive below.
        AppInformationFactoryImpl_MembersInjector.injectConfigurationService(instance, m.provideConfigurationService());
        AppInformationFactoryImpl_MembersInjector.injectApplication(instance, m.provideApplication());
        AppInformationFactoryImpl_MembersInjector.injectParserProvider(instance, m.provideParserProvider());
        AppInformationFactoryImpl_MembersInjector.injectNetworkFactory(instance, m.provideNetworkFactory());
    }

    @Override
    public void inject(DownloadCompleteReceiver instance) {
        // The receiver compares the completing download with what shared preferences hold, so it
        // must share the preferences the downloader writes.
        DownloadCompleteReceiver_MembersInjector.injectSharedPreferences(instance, m.provideSharedPreferences());
        DownloadCompleteReceiver_MembersInjector.injectConfigurationService(instance, m.provideConfigurationService());
        DownloadCompleteReceiver_MembersInjector.injectApplication(instance, m.provideApplication());
    }

    @Override
    public void inject(AppDownloaderImpl instance) {
        // The downloader gets only shared preferences.
        AppDownloaderImpl_MembersInjector.injectSharedPreferences(instance, m.provideSharedPreferences());
    }

    @Override
    public void inject(FeatureRegistryImpl instance) {
        // Features are read through the application and the parser provider.
        FeatureRegistryImpl_MembersInjector.injectApplication(instance, m.provideApplication());
        FeatureRegistryImpl_MembersInjector.injectParserProvider(instance, m.provideParserProvider());
    }

    @Override
    public void inject(ActivityLifecycleServiceImpl instance) {
        ActivityLifecycleServiceImpl_MembersInjector.injectApplication(instance, m.provideApplication());
    }

    @Override
    public void inject(LocaleServiceImpl instance) {
        LocaleServiceImpl_MembersInjector.injectConfigurationService(instance, m.provideConfigurationService());
        LocaleServiceImpl_MembersInjector.injectApplication(instance, m.provideApplication());
        LocaleServiceImpl_MembersInjector.injectSharedPreferences(instance, m.provideSharedPreferences());
        LocaleServiceImpl_MembersInjector.injectNetworkFactory(instance, m.provideNetworkFactory());
    }

    @Override
    public void inject(OBGValidationPostProcessor instance) {
        OBGValidationPostProcessor_MembersInjector.injectParserProvider(instance, m.provideParserProvider());
    }

    @Override
    public void inject(MultiModelCallAdapterFactory.ExecutorCallback instance) {
        MultiModelCallAdapterFactory_ExecutorCallback_MembersInjector.injectParserProvider(instance, m.provideParserProvider());
    }

    @Override
    public void inject(NetworkFactoryImpl instance) {
        NetworkFactoryImpl_MembersInjector.injectConfigurationService(instance, m.provideConfigurationService());
        NetworkFactoryImpl_MembersInjector.injectParserProvider(instance, m.provideParserProvider());
    }

    @Override
    public void inject(RulesTrackerImpl instance) {
        // The rules tracker is the only one here given the tracking broker.
        RulesTrackerImpl_MembersInjector.injectTrackingBroker(instance, m.provideTrackingBroker());
        RulesTrackerImpl_MembersInjector.injectParserProvider(instance, m.provideParserProvider());
        RulesTrackerImpl_MembersInjector.injectApplication(instance, m.provideApplication());
    }

    @Override
    public void inject(ScheduledJobSubscription instance) {
        // Subscriptions reach jobs through the scheduler.
        ScheduledJobSubscription_MembersInjector.injectScheduler(instance, m.provideScheduler());
    }

    @Override
    public void inject(SchedulerImpl instance) {
        // The scheduler also receives the activity lifecycle service, injected above.
        SchedulerImpl_MembersInjector.injectApplication(instance, m.provideApplication());
        SchedulerImpl_MembersInjector.injectActivityLifecycleService(instance, m.provideActivityLifecycleService());
    }

    @Override
    public void inject(GlobalStateImpl instance) {
        // Global state gets the expression compiler factory.
        GlobalStateImpl_MembersInjector.injectExpressionFactory(instance, m.provideExpressionCompilerFactory());
    }

    @Override
    public void inject(CommonCoreState instance) {
        // Like CommonCoreBootstrap, receives the locale service from provideLanguageService.
        CommonCoreState_MembersInjector.injectLocaleService(instance, m.provideLanguageService());
    }
}
