/*
 * Injects a ThemeFactory into a ThemedNavigationView. The provider given to create is kept, and
 * injectMembers resolves it and stores the result in the view's themeFactory field through
 * injectThemeFactory.
 */
package obg.common.ui.view;

import dagger.MembersInjector;

import obg.common.ui.theme.ThemeFactory;

public final class ThemedNavigationView_MembersInjector implements MembersInjector<ThemedNavigationView> {
    private final javax.inject.Provider<ThemeFactory> themeFactoryProvider;

    public ThemedNavigationView_MembersInjector(javax.inject.Provider<ThemeFactory> themeFactoryProvider) {
        this.themeFactoryProvider = themeFactoryProvider;
    }

    public static MembersInjector<ThemedNavigationView> create(javax.inject.Provider<ThemeFactory> themeFactoryProvider) {
        return new ThemedNavigationView_MembersInjector(themeFactoryProvider);
    }

    public static void injectThemeFactory(ThemedNavigationView instance, ThemeFactory themeFactory) {
        instance.themeFactory = themeFactory;
    }

    @Override
    public void injectMembers(ThemedNavigationView instance) {
        // The provider is resolved on every call, so injecting the same view twice may replace its
        // factory.
        injectThemeFactory(instance, themeFactoryProvider.get());
    }
}
