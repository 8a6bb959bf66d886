/*
 * Sets the five dependency fields of a PINCreatedFragment from javax.inject providers,
 * implementing Dagger's MembersInjector. The constructor or create stores the providers.
 * injectMembers calls get() on each one in turn and passes the value to a static setter that
 * assigns the fragment's package-visible field. The fragment's onCreateView reads
 * configurationService, themeFactory, navigationController, sharedPreferences and application, so
 * all five must be set before its view is created, which the fragment ensures by injecting in its
 * constructor.
 */
package obg.customer.login.ui.fragment;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import obg.common.core.configuration.ConfigurationService;
import obg.common.ui.navigation.NavigationController;
import obg.common.ui.theme.ThemeFactory;

public final class PINCreatedFragment_MembersInjector implements MembersInjector<PINCreatedFragment> {
    private final Provider<ConfigurationService> configurationServiceProvider;
    private final Provider<ThemeFactory> themeFactoryProvider;
    private final Provider<NavigationController> navigationControllerProvider;
    private final Provider<SharedPreferences> sharedPreferencesProvider;
    private final Provider<Application> applicationProvider;

    /**
     * Only stores the providers; no dependency is resolved until injectMembers runs.
     */
    public PINCreatedFragment_MembersInjector(Provider<ConfigurationService> configurationServiceProvider,
                                              Provider<ThemeFactory> themeFactoryProvider,
                                              Provider<NavigationController> navigationControllerProvider,
                                              Provider<SharedPreferences> sharedPreferencesProvider,
                                              Provider<Application> applicationProvider) {
        this.configurationServiceProvider = configurationServiceProvider;
        this.themeFactoryProvider = themeFactoryProvider;
        this.navigationControllerProvider = navigationControllerProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Static counterpart of the constructor that takes the same arguments in the same order.
     */
    public static MembersInjector<PINCreatedFragment> create(Provider<ConfigurationService> configurationServiceProvider,
                                               Provider<ThemeFactory> themeFactoryProvider,
                                               Provider<NavigationController> navigationControllerProvider,
                                               Provider<SharedPreferences> sharedPreferencesProvider,
                                               Provider<Application> applicationProvider) {
        return new PINCreatedFragment_MembersInjector(configurationServiceProvider, themeFactoryProvider, navigationControllerProvider, sharedPreferencesProvider, applicationProvider);
    }

    /**
     * Each setter assigns one field with no checks, and calling it again replaces the value; it
     * can be used on its own to set a single dependency.
     */
    public static void injectApplication(PINCreatedFragment instance, Application application) {
        instance.application = application;
    }

    public static void injectConfigurationService(PINCreatedFragment instance, ConfigurationService configurationService) {
        instance.configurationService = configurationService;
    }

    public static void injectNavigationController(PINCreatedFragment instance, NavigationController navigationController) {
        instance.navigationController = navigationController;
    }

    public static void injectSharedPreferences(PINCreatedFragment instance, SharedPreferences sharedPreferences) {
        instance.sharedPreferences = sharedPreferences;
    }

    public static void injectThemeFactory(PINCreatedFragment instance, ThemeFactory themeFactory) {
        instance.themeFactory = themeFactory;
    }

    @Override
    public void injectMembers(PINCreatedFragment instance) {
        // The get() calls follow the order in which the fields are declared; if one provider
        // throws, the fields after it stay null and the fragment's onCreateView would then fail on
        // them.
        injectConfigurationService(instance, this.configurationServiceProvider.get());
        injectThemeFactory(instance, this.themeFactoryProvider.get());
        injectNavigationController(instance, this.navigationControllerProvider.get());
        // This SharedPreferences is the store where the fragment reads and writes its
        // disableBiometric flag, so binding a different store changes whether an earlier biometric
        // failure is remembered.
        injectSharedPreferences(instance, this.sharedPreferencesProvider.get());
        injectApplication(instance, this.applicationProvider.get());
    }
}
