package obg.appconfiguration.service.impl;

import android.app.Application;

import j7.a_2;

/**
 * Sets the application field of VersionHandler from its provider.
 */
public final class VersionHandler_MembersInjector implements a_2<VersionHandler> {
  private final c8.a_2<Application> applicationProvider;

  public VersionHandler_MembersInjector(c8.a_2<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static a_2<VersionHandler> create(c8.a_2<Application> applicationProvider) {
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
