/*
 * Fills four fields of an existing PINServiceImpl as a Dagger MembersInjector. The Providers for
 * the application, crypto service, shared preferences and legacy PIN service stay unresolved until
 * injectMembers, which fetches each once and passes it to its static setter. The setters write the
 * fields directly, so they also work alone when only one field needs setting.
 */
package obg.authentication.service.impl;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.MembersInjector;
import javax.inject.Provider;

import obg.authentication.service.LegacyPINService;
import obg.common.core.secure.CryptoService;

public final class PINServiceImpl_MembersInjector implements MembersInjector<PINServiceImpl> {
  private final Provider<Application> applicationProvider;

  private final Provider<CryptoService> cryptoServiceProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<LegacyPINService> legacyPinServiceProvider;

  /**
   * Stores the Providers only, so no dependency is created while the injector is built.
   */
  public PINServiceImpl_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<CryptoService> cryptoServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LegacyPINService> legacyPinServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.cryptoServiceProvider = cryptoServiceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.legacyPinServiceProvider = legacyPinServiceProvider;
  }

  public static MembersInjector<PINServiceImpl> create(
      Provider<Application> applicationProvider,
      Provider<CryptoService> cryptoServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LegacyPINService> legacyPinServiceProvider) {
    return new PINServiceImpl_MembersInjector(
        applicationProvider,
        cryptoServiceProvider,
        sharedPreferencesProvider,
        legacyPinServiceProvider);
  }

  /**
   * The order is application, crypto, preferences, then legacy PIN service. A failing get() leaves
   * the earlier fields already set and the later ones untouched, and a second call overwrites all
   * four with fresh get() results.
   */
  @Override
  public void injectMembers(PINServiceImpl instance) {
    injectApplication(instance, applicationProvider.get());
    injectCryptoService(instance, cryptoServiceProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectLegacyPinService(instance, legacyPinServiceProvider.get());
  }

  public static void injectApplication(PINServiceImpl instance, Application application) {
    instance.application = application;
  }

  public static void injectCryptoService(PINServiceImpl instance, 
      CryptoService cryptoService) {
    instance.cryptoService = cryptoService;
  }

  public static void injectSharedPreferences(PINServiceImpl instance, 
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  /**
   * There is no null check, so a null argument leaves the legacy PIN field null.
   */
  public static void injectLegacyPinService(PINServiceImpl instance, 
      LegacyPINService legacyPinService) {
    instance.legacyPinService = legacyPinService;
  }
}
