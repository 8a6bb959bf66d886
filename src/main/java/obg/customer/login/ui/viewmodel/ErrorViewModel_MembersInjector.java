/*
 * A Dagger members injector that fills an ErrorViewModel's application field. create wraps a
 * provider. Each injectMembers call takes one Application from that provider and hands it to the
 * static injectApplication.
 */
package obg.customer.login.ui.viewmodel;

import android.app.Application;

import dagger.MembersInjector;

@SuppressWarnings("all")
public final class ErrorViewModel_MembersInjector implements MembersInjector<ErrorViewModel> {
  private final javax.inject.Provider<Application> applicationProvider;

  public ErrorViewModel_MembersInjector(javax.inject.Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<ErrorViewModel> create(
      javax.inject.Provider<Application> applicationProvider) {
    return new ErrorViewModel_MembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(ErrorViewModel instance) {
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectApplication(ErrorViewModel instance, Application application) {
    // Writes the package-visible field directly, with no null check, so whatever the provider
    // returned is stored as is.
    instance.application = application;
  }
}
