/*
 * Supplies ThemedTabLayout with its ThemeFactory. injectMembers gets a factory from the provider
 * kept by create and stores it in the tab layout's themeFactory field, which initUI and
 * setTabsFromPagerAdapter read.
 */
package obg.common.ui.view;

import dagger.MembersInjector;

import obg.common.ui.theme.ThemeFactory;

public final class ThemedTabLayout_MembersInjector implements MembersInjector<ThemedTabLayout> {
    private final javax.inject.Provider<ThemeFactory> themeFactoryProvider;

    public ThemedTabLayout_MembersInjector(javax.inject.Provider<ThemeFactory> themeFactoryProvider) {
        this.themeFactoryProvider = themeFactoryProvider;
    }

    public static MembersInjector<ThemedTabLayout> create(javax.inject.Provider<ThemeFactory> themeFactoryProvider) {
        return new ThemedTabLayout_MembersInjector(themeFactoryProvider);
    }

    public static void injectThemeFactory(ThemedTabLayout instance, ThemeFactory themeFactory) {
        instance.themeFactory = themeFactory;
    }

    @Override
    public void injectMembers(ThemedTabLayout instance) {
        // Each call asks the provider again for the factory.
        injectThemeFactory(instance, themeFactoryProvider.get());
    }
}
