/*
 * Dagger members injector that sets the Application field on an existing
 * WebLocationDetectionServiceImpl; the service calls it from its constructor through the
 * dependency provider. injectMembers takes a value from the provider on each call and passes it to
 * the static injectApplication, which assigns the package-private field directly, so that field
 * must stay visible to this class.
 */
package obg.whitelabel.wrapper.service.location.impl;

import android.app.Application;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WebLocationDetectionServiceImpl_MembersInjector implements MembersInjector<WebLocationDetectionServiceImpl> {
  private final Provider<Application> applicationProvider;

  public WebLocationDetectionServiceImpl_MembersInjector(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<WebLocationDetectionServiceImpl> create(
      Provider<Application> applicationProvider) {
    return new WebLocationDetectionServiceImpl_MembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(WebLocationDetectionServiceImpl instance) {
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectApplication(WebLocationDetectionServiceImpl instance,
      Application application) {
    instance.application = application;
  }
}
