/*
 * Adapts WrapperWhitelabelModule.provideCookieManager to a javax.inject Provider. get() calls the
 * module each time, and Preconditions.checkNotNull throws with the quoted message if the module
 * returns null. The static provideCookieManager applies the same null check without building a
 * factory.
 */
package obg.whitelabel.wrapper.ioc;

import android.webkit.CookieManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WrapperWhitelabelModule_ProvideCookieManagerFactory implements javax.inject.Provider<CookieManager> {
  private final WrapperWhitelabelModule module;

  public WrapperWhitelabelModule_ProvideCookieManagerFactory(WrapperWhitelabelModule module) {
    this.module = module;
  }

  @Override
  public CookieManager get() {
    return provideCookieManager(module);
  }

  public static WrapperWhitelabelModule_ProvideCookieManagerFactory create(
      WrapperWhitelabelModule module) {
    return new WrapperWhitelabelModule_ProvideCookieManagerFactory(module);
  }

  public static CookieManager provideCookieManager(WrapperWhitelabelModule instance) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideCookieManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
