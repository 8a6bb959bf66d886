/*
 * Implements Dagger's MembersInjector for LoginActivity. It holds three javax.inject providers,
 * either passed to the constructor or through create. On each injectMembers call it asks every
 * provider for a value. It passes the theme factory and shared preferences to the BaseActivity
 * injector first, then sets the activity's own navigationController field.
 */
package obg.whitelabel.wrapper.login;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import obg.common.ui.activity.BaseActivity_MembersInjector;
import obg.common.ui.navigation.NavigationController;
import obg.common.ui.theme.ThemeFactory;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {

    private final javax.inject.Provider<ThemeFactory> themeFactoryProvider;

    private final javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;

    private final javax.inject.Provider<NavigationController> navigationControllerProvider;

    public LoginActivity_MembersInjector(javax.inject.Provider<ThemeFactory> themeFactoryProvider, javax.inject.Provider<SharedPreferences> sharedPreferencesProvider, javax.inject.Provider<NavigationController> navigationControllerProvider) {
        this.themeFactoryProvider = themeFactoryProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.navigationControllerProvider = navigationControllerProvider;
    }

    /**
     * This static factory only forwards the three providers to the constructor. Callers can then
     * hold the result as the MembersInjector interface.
     */
    public static MembersInjector<LoginActivity> create(javax.inject.Provider<ThemeFactory> themeFactoryProvider, javax.inject.Provider<SharedPreferences> sharedPreferencesProvider, javax.inject.Provider<NavigationController> navigationControllerProvider) {
        return new LoginActivity_MembersInjector(themeFactoryProvider, sharedPreferencesProvider, navigationControllerProvider);
    }

    /**
     * Every call invokes get() on each provider. Whether an instance is new or shared therefore
     * depends on how each provider is scoped.
     */
    public void injectMembers(LoginActivity instance) {
        // Injects into superclass BaseActivity
        BaseActivity_MembersInjector.injectThemeFactory(instance, themeFactoryProvider.get());
        BaseActivity_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());

        // Injects into current class.
        injectNavigationController(instance, navigationControllerProvider.get());
    }

    /**
     * This method is static so that the field can also be set without an injector instance. It
     * assigns the field directly, so navigationController must not be private in LoginActivity.
     */
    public static void injectNavigationController(LoginActivity instance, NavigationController navigationController) {
        instance.navigationController = navigationController;
    }
}
