/*
 * Injects a ThemeFactory into ThemedRelativeLayout instances. create stores a provider, and
 * injectMembers asks it for a factory and passes the view and factory to injectThemeFactory, which
 * does the only field write.
 */
package obg.common.ui.view;

import dagger.MembersInjector;

import obg.common.ui.theme.ThemeFactory;

public final class ThemedRelativeLayout_MembersInjector implements MembersInjector<ThemedRelativeLayout> {
    private final javax.inject.Provider<ThemeFactory> themeFactoryProvider;

    public ThemedRelativeLayout_MembersInjector(javax.inject.Provider<ThemeFactory> themeFactoryProvider) {
        this.themeFactoryProvider = themeFactoryProvider;
    }

    public static MembersInjector<ThemedRelativeLayout> create(javax.inject.Provider<ThemeFactory> themeFactoryProvider) {
        return new ThemedRelativeLayout_MembersInjector(themeFactoryProvider);
    }

    public static void injectThemeFactory(ThemedRelativeLayout instance, ThemeFactory themeFactory) {
        instance.themeFactory = themeFactory;
    }

    @Override
    public void injectMembers(ThemedRelativeLayout instance) {
        // The provider is consulted on each call rather than once at construction.
        injectThemeFactory(instance, themeFactoryProvider.get());
    }
}
