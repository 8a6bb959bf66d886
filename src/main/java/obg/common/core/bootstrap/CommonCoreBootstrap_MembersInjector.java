/*
 * Fills the five injectable fields of a CommonCoreBootstrap from providers, through Dagger's
 * MembersInjector. The constructor, or create, stores one provider per field. injectMembers then
 * asks each provider for a value and assigns it through the matching static inject method, in this
 * order: locale service, app information factory, global state, common state, shared preferences.
 * The static methods can also be called on their own to set a single field.
 * CommonCoreBootstrap.init requests this injection first, then uses the locale service, global
 * state, common state and shared preferences.
 */
package obg.common.core.bootstrap;

import android.content.SharedPreferences;

import javax.inject.Provider;
import dagger.MembersInjector;

import obg.common.core.device.AppInformationFactory;
import obg.common.core.locale.LocaleService;
import obg.common.core.state.GlobalState;
import obg.common.core.tracking.CommonCoreState;

public final class CommonCoreBootstrap_MembersInjector implements MembersInjector<CommonCoreBootstrap> {
  private final Provider<LocaleService> localeServiceProvider;

  private final Provider<AppInformationFactory> appInformationFactoryProvider;

  private final Provider<GlobalState> globalStateProvider;

  private final Provider<CommonCoreState> commonStateProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public CommonCoreBootstrap_MembersInjector(
      Provider<LocaleService> localeServiceProvider,
      Provider<AppInformationFactory> appInformationFactoryProvider,
      Provider<GlobalState> globalStateProvider,
      Provider<CommonCoreState> commonStateProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.localeServiceProvider = localeServiceProvider;
    this.appInformationFactoryProvider = appInformationFactoryProvider;
    this.globalStateProvider = globalStateProvider;
    this.commonStateProvider = commonStateProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Static factory with the same effect as calling the constructor with the same providers.
   */
  public static MembersInjector<CommonCoreBootstrap> create(
      Provider<LocaleService> localeServiceProvider,
      Provider<AppInformationFactory> appInformationFactoryProvider,
      Provider<GlobalState> globalStateProvider, Provider<CommonCoreState> commonStateProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new CommonCoreBootstrap_MembersInjector(localeServiceProvider, appInformationFactoryProvider, globalStateProvider, commonStateProvider, sharedPreferencesProvider);
  }

  /**
   * Assigns the field directly. This works because the field is package-private and this class is
   * in the same package.
   */
  public static void injectAppInformationFactory(CommonCoreBootstrap instance,
      AppInformationFactory appInformationFactory) {
    instance.appInformationFactory = appInformationFactory;
  }

  public static void injectCommonState(CommonCoreBootstrap instance, CommonCoreState commonState) {
    instance.commonState = commonState;
  }

  public static void injectGlobalState(CommonCoreBootstrap instance, GlobalState globalState) {
    instance.globalState = globalState;
  }

  public static void injectLocaleService(CommonCoreBootstrap instance, LocaleService localeService) {
    instance.localeService = localeService;
  }

  public static void injectSharedPreferences(CommonCoreBootstrap instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  /**
   * Each provider's get is called once per injectMembers call. Whether a value is new or shared
   * depends on that provider.
   */
  @Override
  public void injectMembers(CommonCoreBootstrap instance) {
    injectLocaleService(instance, localeServiceProvider.get());
    injectAppInformationFactory(instance, appInformationFactoryProvider.get());
    injectGlobalState(instance, globalStateProvider.get());
    injectCommonState(instance, commonStateProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }
}
