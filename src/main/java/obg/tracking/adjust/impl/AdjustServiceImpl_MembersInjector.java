/*
 * Fills the four package-visible dependency fields of AdjustServiceImpl from providers. Each
 * injectMembers call reads each provider once, in a fixed order, and assigns the result directly.
 * The static inject methods allow the same assignments one field at a time, without going through
 * a provider.
 */
package obg.tracking.adjust.impl;

import android.app.Application;

import javax.inject.Provider;

import dagger.MembersInjector;

import obg.common.core.configuration.ConfigurationService;
import obg.common.core.lifecycle.ActivityLifecycleService;
import obg.common.core.parser.ParserProvider;

public final class AdjustServiceImpl_MembersInjector implements MembersInjector<AdjustServiceImpl> {
    private final Provider<ConfigurationService> configurationServiceProvider;

    private final Provider<ActivityLifecycleService> activityLifecycleServiceProvider;

    private final Provider<ParserProvider> parserProvider;

    private final Provider<Application> applicationProvider;

    public AdjustServiceImpl_MembersInjector(
            Provider<ConfigurationService> configurationServiceProvider,
            Provider<ActivityLifecycleService> activityLifecycleServiceProvider,
            Provider<ParserProvider> parserProvider,
            Provider<Application> applicationProvider) {
        this.configurationServiceProvider = configurationServiceProvider;
        this.activityLifecycleServiceProvider = activityLifecycleServiceProvider;
        this.parserProvider = parserProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Only builds the injector; no provider is called until injectMembers runs.
     */
    public static MembersInjector<AdjustServiceImpl> create(
            Provider<ConfigurationService> configurationServiceProvider,
            Provider<ActivityLifecycleService> activityLifecycleServiceProvider,
            Provider<ParserProvider> parserProvider,
            Provider<Application> applicationProvider) {
        return new AdjustServiceImpl_MembersInjector(configurationServiceProvider, activityLifecycleServiceProvider, parserProvider, applicationProvider);
    }

    public static void injectConfigurationService(AdjustServiceImpl instance,
            ConfigurationService configurationService) {
        // Direct field writes require this class to share a package with AdjustServiceImpl.
        instance.configurationService = configurationService;
    }

    public static void injectActivityLifecycleService(AdjustServiceImpl instance,
            ActivityLifecycleService activityLifecycleService) {
        instance.activityLifecycleService = activityLifecycleService;
    }

    public static void injectParserProvider(AdjustServiceImpl instance, ParserProvider parserProvider) {
        instance.parserProvider = parserProvider;
    }

    public static void injectApplication(AdjustServiceImpl instance, Application application) {
        // This is the Application that loadConfig reads the asset with and that AdjustConfig is
        // built from.
        instance.application = application;
    }

    @Override
    public void injectMembers(AdjustServiceImpl instance) {
        // Fields are set in declaration order, and none of the provided values is checked for null
        // here.
        injectConfigurationService(instance, configurationServiceProvider.get());
        injectActivityLifecycleService(instance, activityLifecycleServiceProvider.get());
        injectParserProvider(instance, parserProvider.get());
        injectApplication(instance, applicationProvider.get());
    }
}
