/*
 * Exposes the module's ParserProvider through a Provider. Callers can use get() on an instance or
 * the static provideParserProvider, and both apply the same null check.
 */
package obg.common.core.ioc;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import obg.common.core.parser.ParserProvider;

public final class CommonCoreModule_ProvideParserProviderFactory implements Provider {
   private final CommonCoreModule module;

   public CommonCoreModule_ProvideParserProviderFactory(CommonCoreModule module) {
      this.module = module;
   }

   public static CommonCoreModule_ProvideParserProviderFactory create(CommonCoreModule module) {
      return new CommonCoreModule_ProvideParserProviderFactory(module);
   }

   public static ParserProvider provideParserProvider(CommonCoreModule module) {
      // Throws NullPointerException with this message on a null from the module.
      return Preconditions.checkNotNull(module.provideParserProvider(), "Cannot return null from a non-@Nullable @Provides method");
   }

   /**
    * The module is asked again on every call; nothing is stored but the module.
    */
   @Override
   public ParserProvider get() {
      return provideParserProvider(this.module);
   }
}
