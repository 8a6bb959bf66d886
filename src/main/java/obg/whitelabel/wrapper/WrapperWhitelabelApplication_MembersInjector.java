/*
 * Sets the three package-private dependency fields of WrapperWhitelabelApplication from
 * javax.inject Providers. injectMembers calls get once on each provider, in the order bootstrap
 * factory, push service, then message listener, and passes each value to a matching static setter.
 * Those static setters can also be called on their own to set a single field without going through
 * the providers.
 */
package obg.whitelabel.wrapper;

import javax.inject.Provider;

import dagger.MembersInjector;

import obg.common.core.bootstrap.BootstrapperFactory;
import obg.push.xtremepush.XtremePushService;
import obg.whitelabel.wrapper.push.WrapperMessageResponseListener;

public final class WrapperWhitelabelApplication_MembersInjector implements MembersInjector<WrapperWhitelabelApplication> {
  /**
   * Providers are stored instead of values, so whether repeated injectMembers calls receive new or
   * shared objects depends on each provider.
   */
  private final Provider<BootstrapperFactory> bootstrapperFactoryProvider;

  private final Provider<XtremePushService> xtremePushServiceProvider;

  private final Provider<WrapperMessageResponseListener> wrapperMessageResponseListenerProvider;

  public WrapperWhitelabelApplication_MembersInjector(Provider<BootstrapperFactory> bootstrapperFactoryProvider,
      Provider<XtremePushService> xtremePushServiceProvider,
      Provider<WrapperMessageResponseListener> wrapperMessageResponseListenerProvider) {
    this.bootstrapperFactoryProvider = bootstrapperFactoryProvider;
    this.xtremePushServiceProvider = xtremePushServiceProvider;
    this.wrapperMessageResponseListenerProvider = wrapperMessageResponseListenerProvider;
  }

  /**
   * Returns a new injector, exactly as the constructor would with the same three providers.
   */
  public static MembersInjector<WrapperWhitelabelApplication> create(Provider<BootstrapperFactory> bootstrapperFactoryProvider,
      Provider<XtremePushService> xtremePushServiceProvider,
      Provider<WrapperMessageResponseListener> wrapperMessageResponseListenerProvider) {
    return new WrapperWhitelabelApplication_MembersInjector(bootstrapperFactoryProvider, xtremePushServiceProvider, wrapperMessageResponseListenerProvider);
  }

  @Override
  public void injectMembers(WrapperWhitelabelApplication instance) {
    injectBootstrapperFactory(instance, bootstrapperFactoryProvider.get());
    injectXtremePushService(instance, xtremePushServiceProvider.get());
    injectWrapperMessageResponseListener(instance, wrapperMessageResponseListenerProvider.get());
  }

  public static void injectBootstrapperFactory(WrapperWhitelabelApplication instance,
      BootstrapperFactory bootstrapperFactory) {
    // Writing the field directly works because the field has package access and this class is in
    // the same package, obg.whitelabel.wrapper.
    instance.bootstrapperFactory = bootstrapperFactory;
  }

  public static void injectXtremePushService(WrapperWhitelabelApplication instance,
      XtremePushService xtremePushService) {
    instance.xtremePushService = xtremePushService;
  }

  public static void injectWrapperMessageResponseListener(WrapperWhitelabelApplication instance,
      WrapperMessageResponseListener wrapperMessageResponseListener) {
    instance.wrapperMessageResponseListener = wrapperMessageResponseListener;
  }
}
