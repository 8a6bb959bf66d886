/*
 * Wraps WrapperWhitelabelModule.provideInputMethodManager as a javax.inject Provider. Each get()
 * asks the module again, which looks the service up on the Application each time. A null result
 * makes Preconditions.checkNotNull throw with the quoted message, so callers never receive null.
 */
package obg.whitelabel.wrapper.ioc;

import android.view.inputmethod.InputMethodManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WrapperWhitelabelModule_ProvideInputMethodManagerFactory implements javax.inject.Provider<InputMethodManager> {
  private final WrapperWhitelabelModule module;

  public WrapperWhitelabelModule_ProvideInputMethodManagerFactory(WrapperWhitelabelModule module) {
    this.module = module;
  }

  @Override
  public InputMethodManager get() {
    return provideInputMethodManager(module);
  }

  public static WrapperWhitelabelModule_ProvideInputMethodManagerFactory create(
      WrapperWhitelabelModule module) {
    return new WrapperWhitelabelModule_ProvideInputMethodManagerFactory(module);
  }

  public static InputMethodManager provideInputMethodManager(WrapperWhitelabelModule instance) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideInputMethodManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
