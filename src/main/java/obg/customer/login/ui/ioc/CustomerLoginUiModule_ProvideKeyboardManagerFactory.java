/*
 * Provides a KeyboardManager by calling the module's provideKeyboardManager on every get, with no
 * caching in this class. A null result fails fast: Preconditions.checkNotNull throws a
 * NullPointerException carrying the message about non-@Nullable methods.
 */
package obg.customer.login.ui.ioc;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import obg.customer.login.ui.feature.KeyboardManager;

public final class CustomerLoginUiModule_ProvideKeyboardManagerFactory implements Provider<KeyboardManager> {
  private final CustomerLoginUiModule module;

  public CustomerLoginUiModule_ProvideKeyboardManagerFactory(CustomerLoginUiModule module) {
    this.module = module;
  }

  public static CustomerLoginUiModule_ProvideKeyboardManagerFactory create(CustomerLoginUiModule module) {
    return new CustomerLoginUiModule_ProvideKeyboardManagerFactory(module);
  }

  /**
   * Static entry point so generated code can obtain the value without creating a factory instance.
   */
  public static KeyboardManager provideKeyboardManager(CustomerLoginUiModule instance) {
    return Preconditions.checkNotNull(instance.provideKeyboardManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public KeyboardManager get() {
    return provideKeyboardManager(module);
  }
}
