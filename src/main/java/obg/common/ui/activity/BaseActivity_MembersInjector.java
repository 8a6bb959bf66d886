package obg.common.ui.activity;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import obg.common.ui.theme.ThemeFactory;

/**
 * Sets the theme factory and shared preferences fields of a BaseActivity; subclasses' injectors
 * call the static methods for these two inherited fields.
 */
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<ThemeFactory> themeFactoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public BaseActivity_MembersInjector(Provider<ThemeFactory> themeFactoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.themeFactoryProvider = themeFactoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<ThemeFactory> themeFactoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new BaseActivity_MembersInjector(themeFactoryProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    injectThemeFactory(instance, themeFactoryProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  /**
   * Writes the field directly, so it must stay visible to this package.
   */
  public static void injectThemeFactory(BaseActivity instance, ThemeFactory themeFactory) {
    instance.themeFactory = themeFactory;
  }

  public static void injectSharedPreferences(BaseActivity instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
