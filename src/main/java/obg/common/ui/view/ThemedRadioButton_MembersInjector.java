/*
 * Sets the themeFactory field on a ThemedRadioButton from a stored provider. create and the
 * constructor only keep the provider, and no factory is fetched until injectMembers is called.
 */
package obg.common.ui.view;

import dagger.MembersInjector;

import obg.common.ui.theme.ThemeFactory;

public final class ThemedRadioButton_MembersInjector implements MembersInjector<ThemedRadioButton> {
    private final javax.inject.Provider<ThemeFactory> themeFactoryProvider;

    public ThemedRadioButton_MembersInjector(javax.inject.Provider<ThemeFactory> themeFactoryProvider) {
        this.themeFactoryProvider = themeFactoryProvider;
    }

    public static MembersInjector<ThemedRadioButton> create(javax.inject.Provider<ThemeFactory> themeFactoryProvider) {
        return new ThemedRadioButton_MembersInjector(themeFactoryProvider);
    }

    public static void injectThemeFactory(ThemedRadioButton instance, ThemeFactory themeFactory) {
        instance.themeFactory = themeFactory;
    }

    @Override
    public void injectMembers(ThemedRadioButton instance) {
        // One provider lookup per injected button, passed straight to the static field setter.
        injectThemeFactory(instance, themeFactoryProvider.get());
    }
}
