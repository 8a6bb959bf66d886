/*
 * Provides the module's FeatureRegistry on demand. get() forwards to the static
 * provideFeatureRegistry, which calls the module and refuses a null result.
 */
package obg.common.core.ioc;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import obg.common.core.feature.FeatureRegistry;

public final class CommonCoreModule_ProvideFeatureRegistryFactory implements Provider {
   private final CommonCoreModule module;

   public CommonCoreModule_ProvideFeatureRegistryFactory(CommonCoreModule module) {
      this.module = module;
   }

   public static CommonCoreModule_ProvideFeatureRegistryFactory create(CommonCoreModule module) {
      return new CommonCoreModule_ProvideFeatureRegistryFactory(module);
   }

   public static FeatureRegistry provideFeatureRegistry(CommonCoreModule module) {
      // Throws NullPointerException with this message on a null result from the module.
      return Preconditions.checkNotNull(module.provideFeatureRegistry(), "Cannot return null from a non-@Nullable @Provides method");
   }

   /**
    * The module is called again on every request, because this class stores only the module.
    */
   @Override
   public FeatureRegistry get() {
      return provideFeatureRegistry(this.module);
   }
}
