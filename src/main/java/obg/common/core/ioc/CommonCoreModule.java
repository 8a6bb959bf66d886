/*
 * Supplies the core services from one Application held for the module's lifetime. Every service
 * has a protected create method that builds it, mostly by asking ReflectionHelper.singleton for an
 * implementation class, and a public provide method that only delegates to it. The factory classes
 * call the provide methods and reject null results. A subclass can therefore swap an
 * implementation by overriding a create method without touching the provide side. Three provide
 * methods return SharedPreferences, each backed by a different store.
 */
package obg.common.core.ioc;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import obg.common.core.bootstrap.BootstrapperFactory;
import obg.common.core.bootstrap.DefaultBootstrapperFactory;
import obg.common.core.configuration.ConfigurationService;
import obg.common.core.configuration.ConfigurationServiceImpl;
import obg.common.core.device.AppInformationFactory;
import obg.common.core.device.impl.AppInformationFactoryImpl;
import obg.common.core.download.AppDownloader;
import obg.common.core.download.impl.AppDownloaderImpl;
import obg.common.core.expressions.ExpressionFactory;
import obg.common.core.expressions.impl.ExpressionFactoryImpl;
import obg.common.core.feature.FeatureRegistry;
import obg.common.core.feature.impl.FeatureRegistryImpl;
import obg.common.core.lifecycle.ActivityLifecycleService;
import obg.common.core.lifecycle.impl.ActivityLifecycleServiceImpl;
import obg.common.core.locale.LocaleService;
import obg.common.core.locale.LocaleServiceImpl;
import obg.common.core.networking.NetworkFactory;
import obg.common.core.networking.impl.NetworkFactoryImpl;
import obg.common.core.parser.ParserProvider;
import obg.common.core.rules.RulesTracker;
import obg.common.core.rules.impl.RulesTrackerImpl;
import obg.common.core.scheduler.Scheduler;
import obg.common.core.scheduler.impl.SchedulerImpl;
import obg.common.core.secure.AESCryptoService;
import obg.common.core.secure.CryptoService;
import obg.common.core.state.GlobalState;
import obg.common.core.state.impl.GlobalStateImpl;
import obg.common.core.tracking.CommonCoreState;
import obg.common.core.tracking.TrackingBroker;
import obg.common.core.tracking.impl.TrackingBrokerImpl;
import obg.global.core.utils.ReflectionHelper;

public class CommonCoreModule {

    /**
     * Within this module the legacy PIN store is opened by LEGACY_PIN_PREFERENCES_NAME, not by
     * these public values.
     */
    public static final String DEFAULT_PREFERENCES = "DEFAULT_PREFERENCES";
    public static final String LEGACY_PIN_PREFERENCES = "LEGACY_PIN_PREFERENCES";

    /**
     * File name of the private legacy PIN preference store; changing it would point at a different
     * store file.
     */
    private static final String LEGACY_PIN_PREFERENCES_NAME = "PinCodePrefsFile";

    /**
     * Set once in the constructor and returned as is by createApplication, so a null application
     * passes the constructor but fails the factory's null check.
     */
    private Application application;

    public CommonCoreModule(Application application) {
        this.application = application;
    }

