/*
 * Dagger MembersInjector that sets the AuthenticationService field of an
 * AuthenticationServiceState. injectMembers fetches from the stored Provider once per call and
 * passes the value to the static setter, which writes the field directly.
 */
package obg.authentication.state;

import dagger.MembersInjector;
import javax.inject.Provider;

import obg.authentication.service.AuthenticationService;

public final class AuthenticationServiceState_MembersInjector implements MembersInjector<AuthenticationServiceState> {
  private final Provider<AuthenticationService> authenticationServiceProvider;

  public AuthenticationServiceState_MembersInjector(
      Provider<AuthenticationService> authenticationServiceProvider) {
    this.authenticationServiceProvider = authenticationServiceProvider;
  }

  public static MembersInjector<AuthenticationServiceState> create(
      Provider<AuthenticationService> authenticationServiceProvider) {
    return new AuthenticationServiceState_MembersInjector(authenticationServiceProvider);
  }

  /**
   * Calling this again fetches anew and overwrites the field already set.
   */
  @Override
  public void injectMembers(AuthenticationServiceState instance) {
    injectAuthenticationService(instance, authenticationServiceProvider.get());
  }

  /**
   * There is no null check, so passing null clears the field.
   */
  public static void injectAuthenticationService(AuthenticationServiceState instance,
      AuthenticationService authenticationService) {
    instance.authenticationService = authenticationService;
  }
}
