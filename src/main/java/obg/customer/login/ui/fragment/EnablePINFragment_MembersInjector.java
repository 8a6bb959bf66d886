/*
 * Fills EnablePINFragment's three service fields from Dagger providers. create builds an injector
 * that holds the providers. injectMembers calls get() on each provider and assigns the results
 * through the static inject methods. Those methods write the package-private fields directly and
 * can also be called on their own.
 */
package obg.customer.login.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import obg.authentication.service.PINService;
import obg.common.ui.navigation.NavigationController;
import obg.common.ui.theme.ThemeFactory;

public final class EnablePINFragment_MembersInjector implements MembersInjector<EnablePINFragment> {
  private final Provider<PINService> pinServiceProvider;

  private final Provider<ThemeFactory> themeFactoryProvider;

  private final Provider<NavigationController> navigationControllerProvider;

  public EnablePINFragment_MembersInjector(Provider<PINService> pinServiceProvider,
      Provider<ThemeFactory> themeFactoryProvider,
      Provider<NavigationController> navigationControllerProvider) {
    this.pinServiceProvider = pinServiceProvider;
    this.themeFactoryProvider = themeFactoryProvider;
    this.navigationControllerProvider = navigationControllerProvider;
  }

  public static MembersInjector<EnablePINFragment> create(Provider<PINService> pinServiceProvider,
      Provider<ThemeFactory> themeFactoryProvider,
      Provider<NavigationController> navigationControllerProvider) {
    return new EnablePINFragment_MembersInjector(pinServiceProvider, themeFactoryProvider, navigationControllerProvider);
  }

  /**
   * Injects fields of {@link EnablePINFragment}.
   */
  public static void injectPinService(EnablePINFragment instance, PINService pinService) {
    // A direct assignment works because the fragment's field is package-private and both classes
    // share a package.
    instance.pinService = pinService;
  }

  /**
   * Injects fields of {@link EnablePINFragment}.
   */
  public static void injectThemeFactory(EnablePINFragment instance, ThemeFactory themeFactory) {
    instance.themeFactory = themeFactory;
  }

  /**
   * Injects fields of {@link EnablePINFragment}.
   */
  public static void injectNavigationController(EnablePINFragment instance,
      NavigationController navigationController) {
    instance.navigationController = navigationController;
  }

  @Override
  public void injectMembers(EnablePINFragment instance) {
    // The providers are queried again on every injectMembers call, so the binding's scope decides
    // whether fragments share one instance or each get a new one.
    injectPinService(instance, pinServiceProvider.get());
    injectThemeFactory(instance, themeFactoryProvider.get());
    injectNavigationController(instance, navigationControllerProvider.get());
  }
}
