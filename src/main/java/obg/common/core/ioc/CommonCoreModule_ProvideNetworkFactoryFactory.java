/*
 * Provides the module's NetworkFactory as a Provider. get() calls the static
 * provideNetworkFactory, which invokes the module and rejects a null result.
 */
package obg.common.core.ioc;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import obg.common.core.networking.NetworkFactory;

public final class CommonCoreModule_ProvideNetworkFactoryFactory implements Provider {
   private final CommonCoreModule module;

   public CommonCoreModule_ProvideNetworkFactoryFactory(CommonCoreModule module) {
      this.module = module;
   }

   public static CommonCoreModule_ProvideNetworkFactoryFactory create(CommonCoreModule module) {
      return new CommonCoreModule_ProvideNetworkFactoryFactory(module);
   }

   public static NetworkFactory provideNetworkFactory(CommonCoreModule module) {
      // Throws NullPointerException with this message when the module yields null.
      return Preconditions.checkNotNull(module.provideNetworkFactory(), "Cannot return null from a non-@Nullable @Provides method");
   }

   /**
    * No caching: every get() invokes the module method again.
    */
   @Override
   public NetworkFactory get() {
      return provideNetworkFactory(this.module);
   }
}
