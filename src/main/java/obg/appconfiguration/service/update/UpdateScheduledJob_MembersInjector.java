/*
 * Fills the four package-private fields of UpdateScheduledJob from providers. injectMembers takes
 * one value from each provider and passes it to a static setter per field. After this runs, the
 * job holds its application, configuration, update-check and download services.
 */
package obg.appconfiguration.service.update;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import obg.appconfiguration.service.AppConfigurationService;
import obg.common.core.configuration.ConfigurationService;
import obg.common.core.download.AppDownloader;

public final class UpdateScheduledJob_MembersInjector implements MembersInjector<UpdateScheduledJob> {

    private final Provider<Application> applicationProvider;

    private final Provider<ConfigurationService> configurationServiceProvider;

    private final Provider<AppConfigurationService> appConfigurationServiceProvider;

    private final Provider<AppDownloader> appDownloaderProvider;

    /**
     * Only stores the providers and fetches nothing until injectMembers runs, so building the
     * injector needs no live dependencies.
     */
    public UpdateScheduledJob_MembersInjector(
            Provider<Application> applicationProvider,
            Provider<ConfigurationService> configurationServiceProvider,
            Provider<AppConfigurationService> appConfigurationServiceProvider,
            Provider<AppDownloader> appDownloaderProvider) {
        this.applicationProvider = applicationProvider;
        this.configurationServiceProvider = configurationServiceProvider;
        this.appConfigurationServiceProvider = appConfigurationServiceProvider;
        this.appDownloaderProvider = appDownloaderProvider;
    }

    public static MembersInjector<UpdateScheduledJob> create(Provider<Application> applicationProvider, Provider<ConfigurationService> configurationServiceProvider, Provider<AppConfigurationService> appConfigurationServiceProvider, Provider<AppDownloader> appDownloaderProvider) {
        return new UpdateScheduledJob_MembersInjector(applicationProvider, configurationServiceProvider, appConfigurationServiceProvider, appDownloaderProvider);
    }

    @Override
    public void injectMembers(UpdateScheduledJob instance) {
        // Values are fetched on each call in this order, so each job receives whatever instances
        // the providers hand out at that moment.
        injectApplication(instance, applicationProvider.get());
        injectConfigurationService(instance, configurationServiceProvider.get());
        injectAppConfigurationService(instance, appConfigurationServiceProvider.get());
        injectAppDownloader(instance, appDownloaderProvider.get());
    }

    public static void injectAppConfigurationService(UpdateScheduledJob instance, AppConfigurationService appConfigurationService) {
        instance.appConfigurationService = appConfigurationService;
    }

    /**
     * Public and static like the other setters, so one dependency can be set on its own; the
     * argument is stored unchecked.
     */
    public static void injectAppDownloader(UpdateScheduledJob instance, AppDownloader appDownloader) {
        instance.appDownloader = appDownloader;
    }

    public static void injectApplication(UpdateScheduledJob instance, Application application) {
        instance.application = application;
    }

    public static void injectConfigurationService(UpdateScheduledJob instance, ConfigurationService configurationService) {
        instance.configurationService = configurationService;
    }
}
