/*
 * Sets the four dependencies of AppUpdateWorker from providers. injectMembers asks each provider
 * for a value and passes it to one static setter per field. The setters write the worker's
 * package-private fields directly, so this class has to stay in the worker's package and keep
 * matching field names.
 */
package obg.appconfiguration.service.update;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import obg.appconfiguration.service.AppConfigurationService;
import obg.common.core.configuration.ConfigurationService;
import obg.common.core.download.AppDownloader;

/**
 * Holds only providers, so one injector can serve many workers. Whether those workers share
 * instances depends on what each provider returns.
 */
public final class AppUpdateWorker_MembersInjector implements MembersInjector<AppUpdateWorker> {

    private final Provider<Application> applicationProvider;

    private final Provider<ConfigurationService> configurationServiceProvider;

    private final Provider<AppConfigurationService> appConfigurationServiceProvider;

    private final Provider<AppDownloader> appDownloaderProvider;

    public AppUpdateWorker_MembersInjector(
            Provider<Application> applicationProvider,
            Provider<ConfigurationService> configurationServiceProvider,
            Provider<AppConfigurationService> appConfigurationServiceProvider,
            Provider<AppDownloader> appDownloaderProvider) {
        this.applicationProvider = applicationProvider;
        this.configurationServiceProvider = configurationServiceProvider;
        this.appConfigurationServiceProvider = appConfigurationServiceProvider;
        this.appDownloaderProvider = appDownloaderProvider;
    }

    /**
     * Static factory for the dependency component; it does the same as calling the constructor
     * with the four providers.
     */
    public static MembersInjector<AppUpdateWorker> create(Provider<Application> applicationProvider, Provider<ConfigurationService> configurationServiceProvider, Provider<AppConfigurationService> appConfigurationServiceProvider, Provider<AppDownloader> appDownloaderProvider) {
        return new AppUpdateWorker_MembersInjector(applicationProvider, configurationServiceProvider, appConfigurationServiceProvider, appDownloaderProvider);
    }

    @Override
    public void injectMembers(AppUpdateWorker instance) {
        // Each call fetches one value per provider at injection time, in this order. If a provider
        // throws, the fields after it stay unset.
        injectApplication(instance, applicationProvider.get());
        injectConfigurationService(instance, configurationServiceProvider.get());
        injectAppConfigurationService(instance, appConfigurationServiceProvider.get());
        injectAppDownloader(instance, appDownloaderProvider.get());
    }

    /**
     * Public and static, so a single field can be set without building an injector; the value is
     * stored as given, with no null check.
     */
    public static void injectAppConfigurationService(AppUpdateWorker instance, AppConfigurationService appConfigurationService) {
        instance.appConfigurationService = appConfigurationService;
    }

    public static void injectAppDownloader(AppUpdateWorker instance, AppDownloader appDownloader) {
        instance.appDownloader = appDownloader;
    }

    public static void injectApplication(AppUpdateWorker instance, Application application) {
        instance.application = application;
    }

    public static void injectConfigurationService(AppUpdateWorker instance, ConfigurationService configurationService) {
        instance.configurationService = configurationService;
    }
}
