/*
 * Sets the four injected fields of a BiometricAuthManager from Dagger providers. The component
 * calls injectMembers, which takes a value from each provider with get() and assigns it. The
 * static inject methods set one field each, and can write the fields directly because these fields
 * are package-private and this class is in the same package.
 */
package obg.customer.login.ui.feature;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.MembersInjector;
import javax.inject.Provider;

import obg.authentication.service.PINService;
import obg.common.ui.dialog.DialogFactory;

/**
 * Holds providers rather than instances, so each injectMembers call asks them again; whether that
 * yields a shared or a new object depends on how the providers are bound.
 */
public final class BiometricAuthManager_MembersInjector implements MembersInjector<BiometricAuthManager> {
  private final Provider<PINService> pinServiceProvider;

  private final Provider<DialogFactory> dialogFactoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Application> applicationProvider;

  public BiometricAuthManager_MembersInjector(Provider<PINService> pinServiceProvider,
      Provider<DialogFactory> dialogFactoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Application> applicationProvider) {
    this.pinServiceProvider = pinServiceProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<BiometricAuthManager> create(Provider<PINService> pinServiceProvider,
      Provider<DialogFactory> dialogFactoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Application> applicationProvider) {
    return new BiometricAuthManager_MembersInjector(pinServiceProvider, dialogFactoryProvider, sharedPreferencesProvider, applicationProvider);
  }

  @Override
  public void injectMembers(BiometricAuthManager instance) {
    // The four assignments are independent and none reads another field, so their order has no
    // effect.
    injectPinService(instance, pinServiceProvider.get());
    injectDialogFactory(instance, dialogFactoryProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Writes the field directly, so the value given here replaces any earlier one without checks.
   */
  public static void injectPinService(BiometricAuthManager instance, PINService pinService) {
    instance.pinService = pinService;
  }

  public static void injectDialogFactory(BiometricAuthManager instance, DialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }

  public static void injectSharedPreferences(BiometricAuthManager instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectApplication(BiometricAuthManager instance, Application application) {
    instance.application = application;
  }
}
