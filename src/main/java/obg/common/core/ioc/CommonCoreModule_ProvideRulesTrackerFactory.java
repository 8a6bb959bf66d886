/*
 * Hands out the module's RulesTracker on demand. get() forwards to the static provideRulesTracker,
 * which calls the module and rejects null.
 */
package obg.common.core.ioc;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import obg.common.core.rules.RulesTracker;

public final class CommonCoreModule_ProvideRulesTrackerFactory implements Provider {
   private final CommonCoreModule module;

   public CommonCoreModule_ProvideRulesTrackerFactory(CommonCoreModule module) {
      this.module = module;
   }

   public static CommonCoreModule_ProvideRulesTrackerFactory create(CommonCoreModule module) {
      return new CommonCoreModule_ProvideRulesTrackerFactory(module);
   }

   public static RulesTracker provideRulesTracker(CommonCoreModule module) {
      // Throws NullPointerException with this message if the module returns null.
      return Preconditions.checkNotNull(module.provideRulesTracker(), "Cannot return null from a non-@Nullable @Provides method");
   }

   /**
    * Each call reaches the module again, since no result is kept here.
    */
   @Override
   public RulesTracker get() {
      return provideRulesTracker(this.module);
   }
}
