package obg.common.ui.view;

import j7.a_2;

import obg.common.ui.theme.ThemeFactory;

/**
 * Sets the themeFactory field of a ThemedRecyclerView from its provider.
 */
public final class ThemedRecyclerView_MembersInjector implements a_2<ThemedRecyclerView> {
    private final c8.a_2<ThemeFactory> themeFactoryProvider;

    public ThemedRecyclerView_MembersInjector(c8.a_2<ThemeFactory> themeFactoryProvider) {
        this.themeFactoryProvider = themeFactoryProvider;
    }

    public static a_2<ThemedRecyclerView> create(c8.a_2<ThemeFactory> themeFactoryProvider) {
        return new ThemedRecyclerView_MembersInjector(themeFactoryProvider);
    }

    public static void injectThemeFactory(ThemedRecyclerView instance, ThemeFactory themeFactory) {
        instance.themeFactory = themeFactory;
    }

    @Override
    public void injectMembers(ThemedRecyclerView instance) {
        // Each injection takes a fresh value from the provider.
        injectThemeFactory(instance, themeFactoryProvider.get());
    }
}
