package obg.common.ui.view;

import j7.a_2;

import obg.common.ui.theme.ThemeFactory;

/**
 * Sets the themeFactory field of a ThemedProgressbar from its provider.
 */
public final class ThemedProgressbar_MembersInjector implements a_2<ThemedProgressbar> {
    private final c8.a_2<ThemeFactory> themeFactoryProvider;

    public ThemedProgressbar_MembersInjector(c8.a_2<ThemeFactory> themeFactoryProvider) {
        this.themeFactoryProvider = themeFactoryProvider;
    }

    public static a_2<ThemedProgressbar> create(c8.a_2<ThemeFactory> themeFactoryProvider) {
        return new ThemedProgressbar_MembersInjector(themeFactoryProvider);
    }

    public static void injectThemeFactory(ThemedProgressbar instance, ThemeFactory themeFactory) {
        instance.themeFactory = themeFactory;
    }

    @Override
    public void injectMembers(ThemedProgressbar instance) {
        // Each injection asks the provider again.
        injectThemeFactory(instance, themeFactoryProvider.get());
    }
}
