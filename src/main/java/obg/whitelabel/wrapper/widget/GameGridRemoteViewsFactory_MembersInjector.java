/*
 * Supplies GameGridRemoteViewsFactory with the SharedPreferences that its getResponse reads the
 * saved widget items from. injectMembers asks the stored provider for a value on each call and
 * assigns it, while the static setter assigns a value it is handed directly.
 */
package obg.whitelabel.wrapper.widget;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GameGridRemoteViewsFactory_MembersInjector implements MembersInjector<GameGridRemoteViewsFactory> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GameGridRemoteViewsFactory_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<GameGridRemoteViewsFactory> create(Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GameGridRemoteViewsFactory_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(GameGridRemoteViewsFactory instance) {
    // getResponse dereferences this field, so it must be set before the factory's constructor
    // reaches that call.
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }

  public static void injectSharedPreferences(GameGridRemoteViewsFactory instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
