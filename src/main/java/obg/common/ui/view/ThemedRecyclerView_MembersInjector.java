/*
 * Assigns a ThemeFactory to a ThemedRecyclerView's themeFactory field when Dagger asks. The
 * factory is fetched from the provider kept since create, at the moment injectMembers runs.
 */
package obg.common.ui.view;

import dagger.MembersInjector;

import obg.common.ui.theme.ThemeFactory;

public final class ThemedRecyclerView_MembersInjector implements MembersInjector<ThemedRecyclerView> {
    private final javax.inject.Provider<ThemeFactory> themeFactoryProvider;

    public ThemedRecyclerView_MembersInjector(javax.inject.Provider<ThemeFactory> themeFactoryProvider) {
        this.themeFactoryProvider = themeFactoryProvider;
    }

    public static MembersInjector<ThemedRecyclerView> create(javax.inject.Provider<ThemeFactory> themeFactoryProvider) {
        return new ThemedRecyclerView_MembersInjector(themeFactoryProvider);
    }

    /**
     * A plain assignment with no null check: whatever is passed, including null, becomes the
     * view's factory.
     */
    public static void injectThemeFactory(ThemedRecyclerView instance, ThemeFactory themeFactory) {
        instance.themeFactory = themeFactory;
    }

    @Override
    public void injectMembers(ThemedRecyclerView instance) {
        injectThemeFactory(instance, themeFactoryProvider.get());
    }
}
