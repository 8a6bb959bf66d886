package obg.common.ui.view;

import j7.a_2;

import obg.common.ui.theme.ThemeFactory;

/**
 * Fills the themeFactory field of a ThemedLoadingScreen; ThemedLoadingScreen.init calls injection
 * before inflating its layout.
 */
public final class ThemedLoadingScreen_MembersInjector implements a_2<ThemedLoadingScreen> {
    private final c8.a_2<ThemeFactory> themeFactoryProvider;

    public ThemedLoadingScreen_MembersInjector(c8.a_2<ThemeFactory> themeFactoryProvider) {
        this.themeFactoryProvider = themeFactoryProvider;
    }

    public static a_2<ThemedLoadingScreen> create(c8.a_2<ThemeFactory> themeFactoryProvider) {
        return new ThemedLoadingScreen_MembersInjector(themeFactoryProvider);
    }

    public static void injectThemeFactory(ThemedLoadingScreen instance, ThemeFactory themeFactory) {
        instance.themeFactory = themeFactory;
    }

    @Override
    public void injectMembers(ThemedLoadingScreen instance) {
        // The provider is queried once per injected instance.
        injectThemeFactory(instance, themeFactoryProvider.get());
    }
}
