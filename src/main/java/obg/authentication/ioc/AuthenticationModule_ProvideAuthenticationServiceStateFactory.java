/*
 * Dagger factory that supplies the AuthenticationServiceState, such as the one the bootstrap
 * registers with global state, by asking the module each time get is called.
 */
package obg.authentication.ioc;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import obg.authentication.state.AuthenticationServiceState;

public final class AuthenticationModule_ProvideAuthenticationServiceStateFactory implements Provider {
  private final AuthenticationModule module;

  public AuthenticationModule_ProvideAuthenticationServiceStateFactory(
      AuthenticationModule module) {
    this.module = module;
  }

  public static AuthenticationModule_ProvideAuthenticationServiceStateFactory create(
      AuthenticationModule module) {
    return new AuthenticationModule_ProvideAuthenticationServiceStateFactory(module);
  }

  public static AuthenticationServiceState provideAuthenticationServiceState(
      AuthenticationModule module) {
    // Rejects a null from the module with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideAuthenticationServiceState(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AuthenticationServiceState get() {
    // Each call goes back to the module, so sharing one state object depends on the module's
    // method.
    return provideAuthenticationServiceState(module);
  }
}
