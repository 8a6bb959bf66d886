/*
 * Makes WrapperWhitelabelModule.provideWrapperMessageResponseListener available as a javax.inject
 * Provider. Each get() delegates to the static helper, which calls the module and checks the
 * result with Preconditions.checkNotNull. A null listener therefore throws with the quoted
 * message. The factory keeps no state beyond the module it was created with.
 */
package obg.whitelabel.wrapper.ioc;

import obg.whitelabel.wrapper.push.WrapperMessageResponseListener;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WrapperWhitelabelModule_ProvideWrapperMessageResponseListenerFactory implements javax.inject.Provider<WrapperMessageResponseListener> {
  private final WrapperWhitelabelModule module;

  public WrapperWhitelabelModule_ProvideWrapperMessageResponseListenerFactory(
      WrapperWhitelabelModule module) {
    this.module = module;
  }

  @Override
  public WrapperMessageResponseListener get() {
    return provideWrapperMessageResponseListener(module);
  }

  public static WrapperWhitelabelModule_ProvideWrapperMessageResponseListenerFactory create(
      WrapperWhitelabelModule module) {
    return new WrapperWhitelabelModule_ProvideWrapperMessageResponseListenerFactory(module);
  }

  public static WrapperMessageResponseListener provideWrapperMessageResponseListener(
      WrapperWhitelabelModule instance) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideWrapperMessageResponseListener(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
