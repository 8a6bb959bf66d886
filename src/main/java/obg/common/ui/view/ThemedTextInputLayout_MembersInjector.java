/*
 * Dagger MembersInjector that stores a ThemeFactory provider. In injectMembers it resolves the
 * provider and writes the result into a ThemedTextInputLayout's themeFactory field through the
 * static injectThemeFactory.
 */
package obg.common.ui.view;

import dagger.MembersInjector;

import obg.common.ui.theme.ThemeFactory;

public final class ThemedTextInputLayout_MembersInjector implements MembersInjector<ThemedTextInputLayout> {
    private final javax.inject.Provider<ThemeFactory> themeFactoryProvider;

    public ThemedTextInputLayout_MembersInjector(javax.inject.Provider<ThemeFactory> themeFactoryProvider) {
        this.themeFactoryProvider = themeFactoryProvider;
    }

    public static MembersInjector<ThemedTextInputLayout> create(javax.inject.Provider<ThemeFactory> themeFactoryProvider) {
        return new ThemedTextInputLayout_MembersInjector(themeFactoryProvider);
    }

    /**
     * Can be used on its own with a known factory; it only assigns the field and returns.
     */
    public static void injectThemeFactory(ThemedTextInputLayout instance, ThemeFactory themeFactory) {
        instance.themeFactory = themeFactory;
    }

    @Override
    public void injectMembers(ThemedTextInputLayout instance) {
        injectThemeFactory(instance, themeFactoryProvider.get());
    }
}
