/*
 * Dagger MembersInjector for ThemedProgressbar. It keeps the ThemeFactory provider passed to
 * create or the constructor and, whenever injectMembers runs, sets the bar's themeFactory field to
 * the provider's current instance.
 */
package obg.common.ui.view;

import dagger.MembersInjector;

import obg.common.ui.theme.ThemeFactory;

public final class ThemedProgressbar_MembersInjector implements MembersInjector<ThemedProgressbar> {
    private final javax.inject.Provider<ThemeFactory> themeFactoryProvider;

    public ThemedProgressbar_MembersInjector(javax.inject.Provider<ThemeFactory> themeFactoryProvider) {
        this.themeFactoryProvider = themeFactoryProvider;
    }

    public static MembersInjector<ThemedProgressbar> create(javax.inject.Provider<ThemeFactory> themeFactoryProvider) {
        return new ThemedProgressbar_MembersInjector(themeFactoryProvider);
    }

    /**
     * Writes the field directly, which works only because it shares ThemedProgressbar's package.
     */
    public static void injectThemeFactory(ThemedProgressbar instance, ThemeFactory themeFactory) {
        instance.themeFactory = themeFactory;
    }

    @Override
    public void injectMembers(ThemedProgressbar instance) {
        injectThemeFactory(instance, themeFactoryProvider.get());
    }
}
