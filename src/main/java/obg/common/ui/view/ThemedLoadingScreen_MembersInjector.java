/*
 * Dagger members injector for ThemedLoadingScreen. It holds the ThemeFactory provider given to
 * create and, on injectMembers, assigns the provided factory to the screen's themeFactory field,
 * which the screen's binding adapters later read for colours.
 */
package obg.common.ui.view;

import dagger.MembersInjector;

import obg.common.ui.theme.ThemeFactory;

public final class ThemedLoadingScreen_MembersInjector implements MembersInjector<ThemedLoadingScreen> {
    private final javax.inject.Provider<ThemeFactory> themeFactoryProvider;

    public ThemedLoadingScreen_MembersInjector(javax.inject.Provider<ThemeFactory> themeFactoryProvider) {
        this.themeFactoryProvider = themeFactoryProvider;
    }

    public static MembersInjector<ThemedLoadingScreen> create(javax.inject.Provider<ThemeFactory> themeFactoryProvider) {
        return new ThemedLoadingScreen_MembersInjector(themeFactoryProvider);
    }

    /**
     * Static, so callers that already hold a ThemeFactory can set the field without a provider.
     */
    public static void injectThemeFactory(ThemedLoadingScreen instance, ThemeFactory themeFactory) {
        instance.themeFactory = themeFactory;
    }

    @Override
    public void injectMembers(ThemedLoadingScreen instance) {
        injectThemeFactory(instance, themeFactoryProvider.get());
    }
}
