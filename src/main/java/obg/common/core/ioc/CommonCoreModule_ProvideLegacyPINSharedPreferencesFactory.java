/*
 * Supplies a second SharedPreferences from the module, distinct in binding from the default one,
 * via get() or the static method. Both routes call the module and fail fast on null.
 */
package obg.common.core.ioc;

import android.content.SharedPreferences;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonCoreModule_ProvideLegacyPINSharedPreferencesFactory implements Provider {
   private final CommonCoreModule module;

   public CommonCoreModule_ProvideLegacyPINSharedPreferencesFactory(CommonCoreModule module) {
      this.module = module;
   }

   public static CommonCoreModule_ProvideLegacyPINSharedPreferencesFactory create(CommonCoreModule module) {
      return new CommonCoreModule_ProvideLegacyPINSharedPreferencesFactory(module);
   }

   public static SharedPreferences provideLegacyPINSharedPreferences(CommonCoreModule module) {
      // Throws NullPointerException with this message if the module returns null.
      return Preconditions.checkNotNull(module.provideLegacyPINSharedPreferences(), "Cannot return null from a non-@Nullable @Provides method");
   }

   /**
    * Each call reaches the module again; whether the same object comes back depends on the module.
    */
   @Override
   public SharedPreferences get() {
      return provideLegacyPINSharedPreferences(this.module);
   }
}
