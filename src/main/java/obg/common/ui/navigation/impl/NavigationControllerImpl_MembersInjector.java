/*
 * Writes the package-private activityLifecycleService field of NavigationControllerImpl from a
 * Provider. injectMembers asks the provider for a value on every call and passes it to the static
 * helper. The helper sits in the same package as the field, which lets it reach a non-private
 * field.
 */
package obg.common.ui.navigation.impl;

import javax.inject.Provider;

import dagger.MembersInjector;

import obg.common.core.lifecycle.ActivityLifecycleService;

public final class NavigationControllerImpl_MembersInjector implements MembersInjector<NavigationControllerImpl> {
  private final Provider<ActivityLifecycleService> activityLifecycleServiceProvider;

  public NavigationControllerImpl_MembersInjector(
      Provider<ActivityLifecycleService> activityLifecycleServiceProvider) {
    this.activityLifecycleServiceProvider = activityLifecycleServiceProvider;
  }

  public static MembersInjector<NavigationControllerImpl> create(
      Provider<ActivityLifecycleService> activityLifecycleServiceProvider) {
    return new NavigationControllerImpl_MembersInjector(activityLifecycleServiceProvider);
  }

  @Override
  public void injectMembers(NavigationControllerImpl instance) {
    // Reads the provider at injection time, so each injected instance receives whatever the
    // provider returns at that moment.
    injectActivityLifecycleService(instance, activityLifecycleServiceProvider.get());
  }

  /**
   * Static and public so that generated components can inject a value they already hold without
   * going through a Provider.
   */
  public static void injectActivityLifecycleService(NavigationControllerImpl instance,
      ActivityLifecycleService activityLifecycleService) {
    instance.activityLifecycleService = activityLifecycleService;
  }
}
