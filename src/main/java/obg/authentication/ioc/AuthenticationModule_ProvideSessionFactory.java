/*
 * Dagger factory that asks the module for a Session on every get call and refuses a null result.
 */
package obg.authentication.ioc;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import obg.authentication.service.Session;

public final class AuthenticationModule_ProvideSessionFactory implements Provider {
  private final AuthenticationModule module;

  public AuthenticationModule_ProvideSessionFactory(AuthenticationModule module) {
    this.module = module;
  }

  public static AuthenticationModule_ProvideSessionFactory create(AuthenticationModule module) {
    return new AuthenticationModule_ProvideSessionFactory(module);
  }

  public static Session provideSession(AuthenticationModule module) {
    // Throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(module.provideSession(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Session get() {
    // Returns whatever the module produces each time, typed as Session over the raw Provider.
    return provideSession(module);
  }
}
