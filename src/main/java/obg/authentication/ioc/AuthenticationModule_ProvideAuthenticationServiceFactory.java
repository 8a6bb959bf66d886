/*
 * Dagger factory that supplies an AuthenticationService by calling the module's provide method on
 * every request, with no caching here.
 */
package obg.authentication.ioc;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import obg.authentication.service.AuthenticationService;

public final class AuthenticationModule_ProvideAuthenticationServiceFactory implements Provider {
  private final AuthenticationModule module;

  public AuthenticationModule_ProvideAuthenticationServiceFactory(AuthenticationModule module) {
    this.module = module;
  }

  public static AuthenticationModule_ProvideAuthenticationServiceFactory create(
      AuthenticationModule module) {
    return new AuthenticationModule_ProvideAuthenticationServiceFactory(module);
  }

  public static AuthenticationService provideAuthenticationService(AuthenticationModule module) {
    // A null from the module throws a NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(module.provideAuthenticationService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AuthenticationService get() {
    // Narrows the raw Provider's Object return type to AuthenticationService.
    return provideAuthenticationService(module);
  }
}
