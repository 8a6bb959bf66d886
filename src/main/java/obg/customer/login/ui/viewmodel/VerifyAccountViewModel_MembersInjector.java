/*
 * A Dagger members injector for VerifyAccountViewModel. It holds one provider for the
 * authentication service and one for the session. On each injectMembers call it takes a value from
 * each provider and passes it to the static inject methods, which write the fields directly and
 * can also be used on their own.
 */
package obg.customer.login.ui.viewmodel;

import dagger.MembersInjector;

import obg.authentication.service.AuthenticationService;
import obg.authentication.service.Session;

@SuppressWarnings("all")
public final class VerifyAccountViewModel_MembersInjector implements MembersInjector<VerifyAccountViewModel> {
  private final javax.inject.Provider<AuthenticationService> authenticationServiceProvider;

  private final javax.inject.Provider<Session> sessionProvider;

  public VerifyAccountViewModel_MembersInjector(
      javax.inject.Provider<AuthenticationService> authenticationServiceProvider,
      javax.inject.Provider<Session> sessionProvider) {
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<VerifyAccountViewModel> create(
      javax.inject.Provider<AuthenticationService> authenticationServiceProvider,
      javax.inject.Provider<Session> sessionProvider) {
    return new VerifyAccountViewModel_MembersInjector(authenticationServiceProvider, sessionProvider);
  }

  @Override
  public void injectMembers(VerifyAccountViewModel instance) {
    injectAuthenticationService(instance, authenticationServiceProvider.get());
    // Runs after the authentication service is set. Each provider is asked once per injected
    // instance.
    injectSession(instance, sessionProvider.get());
  }

  public static void injectAuthenticationService(VerifyAccountViewModel instance,
      AuthenticationService authenticationService) {
    instance.authenticationService = authenticationService;
  }

  public static void injectSession(VerifyAccountViewModel instance, Session session) {
    // Stores the provided session as is, with no null check.
    instance.session = session;
  }
}
