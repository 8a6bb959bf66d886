/*
 * Supplies the default SharedPreferences from CommonCoreModule to the injection graph, through
 * either get() or the static method. Both call the module and check the result, so a null fails
 * here rather than reaching a consumer.
 */
package obg.common.core.ioc;

import android.content.SharedPreferences;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonCoreModule_ProvideDefaultSharedPreferencesFactory implements Provider {
   private final CommonCoreModule module;

   public CommonCoreModule_ProvideDefaultSharedPreferencesFactory(CommonCoreModule module) {
      this.module = module;
   }

   public static CommonCoreModule_ProvideDefaultSharedPreferencesFactory create(CommonCoreModule module) {
      return new CommonCoreModule_ProvideDefaultSharedPreferencesFactory(module);
   }

   public static SharedPreferences provideDefaultSharedPreferences(CommonCoreModule module) {
      // Throws NullPointerException with this message when the module method returns null.
      return Preconditions.checkNotNull(module.provideDefaultSharedPreferences(), "Cannot return null from a non-@Nullable @Provides method");
   }

   /**
    * Nothing is cached, so each call asks the module again.
    */
   @Override
   public SharedPreferences get() {
      return provideDefaultSharedPreferences(this.module);
   }
}
