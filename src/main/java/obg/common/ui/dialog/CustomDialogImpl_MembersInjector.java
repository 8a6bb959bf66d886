/*
 * Dagger members injector that sets the themeFactory field of a CustomDialogImpl, which its add
 * methods use for fonts and icon colours. The provider is stored at creation and queried only when
 * injectMembers runs.
 */
package obg.common.ui.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import obg.common.ui.theme.ThemeFactory;

public final class CustomDialogImpl_MembersInjector implements MembersInjector<CustomDialogImpl> {
  private final Provider<ThemeFactory> themeFactoryProvider;

  public CustomDialogImpl_MembersInjector(Provider<ThemeFactory> themeFactoryProvider) {
    this.themeFactoryProvider = themeFactoryProvider;
  }

  public static MembersInjector<CustomDialogImpl> create(
      Provider<ThemeFactory> themeFactoryProvider) {
    return new CustomDialogImpl_MembersInjector(themeFactoryProvider);
  }

  @Override
  public void injectMembers(CustomDialogImpl instance) {
    // The provider's get is called on each injection, and the result is assigned straight to the
    // package-visible field.
    injectThemeFactory(instance, themeFactoryProvider.get());
  }

  public static void injectThemeFactory(CustomDialogImpl instance, ThemeFactory themeFactory) {
    instance.themeFactory = themeFactory;
  }
}
