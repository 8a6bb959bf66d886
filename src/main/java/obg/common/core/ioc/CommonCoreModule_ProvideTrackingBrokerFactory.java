/*
 * Makes the module's TrackingBroker available as a Provider. get() calls the static
 * provideTrackingBroker, which invokes the module and refuses a null result.
 */
package obg.common.core.ioc;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import obg.common.core.tracking.TrackingBroker;

public final class CommonCoreModule_ProvideTrackingBrokerFactory implements Provider {
   private final CommonCoreModule module;

   public CommonCoreModule_ProvideTrackingBrokerFactory(CommonCoreModule module) {
      this.module = module;
   }

   public static CommonCoreModule_ProvideTrackingBrokerFactory create(CommonCoreModule module) {
      return new CommonCoreModule_ProvideTrackingBrokerFactory(module);
   }

   public static TrackingBroker provideTrackingBroker(CommonCoreModule module) {
      // Throws NullPointerException with this message when the module yields null.
      return Preconditions.checkNotNull(module.provideTrackingBroker(), "Cannot return null from a non-@Nullable @Provides method");
   }

   /**
    * Every call reaches the module again; only the module is stored.
    */
   @Override
   public TrackingBroker get() {
      return provideTrackingBroker(this.module);
   }
}
