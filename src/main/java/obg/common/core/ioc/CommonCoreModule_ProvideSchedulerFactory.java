/*
 * Supplies the module's Scheduler through a Provider. The static provideScheduler does the work,
 * and get() reuses it with the stored module.
 */
package obg.common.core.ioc;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import obg.common.core.scheduler.Scheduler;

public final class CommonCoreModule_ProvideSchedulerFactory implements Provider {
   private final CommonCoreModule module;

   public CommonCoreModule_ProvideSchedulerFactory(CommonCoreModule module) {
      this.module = module;
   }

   public static CommonCoreModule_ProvideSchedulerFactory create(CommonCoreModule module) {
      return new CommonCoreModule_ProvideSchedulerFactory(module);
   }

   public static Scheduler provideScheduler(CommonCoreModule module) {
      // Throws NullPointerException with this message when the module returns null.
      return Preconditions.checkNotNull(module.provideScheduler(), "Cannot return null from a non-@Nullable @Provides method");
   }

   /**
    * Each call asks the module again; no instance is held.
    */
   @Override
   public Scheduler get() {
      return provideScheduler(this.module);
   }
}
