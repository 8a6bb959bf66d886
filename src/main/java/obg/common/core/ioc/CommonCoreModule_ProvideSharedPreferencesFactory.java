/*
 * Provides the module's plain SharedPreferences binding, separate from the default and PIN
 * bindings. get() delegates to the static provideSharedPreferences, so both share one null check.
 */
package obg.common.core.ioc;

import android.content.SharedPreferences;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonCoreModule_ProvideSharedPreferencesFactory implements Provider {
   private final CommonCoreModule module;

   public CommonCoreModule_ProvideSharedPreferencesFactory(CommonCoreModule module) {
      this.module = module;
   }

   public static CommonCoreModule_ProvideSharedPreferencesFactory create(CommonCoreModule module) {
      return new CommonCoreModule_ProvideSharedPreferencesFactory(module);
   }

   public static SharedPreferences provideSharedPreferences(CommonCoreModule module) {
      // Throws NullPointerException with this message if the module method returns null.
      return Preconditions.checkNotNull(module.provideSharedPreferences(), "Cannot return null from a non-@Nullable @Provides method");
   }

   /**
    * No caching: the module is called again for every request.
    */
   @Override
   public SharedPreferences get() {
      return provideSharedPreferences(this.module);
   }
}
