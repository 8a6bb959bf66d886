/*
 * Fills the themeFactory field of a ThemedLoadingButton for Dagger. create wraps a ThemeFactory
 * provider, and each injectMembers call takes one instance from that provider and hands it to
 * injectThemeFactory, which writes the package-visible field directly.
 */
package obg.common.ui.view;

import dagger.MembersInjector;

import obg.common.ui.theme.ThemeFactory;

public final class ThemedLoadingButton_MembersInjector implements MembersInjector<ThemedLoadingButton> {
    private final javax.inject.Provider<ThemeFactory> themeFactoryProvider;

    public ThemedLoadingButton_MembersInjector(javax.inject.Provider<ThemeFactory> themeFactoryProvider) {
        this.themeFactoryProvider = themeFactoryProvider;
    }

    public static MembersInjector<ThemedLoadingButton> create(javax.inject.Provider<ThemeFactory> themeFactoryProvider) {
        return new ThemedLoadingButton_MembersInjector(themeFactoryProvider);
    }

    public static void injectThemeFactory(ThemedLoadingButton instance, ThemeFactory themeFactory) {
        instance.themeFactory = themeFactory;
    }

    @Override
    public void injectMembers(ThemedLoadingButton instance) {
        // The provider is asked again on every call, so whether buttons share one factory rests on
        // the provider's scope.
        injectThemeFactory(instance, themeFactoryProvider.get());
    }
}