    /**
     * Private, unlike createdSharedPreferences, so a subclass cannot override how the default or
     * legacy PIN stores are opened.
     */
    private SharedPreferences createdDefaultSharedPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(application);
    }

    private SharedPreferences createdLegacyPINSharedPreferences() {
        return application.getSharedPreferences(LEGACY_PIN_PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Each create method below hands the named class to ReflectionHelper.singleton, and what
     * happens on repeated calls is decided there.
     */
    protected ActivityLifecycleService createActivityLifecycleService() {
        return ReflectionHelper.singleton(ActivityLifecycleServiceImpl.class);
    }

    protected AppInformationFactory createAppInformationFactory() {
        return ReflectionHelper.singleton(AppInformationFactoryImpl.class);
    }

    protected Application createApplication() {
        return application;
    }

    protected BootstrapperFactory createBootstrapperFactory() {
        return ReflectionHelper.singleton(DefaultBootstrapperFactory.class);
    }

    protected CommonCoreState createCommonState() {
        return ReflectionHelper.singleton(CommonCoreState.class);
    }

    protected ConfigurationService createConfigurationService() {
        return ReflectionHelper.singleton(ConfigurationServiceImpl.class);
    }

    protected CryptoService createCryptoService() {
        return ReflectionHelper.singleton(AESCryptoService.class);
    }

    /**
     * AppDownloaderImpl fills its own sharedPreferences field through the dependency provider in
     * its constructor.
     */
    protected AppDownloader createDownloadUtil() {
        return ReflectionHelper.singleton(AppDownloaderImpl.class);
    }

    protected ExpressionFactory createExpressionCompilerFactory() {
        return ReflectionHelper.singleton(ExpressionFactoryImpl.class);
    }

    protected FeatureRegistry createFeatureRegistry() {
        return ReflectionHelper.singleton(FeatureRegistryImpl.class);
    }

    protected GlobalState createGlobalState() {
        return ReflectionHelper.singleton(GlobalStateImpl.class);
    }

    protected LocaleService createLanguageService() {
        return ReflectionHelper.singleton(LocaleServiceImpl.class);
    }

    protected NetworkFactory createNetworkFactory() {
        return ReflectionHelper.singleton(NetworkFactoryImpl.class);
    }

    /**
     * Passes ParserProvider itself, not an implementation class, to ReflectionHelper.singleton.
     */
    protected ParserProvider createParserProvider() {
        return ReflectionHelper.singleton(ParserProvider.class);
    }

    protected RulesTracker createRulesTracker() {
        return ReflectionHelper.singleton(RulesTrackerImpl.class);
    }

    protected Scheduler createScheduler() {
        return ReflectionHelper.singleton(SchedulerImpl.class);
    }

    protected TrackingBroker createTrackingBroker() {
        return ReflectionHelper.singleton(TrackingBrokerImpl.class);
    }

    /**
     * Protected hook for the store named after the application package, opened in private mode;
     * overriding it changes what provideSharedPreferences returns.
     */
    protected SharedPreferences createdSharedPreferences() {
        return application.getSharedPreferences(application.getPackageName(), Context.MODE_PRIVATE);
    }

    /**
     * Each provide method below only forwards to its create counterpart, so any lookup or
     * replacement belongs in the create method.
     */
    public ActivityLifecycleService provideActivityLifecycleService() {
        return createActivityLifecycleService();
    }

    public AppInformationFactory provideAppInformationFactory() {
        return createAppInformationFactory();
    }

    public Application provideApplication() {
        return createApplication();
    }

    public BootstrapperFactory provideBootstrapperFactory() {
        return createBootstrapperFactory();
    }

    public CommonCoreState provideCommonState() {
        return createCommonState();
    }

    public ConfigurationService provideConfigurationService() {
        return createConfigurationService();
    }

    public CryptoService provideCryptoService() {
        return createCryptoService();
    }

    /**
     * Backed by PreferenceManager's default store, which is separate from the package-named store
     * returned by provideSharedPreferences.
     */
    public SharedPreferences provideDefaultSharedPreferences() {
        return createdDefaultSharedPreferences();
    }

    public AppDownloader provideDownloadUtil() {
        return createDownloadUtil();
    }

    public ExpressionFactory provideExpressionCompilerFactory() {
        return createExpressionCompilerFactory();
    }

    public FeatureRegistry provideFeatureRegistry() {
        return createFeatureRegistry();
    }

    public GlobalState provideGlobalState() {
        return createGlobalState();
    }

    public LocaleService provideLanguageService() {
        return createLanguageService();
    }

    /**
     * Backed by the PinCodePrefsFile store, which is kept apart from both other preference stores.
     */
    public SharedPreferences provideLegacyPINSharedPreferences() {
        return createdLegacyPINSharedPreferences();
    }

    public NetworkFactory provideNetworkFactory() {
        return createNetworkFactory();
    }

    public ParserProvider provideParserProvider() {
        return createParserProvider();
    }

    public RulesTracker provideRulesTracker() {
        return createRulesTracker();
    }

    public Scheduler provideScheduler() {
        return createScheduler();
    }

    public SharedPreferences provideSharedPreferences() {
        return createdSharedPreferences();
    }

    public TrackingBroker provideTrackingBroker() {
        return createTrackingBroker();
    }
}
