/*
 * Exposes WrapperWhitelabelModule.provideWebFileUploadService as a javax.inject Provider. get()
 * and the static helper both call the module and pass the result through
 * Preconditions.checkNotNull. A module that returns null therefore fails here with the quoted
 * message rather than later at the point of use.
 */
package obg.whitelabel.wrapper.ioc;

import obg.whitelabel.wrapper.service.fileupload.WebFileUploadService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WrapperWhitelabelModule_ProvideWebFileUploadServiceFactory implements javax.inject.Provider<WebFileUploadService> {
  private final WrapperWhitelabelModule module;

  public WrapperWhitelabelModule_ProvideWebFileUploadServiceFactory(
      WrapperWhitelabelModule module) {
    this.module = module;
  }

  @Override
  public WebFileUploadService get() {
    return provideWebFileUploadService(module);
  }

  public static WrapperWhitelabelModule_ProvideWebFileUploadServiceFactory create(
      WrapperWhitelabelModule module) {
    return new WrapperWhitelabelModule_ProvideWebFileUploadServiceFactory(module);
  }

  public static WebFileUploadService provideWebFileUploadService(WrapperWhitelabelModule instance) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideWebFileUploadService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
