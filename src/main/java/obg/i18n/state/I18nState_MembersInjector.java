/*
 * Sets the I18nService and LocaleService fields of an I18nState from two providers; injectMembers
 * takes one value from each per call and stores it through the static helpers, which can also be
 * used on their own.
 */
package obg.i18n.state;

import dagger.MembersInjector;

import javax.inject.Provider;

import obg.common.core.locale.LocaleService;
import obg.i18n.service.I18nService;

public final class I18nState_MembersInjector implements MembersInjector<I18nState> {
  private final Provider<I18nService> i18nServiceProvider;

  private final Provider<LocaleService> localeServiceProvider;

  public I18nState_MembersInjector(
      Provider<I18nService> i18nServiceProvider,
      Provider<LocaleService> localeServiceProvider) {
    this.i18nServiceProvider = i18nServiceProvider;
    this.localeServiceProvider = localeServiceProvider;
  }

  public static MembersInjector<I18nState> create(
      Provider<I18nService> i18nServiceProvider,
      Provider<LocaleService> localeServiceProvider) {
    return new I18nState_MembersInjector(i18nServiceProvider, localeServiceProvider);
  }

  @Override
  public void injectMembers(I18nState instance) {
    injectI18nService(instance, i18nServiceProvider.get());
    injectLocaleService(instance, localeServiceProvider.get());
  }

  /**
   * Direct field assignment requires these I18nState fields to stay non-private and in this
   * package.
   */
  public static void injectI18nService(I18nState instance, I18nService i18nService) {
    instance.i18nService = i18nService;
  }

  public static void injectLocaleService(I18nState instance, LocaleService localeService) {
    instance.localeService = localeService;
  }
}
