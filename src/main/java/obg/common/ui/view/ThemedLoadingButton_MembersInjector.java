package obg.common.ui.view;

import j7.a_2;

import obg.common.ui.theme.ThemeFactory;

/**
 * Fills the themeFactory field of a ThemedLoadingButton from the given provider; the field must be
 * package-visible for the static setter to reach it.
 */
public final class ThemedLoadingButton_MembersInjector implements a_2<ThemedLoadingButton> {
    private final c8.a_2<ThemeFactory> themeFactoryProvider;

    public ThemedLoadingButton_MembersInjector(c8.a_2<ThemeFactory> themeFactoryProvider) {
        this.themeFactoryProvider = themeFactoryProvider;
    }

    public static a_2<ThemedLoadingButton> create(c8.a_2<ThemeFactory> themeFactoryProvider) {
        return new ThemedLoadingButton_MembersInjector(themeFactoryProvider);
    }

    public static void injectThemeFactory(ThemedLoadingButton instance, ThemeFactory themeFactory) {
        instance.themeFactory = themeFactory;
    }

    @Override
    public void injectMembers(ThemedLoadingButton instance) {
        // A fresh get() is called on every injection, so whether instances share one factory
        // depends on the provider.
        injectThemeFactory(instance, themeFactoryProvider.get());
    }
}
