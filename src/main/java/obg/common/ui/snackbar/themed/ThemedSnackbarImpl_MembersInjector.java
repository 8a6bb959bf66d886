/*
 * Fills the themeFactory field of a ThemedSnackbarImpl from a Provider of ThemeFactory. create
 * wraps the provider. injectMembers asks it for an instance on each call and passes it to
 * injectThemeFactory, which writes the package-visible field directly.
 */
package obg.common.ui.snackbar.themed;

import dagger.MembersInjector;
import javax.inject.Provider;

import obg.common.ui.theme.ThemeFactory;

public final class ThemedSnackbarImpl_MembersInjector implements MembersInjector<ThemedSnackbarImpl> {
  private final Provider<ThemeFactory> themeFactoryProvider;

  public ThemedSnackbarImpl_MembersInjector(Provider<ThemeFactory> themeFactoryProvider) {
    this.themeFactoryProvider = themeFactoryProvider;
  }

  public static MembersInjector<ThemedSnackbarImpl> create(
      Provider<ThemeFactory> themeFactoryProvider) {
    return new ThemedSnackbarImpl_MembersInjector(themeFactoryProvider);
  }

  @Override
  public void injectMembers(ThemedSnackbarImpl instance) {
    // Calls get() once per injected object; whether every object shares one ThemeFactory depends
    // on how the provider is bound.
    injectThemeFactory(instance, themeFactoryProvider.get());
  }

  public static void injectThemeFactory(ThemedSnackbarImpl instance, ThemeFactory themeFactory) {
    instance.themeFactory = themeFactory;
  }
}
