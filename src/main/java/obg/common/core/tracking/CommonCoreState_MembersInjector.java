/*
 * Dagger members injector that sets CommonCoreState's localeService field from a Provider, once
 * per injectMembers call.
 */
package obg.common.core.tracking;

import dagger.MembersInjector;

import javax.inject.Provider;

import obg.common.core.locale.LocaleService;

public final class CommonCoreState_MembersInjector implements MembersInjector<CommonCoreState> {
  private final Provider<LocaleService> localeServiceProvider;

  public CommonCoreState_MembersInjector(Provider<LocaleService> localeServiceProvider) {
    this.localeServiceProvider = localeServiceProvider;
  }

  public static MembersInjector<CommonCoreState> create(
      Provider<LocaleService> localeServiceProvider) {
    return new CommonCoreState_MembersInjector(localeServiceProvider);
  }

  @Override
  public void injectMembers(CommonCoreState instance) {
    // A fresh get() runs for each injection, so whether instances share one LocaleService depends
    // on the provider's scope.
    injectLocaleService(instance, localeServiceProvider.get());
  }

  /**
   * Static, so a LocaleService that is already held can be set without an injector instance.
   */
  public static void injectLocaleService(CommonCoreState instance,
      LocaleService localeService) {
    // This is a direct field write, which needs the field to be package-visible, as
    // CommonCoreState's is.
    instance.localeService = localeService;
  }
}
