/*
 * Sets the six dependency fields of a LoginContainerFragment from javax.inject Providers, under
 * Dagger's MembersInjector contract. The providers are stored at construction, and injectMembers
 * calls get() on each in a fixed order and writes the result into the matching package-private
 * field. The static inject methods let a single field be set on its own.
 */
package obg.customer.login.ui.fragment;

import android.view.inputmethod.InputMethodManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import obg.authentication.service.PINService;
import obg.common.core.configuration.ConfigurationService;
import obg.common.core.feature.FeatureRegistry;
import obg.common.core.tracking.TrackingBroker;
import obg.common.ui.navigation.NavigationController;

public final class LoginContainerFragment_MembersInjector implements MembersInjector<LoginContainerFragment> {
  /**
   * One provider per injected field. Whether get() returns a shared or a fresh object is decided
   * by how the binding was declared, not here.
   */
  private final Provider<ConfigurationService> configurationServiceProvider;

  private final Provider<PINService> pinServiceProvider;

  private final Provider<InputMethodManager> inputMethodManagerProvider;

  private final Provider<FeatureRegistry> featureRegistryProvider;

  private final Provider<NavigationController> navigationControllerProvider;

  private final Provider<TrackingBroker> trackingBrokerProvider;

  public LoginContainerFragment_MembersInjector(
      Provider<ConfigurationService> configurationServiceProvider,
      Provider<PINService> pinServiceProvider,
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<FeatureRegistry> featureRegistryProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<TrackingBroker> trackingBrokerProvider) {
    this.configurationServiceProvider = configurationServiceProvider;
    this.pinServiceProvider = pinServiceProvider;
    this.inputMethodManagerProvider = inputMethodManagerProvider;
    this.featureRegistryProvider = featureRegistryProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.trackingBrokerProvider = trackingBrokerProvider;
  }

  /**
   * Static factory with the same effect as the constructor. All six parameter types differ, so
   * passing arguments in the wrong order fails to compile.
   */
  public static MembersInjector<LoginContainerFragment> create(
      Provider<ConfigurationService> configurationServiceProvider,
      Provider<PINService> pinServiceProvider,
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<FeatureRegistry> featureRegistryProvider,
      Provider<NavigationController> navigationControllerProvider,
      Provider<TrackingBroker> trackingBrokerProvider) {
    return new LoginContainerFragment_MembersInjector(configurationServiceProvider, pinServiceProvider, inputMethodManagerProvider, featureRegistryProvider, navigationControllerProvider, trackingBrokerProvider);
  }

  @Override
  public void injectMembers(LoginContainerFragment instance) {
    injectConfigurationService(instance, configurationServiceProvider.get());
    injectPinService(instance, pinServiceProvider.get());
    injectInputMethodManager(instance, inputMethodManagerProvider.get());
    injectFeatureRegistry(instance, featureRegistryProvider.get());
    injectNavigationController(instance, navigationControllerProvider.get());
    injectTrackingBroker(instance, trackingBrokerProvider.get());
  }

  /**
   * Writes straight into the field; this works because the field is package-private and this class
   * shares the fragment's package.
   */
  public static void injectConfigurationService(LoginContainerFragment instance,
      ConfigurationService configurationService) {
    instance.configurationService = configurationService;
  }

  public static void injectPinService(LoginContainerFragment instance, PINService pinService) {
    instance.pinService = pinService;
  }

  public static void injectInputMethodManager(LoginContainerFragment instance,
      InputMethodManager inputMethodManager) {
    instance.inputMethodManager = inputMethodManager;
  }

  public static void injectFeatureRegistry(LoginContainerFragment instance,
      FeatureRegistry featureRegistry) {
    instance.featureRegistry = featureRegistry;
  }

  public static void injectNavigationController(LoginContainerFragment instance,
      NavigationController navigationController) {
    instance.navigationController = navigationController;
  }

  public static void injectTrackingBroker(LoginContainerFragment instance,
      TrackingBroker trackingBroker) {
    instance.trackingBroker = trackingBroker;
  }
}
