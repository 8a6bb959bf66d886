/*
 * Dagger provider that supplies the I18nService built by I18nModule; get delegates to the static
 * provideI18nService, which other generated code can call directly with a module instance.
 */
package obg.i18n.ioc;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import obg.i18n.service.I18nService;

public final class I18nModule_ProvideI18nServiceFactory implements Provider {

  private final I18nModule module;

  public I18nModule_ProvideI18nServiceFactory(I18nModule module) {
    this.module = module;
  }

  public static I18nModule_ProvideI18nServiceFactory create(I18nModule module) {
    return new I18nModule_ProvideI18nServiceFactory(module);
  }

  public static I18nService provideI18nService(I18nModule instance) {
    // If the module returns null, checkNotNull throws with this message, so callers never receive
    // a null service.
    return Preconditions.checkNotNull(instance.provideI18nService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public I18nService get() {
    return provideI18nService(module);
  }
}
