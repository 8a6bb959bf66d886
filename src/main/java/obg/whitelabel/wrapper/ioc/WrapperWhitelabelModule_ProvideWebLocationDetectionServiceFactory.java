/*
 * Turns WrapperWhitelabelModule.provideWebLocationDetectionService into a javax.inject Provider.
 * The factory holds only the module, and every get() calls the module afresh.
 * Preconditions.checkNotNull rejects a null result with the quoted message. The static method lets
 * callers obtain the checked value from a module without a factory instance.
 */
package obg.whitelabel.wrapper.ioc;

import obg.whitelabel.wrapper.service.location.WebLocationDetectionService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WrapperWhitelabelModule_ProvideWebLocationDetectionServiceFactory implements javax.inject.Provider<WebLocationDetectionService> {
  private final WrapperWhitelabelModule module;

  public WrapperWhitelabelModule_ProvideWebLocationDetectionServiceFactory(
      WrapperWhitelabelModule module) {
    this.module = module;
  }

  @Override
  public WebLocationDetectionService get() {
    return provideWebLocationDetectionService(module);
  }

  public static WrapperWhitelabelModule_ProvideWebLocationDetectionServiceFactory create(
      WrapperWhitelabelModule module) {
    return new WrapperWhitelabelModule_ProvideWebLocationDetectionServiceFactory(module);
  }

  public static WebLocationDetectionService provideWebLocationDetectionService(
      WrapperWhitelabelModule instance) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideWebLocationDetectionService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
