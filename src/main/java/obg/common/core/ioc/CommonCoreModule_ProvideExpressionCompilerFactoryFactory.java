/*
 * Exposes the module's ExpressionFactory as a Provider. The create method and the constructor both
 * just bind a module, and get() reuses the static provideExpressionCompilerFactory, so both paths
 * share one null check.
 */
package obg.common.core.ioc;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import obg.common.core.expressions.ExpressionFactory;

public final class CommonCoreModule_ProvideExpressionCompilerFactoryFactory implements Provider {
   private final CommonCoreModule module;

   public CommonCoreModule_ProvideExpressionCompilerFactoryFactory(CommonCoreModule module) {
      this.module = module;
   }

   public static CommonCoreModule_ProvideExpressionCompilerFactoryFactory create(CommonCoreModule module) {
      return new CommonCoreModule_ProvideExpressionCompilerFactoryFactory(module);
   }

   public static ExpressionFactory provideExpressionCompilerFactory(CommonCoreModule module) {
      // Throws NullPointerException with this message when the module yields null.
      return Preconditions.checkNotNull(module.provideExpressionCompilerFactory(), "Cannot return null from a non-@Nullable @Provides method");
   }

   /**
    * No caching here: each call reaches the module method.
    */
   @Override
   public ExpressionFactory get() {
      return provideExpressionCompilerFactory(this.module);
   }
}
