/*
 * Makes the module's LocaleService available through a Provider. get() delegates to the static
 * provideLanguageService, so both entry points apply the same non-null rule.
 */
package obg.common.core.ioc;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import obg.common.core.locale.LocaleService;

public final class CommonCoreModule_ProvideLanguageServiceFactory implements Provider {
   private final CommonCoreModule module;

   public CommonCoreModule_ProvideLanguageServiceFactory(CommonCoreModule module) {
      this.module = module;
   }

   public static CommonCoreModule_ProvideLanguageServiceFactory create(CommonCoreModule module) {
      return new CommonCoreModule_ProvideLanguageServiceFactory(module);
   }

   public static LocaleService provideLanguageService(CommonCoreModule module) {
      // Throws NullPointerException with this message when the module method returns null.
      return Preconditions.checkNotNull(module.provideLanguageService(), "Cannot return null from a non-@Nullable @Provides method");
   }

   /**
    * Every call asks the module afresh; no result is kept.
    */
   @Override
   public LocaleService get() {
      return provideLanguageService(this.module);
   }
}
