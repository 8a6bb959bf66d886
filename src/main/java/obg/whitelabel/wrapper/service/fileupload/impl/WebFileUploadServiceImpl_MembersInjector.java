/*
 * Dagger members injector that sets the Application field on an existing WebFileUploadServiceImpl;
 * the service triggers it from its own constructor through the dependency provider. injectMembers
 * takes a value from the provider on each call, and the static injectApplication writes the
 * package-private field directly, so that field cannot be private.
 */
package obg.whitelabel.wrapper.service.fileupload.impl;

import android.app.Application;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WebFileUploadServiceImpl_MembersInjector implements MembersInjector<WebFileUploadServiceImpl> {
  private final Provider<Application> applicationProvider;

  public WebFileUploadServiceImpl_MembersInjector(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<WebFileUploadServiceImpl> create(
      Provider<Application> applicationProvider) {
    return new WebFileUploadServiceImpl_MembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(WebFileUploadServiceImpl instance) {
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectApplication(WebFileUploadServiceImpl instance, Application application) {
    instance.application = application;
  }
}
