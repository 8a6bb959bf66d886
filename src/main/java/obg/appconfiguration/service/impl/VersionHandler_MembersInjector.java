/*
 * Sets the package-visible application field of VersionHandler. injectMembers asks the provider on
 * each call, and the static injectApplication assigns a given Application directly.
 */
package obg.appconfiguration.service.impl;

import android.app.Application;

import dagger.MembersInjector;

public final class VersionHandler_MembersInjector implements MembersInjector<VersionHandler> {
  /**
   * Held unchanged and queried only at injection time.
   */
  private final javax.inject.Provider<Application> applicationProvider;

  public VersionHandler_MembersInjector(javax.inject.Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<VersionHandler> create(javax.inject.Provider<Application> applicationProvider) {
    return new VersionHandler_MembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(VersionHandler instance) {
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectApplication(VersionHandler instance, Application application) {
    instance.application = application;
  }
}
