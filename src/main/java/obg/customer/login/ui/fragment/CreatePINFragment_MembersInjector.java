/*
 * Sets the seven package-private dependency fields of CreatePINFragment from providers.
 * injectMembers asks each provider for one value per call, in a fixed order, and assigns the
 * result directly to the matching field. The static inject methods set one field each and can be
 * called without any provider.
 */
package obg.customer.login.ui.fragment;

import android.content.SharedPreferences;
import android.view.inputmethod.InputMethodManager;

import javax.inject.Provider;

import dagger.MembersInjector;

import obg.authentication.service.PINService;
import obg.common.core.locale.LocaleService;
import obg.common.ui.drawable.DrawableFactory;
import obg.common.ui.navigation.NavigationController;
import obg.common.ui.theme.ThemeFactory;

/**
 * Holds one provider per dependency; an instance can serve any number of fragments, fetching fresh
 * values for each.
 */
public final class CreatePINFragment_MembersInjector implements MembersInjector<CreatePINFragment>
{
    private final Provider<PINService> pinServiceProvider;

    private final Provider<InputMethodManager> inputMethodManagerProvider;

    private final Provider<ThemeFactory> themeFactoryProvider;

    private final Provider<DrawableFactory> drawableFactoryProvider;

    private final Provider<NavigationController> navigationControllerProvider;

    private final Provider<SharedPreferences> sharedPreferencesProvider;

    private final Provider<LocaleService> localeServiceProvider;

    /**
     * Only stores the providers; no provider is queried until injectMembers runs.
     */
    public CreatePINFragment_MembersInjector(Provider<PINService> pinServiceProvider, Provider<InputMethodManager> inputMethodManagerProvider, Provider<ThemeFactory> themeFactoryProvider, Provider<DrawableFactory> drawableFactoryProvider, Provider<NavigationController> navigationControllerProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<LocaleService> localeServiceProvider)
    {
        this.pinServiceProvider = pinServiceProvider;
        this.inputMethodManagerProvider = inputMethodManagerProvider;
        this.themeFactoryProvider = themeFactoryProvider;
        this.drawableFactoryProvider = drawableFactoryProvider;
        this.navigationControllerProvider = navigationControllerProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.localeServiceProvider = localeServiceProvider;
    }

    /**
     * Static factory equivalent to the constructor, taking the providers in the same order.
     */
    public static MembersInjector<CreatePINFragment> create(Provider<PINService> pinServiceProvider, Provider<InputMethodManager> inputMethodManagerProvider, Provider<ThemeFactory> themeFactoryProvider, Provider<DrawableFactory> drawableFactoryProvider, Provider<NavigationController> navigationControllerProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<LocaleService> localeServiceProvider)
    {
        return new CreatePINFragment_MembersInjector(pinServiceProvider, inputMethodManagerProvider, themeFactoryProvider, drawableFactoryProvider, navigationControllerProvider, sharedPreferencesProvider, localeServiceProvider);
    }

    /**
     * Direct assignment to the package-private field, which is why this class shares the
     * fragment's package.
     */
    public static void injectPinService(CreatePINFragment instance, PINService pinService)
    {
        instance.pinService = pinService;
    }

    public static void injectInputMethodManager(CreatePINFragment instance, InputMethodManager inputMethodManager)
    {
        instance.inputMethodManager = inputMethodManager;
    }

    public static void injectThemeFactory(CreatePINFragment instance, ThemeFactory themeFactory)
    {
        instance.themeFactory = themeFactory;
    }

    public static void injectDrawableFactory(CreatePINFragment instance, DrawableFactory drawableFactory)
    {
        instance.drawableFactory = drawableFactory;
    }

    public static void injectNavigationController(CreatePINFragment instance, NavigationController navigationController)
    {
        instance.navigationController = navigationController;
    }

    public static void injectSharedPreferences(CreatePINFragment instance, SharedPreferences sharedPreferences)
    {
        instance.sharedPreferences = sharedPreferences;
    }

    public static void injectLocaleService(CreatePINFragment instance, LocaleService localeService)
    {
        instance.localeService = localeService;
    }

    /**
     * Fetches a value from every provider and assigns it, in the order pin service, input method
     * manager, theme factory, drawable factory, navigation controller, shared preferences, locale
     * service; each get() call happens again on every injection.
     */
    @Override
    public void injectMembers(CreatePINFragment instance)
    {
        injectPinService(instance, pinServiceProvider.get());
        injectInputMethodManager(instance, inputMethodManagerProvider.get());
        injectThemeFactory(instance, themeFactoryProvider.get());
        injectDrawableFactory(instance, drawableFactoryProvider.get());
        injectNavigationController(instance, navigationControllerProvider.get());
        injectSharedPreferences(instance, sharedPreferencesProvider.get());
        injectLocaleService(instance, localeServiceProvider.get());
    }
}
