/*
 * Dagger factory that obtains a PINService from the module on each request, refusing null.
 */
package obg.authentication.ioc;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import obg.authentication.service.PINService;

public final class AuthenticationModule_ProvidePINServiceFactory implements Provider {
  private final AuthenticationModule module;

  public AuthenticationModule_ProvidePINServiceFactory(AuthenticationModule module) {
    this.module = module;
  }

  public static AuthenticationModule_ProvidePINServiceFactory create(
      AuthenticationModule module) {
    return new AuthenticationModule_ProvidePINServiceFactory(module);
  }

  public static PINService providePINService(AuthenticationModule module) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(module.providePINService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PINService get() {
    // The covariant return narrows the raw Provider's Object; no caching happens here.
    return providePINService(module);
  }
}
