/*
 * Fills I18nBootstrap's three package-visible fields from Dagger providers. injectMembers takes
 * one value from each provider, in the order service, global state, i18n state, and writes each
 * value through a static setter. These setters can also be called on their own.
 */
package obg.i18n.bootstrapping;

import javax.inject.Provider;
import dagger.MembersInjector;

import obg.common.core.state.GlobalState;
import obg.i18n.service.I18nService;
import obg.i18n.state.I18nState;

public final class I18nBootstrap_MembersInjector implements MembersInjector<I18nBootstrap> {
  private final Provider<I18nService> i18nServiceProvider;

  private final Provider<GlobalState> globalStateProvider;

  private final Provider<I18nState> i18nStateProvider;

  public I18nBootstrap_MembersInjector(Provider<I18nService> i18nServiceProvider,
      Provider<GlobalState> globalStateProvider, Provider<I18nState> i18nStateProvider) {
    this.i18nServiceProvider = i18nServiceProvider;
    this.globalStateProvider = globalStateProvider;
    this.i18nStateProvider = i18nStateProvider;
  }

  /**
   * This static factory only forwards to the constructor; the providers are stored and not called
   * until injection.
   */
  public static MembersInjector<I18nBootstrap> create(Provider<I18nService> i18nServiceProvider,
      Provider<GlobalState> globalStateProvider, Provider<I18nState> i18nStateProvider) {
    return new I18nBootstrap_MembersInjector(i18nServiceProvider, globalStateProvider, i18nStateProvider);
  }

  @Override
  public void injectMembers(I18nBootstrap instance) {
    // Each get() call runs on every injection, so whether instances are shared depends on how each
    // provider is scoped.
    injectI18nService(instance, i18nServiceProvider.get());
    injectGlobalState(instance, globalStateProvider.get());
    injectI18nState(instance, i18nStateProvider.get());
  }

  public static void injectI18nService(I18nBootstrap instance, I18nService i18nService) {
    instance.i18nService = i18nService;
  }

  public static void injectGlobalState(I18nBootstrap instance, GlobalState globalState) {
    instance.globalState = globalState;
  }

  public static void injectI18nState(I18nBootstrap instance, I18nState i18nState) {
    instance.i18nState = i18nState;
  }
}
