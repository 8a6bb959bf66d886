/*
 * Dagger factory that obtains a LegacyPINService from the module on each request and passes it
 * through a null check.
 */
package obg.authentication.ioc;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import obg.authentication.service.LegacyPINService;

public final class AuthenticationModule_ProvideLegacyPINServiceFactory implements Provider {
  private final AuthenticationModule module;

  public AuthenticationModule_ProvideLegacyPINServiceFactory(AuthenticationModule module) {
    this.module = module;
  }

  public static AuthenticationModule_ProvideLegacyPINServiceFactory create(
      AuthenticationModule module) {
    return new AuthenticationModule_ProvideLegacyPINServiceFactory(module);
  }

  public static LegacyPINService provideLegacyPINService(AuthenticationModule module) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(module.provideLegacyPINService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LegacyPINService get() {
    // Narrows the raw Provider's Object return to LegacyPINService; no value is cached.
    return provideLegacyPINService(module);
  }
}
