/*
 * Fills the package-private application field of ActivityLifecycleServiceImpl from a Provider of
 * Application. injectMembers fetches a value from the provider on each call and writes it through
 * the static injectApplication.
 */
package obg.common.core.lifecycle.impl;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityLifecycleServiceImpl_MembersInjector implements MembersInjector<ActivityLifecycleServiceImpl> {
   private final Provider<Application> applicationProvider;

   public ActivityLifecycleServiceImpl_MembersInjector(Provider<Application> applicationProvider) {
      this.applicationProvider = applicationProvider;
   }

   public static MembersInjector<ActivityLifecycleServiceImpl> create(Provider<Application> applicationProvider) {
      return new ActivityLifecycleServiceImpl_MembersInjector(applicationProvider);
   }

   public static void injectApplication(ActivityLifecycleServiceImpl instance, Application application) {
      // A plain field write with no null check, possible because both classes share a package.
      instance.application = application;
   }

   @Override
   public void injectMembers(ActivityLifecycleServiceImpl instance) {
      injectApplication(instance, this.applicationProvider.get());
   }
}
