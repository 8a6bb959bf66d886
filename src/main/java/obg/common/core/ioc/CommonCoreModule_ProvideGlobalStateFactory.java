/*
 * Wraps the module's GlobalState method as a Provider. get() and the static provideGlobalState
 * share one path: a module call followed by a null check.
 */
package obg.common.core.ioc;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import obg.common.core.state.GlobalState;

public final class CommonCoreModule_ProvideGlobalStateFactory implements Provider {
   private final CommonCoreModule module;

   public CommonCoreModule_ProvideGlobalStateFactory(CommonCoreModule module) {
      this.module = module;
   }

   public static CommonCoreModule_ProvideGlobalStateFactory create(CommonCoreModule module) {
      return new CommonCoreModule_ProvideGlobalStateFactory(module);
   }

   public static GlobalState provideGlobalState(CommonCoreModule module) {
      // Throws NullPointerException with this message if the module returns null.
      return Preconditions.checkNotNull(module.provideGlobalState(), "Cannot return null from a non-@Nullable @Provides method");
   }

   /**
    * No value is kept here, so each get() calls the module again.
    */
   @Override
   public GlobalState get() {
      return provideGlobalState(this.module);
   }
}
