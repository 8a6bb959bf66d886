/*
 * Hands out the module's AppDownloader through a Provider. get() delegates to the static
 * provideDownloadUtil, which is usable without an instance.
 */
package obg.common.core.ioc;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import obg.common.core.download.AppDownloader;

public final class CommonCoreModule_ProvideDownloadUtilFactory implements Provider {
   private final CommonCoreModule module;

   public CommonCoreModule_ProvideDownloadUtilFactory(CommonCoreModule module) {
      this.module = module;
   }

   public static CommonCoreModule_ProvideDownloadUtilFactory create(CommonCoreModule module) {
      return new CommonCoreModule_ProvideDownloadUtilFactory(module);
   }

   public static AppDownloader provideDownloadUtil(CommonCoreModule module) {
      // Rejects a null from the module by throwing NullPointerException with this message.
      return Preconditions.checkNotNull(module.provideDownloadUtil(), "Cannot return null from a non-@Nullable @Provides method");
   }

   /**
    * Each call goes back to the module; this class keeps no instance.
    */
   @Override
   public AppDownloader get() {
      return provideDownloadUtil(this.module);
   }
}
