/*
 * Dagger member injector that fills ThemedBottomBarTab's themeFactory and drawableFactory fields
 * from two providers. injectMembers sets the theme factory first and the drawable factory second,
 * each through its static setter. Either setter can also be called alone to assign just one field.
 */
package obg.common.ui.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import obg.common.ui.drawable.DrawableFactory;
import obg.common.ui.theme.ThemeFactory;

public final class ThemedBottomBarTab_MembersInjector implements MembersInjector<ThemedBottomBarTab> {
  private final Provider<ThemeFactory> themeFactoryProvider;

  private final Provider<DrawableFactory> drawableFactoryProvider;

  public ThemedBottomBarTab_MembersInjector(Provider<ThemeFactory> themeFactoryProvider,
      Provider<DrawableFactory> drawableFactoryProvider) {
    this.themeFactoryProvider = themeFactoryProvider;
    this.drawableFactoryProvider = drawableFactoryProvider;
  }

  public static MembersInjector<ThemedBottomBarTab> create(
      Provider<ThemeFactory> themeFactoryProvider, Provider<DrawableFactory> drawableFactoryProvider) {
    return new ThemedBottomBarTab_MembersInjector(themeFactoryProvider, drawableFactoryProvider);
  }

  @Override
  public void injectMembers(ThemedBottomBarTab instance) {
    // If the first provider throws, the drawable factory is never requested and its field stays
    // unset.
    injectThemeFactory(instance, themeFactoryProvider.get());
    injectDrawableFactory(instance, drawableFactoryProvider.get());
  }

  public static void injectThemeFactory(ThemedBottomBarTab instance, ThemeFactory themeFactory) {
    instance.themeFactory = themeFactory;
  }

  public static void injectDrawableFactory(ThemedBottomBarTab instance,
      DrawableFactory drawableFactory) {
    instance.drawableFactory = drawableFactory;
  }
}
