/*
 * Dagger members injector that gives each ThemedSwitch the ThemeFactory its stored provider
 * returns, writing it to the switch's package-visible themeFactory field through
 * injectThemeFactory.
 */
package obg.common.ui.view;

import dagger.MembersInjector;

import obg.common.ui.theme.ThemeFactory;

public final class ThemedSwitch_MembersInjector implements MembersInjector<ThemedSwitch> {
    private final javax.inject.Provider<ThemeFactory> themeFactoryProvider;

    public ThemedSwitch_MembersInjector(javax.inject.Provider<ThemeFactory> themeFactoryProvider) {
        this.themeFactoryProvider = themeFactoryProvider;
    }

    public static MembersInjector<ThemedSwitch> create(javax.inject.Provider<ThemeFactory> themeFactoryProvider) {
        return new ThemedSwitch_MembersInjector(themeFactoryProvider);
    }

    public static void injectThemeFactory(ThemedSwitch instance, ThemeFactory themeFactory) {
        instance.themeFactory = themeFactory;
    }

    @Override
    public void injectMembers(ThemedSwitch instance) {
        // Fetching from the provider here rather than in the constructor puts off creating the
        // factory until a switch is injected.
        injectThemeFactory(instance, themeFactoryProvider.get());
    }
}
