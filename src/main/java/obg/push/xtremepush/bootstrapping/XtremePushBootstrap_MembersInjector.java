/*
 * Assigns XtremePushBootstrap's package-private service field. create and the constructor only
 * store the provider. injectMembers calls the provider's get each time it runs, so the instance
 * receives whatever the provider returns at that moment. The static injectXtremePushService sets
 * the field directly and bypasses any provider.
 */
package obg.push.xtremepush.bootstrapping;

import dagger.MembersInjector;

import obg.push.xtremepush.XtremePushService;

public final class XtremePushBootstrap_MembersInjector implements MembersInjector<XtremePushBootstrap> {
  private final javax.inject.Provider<XtremePushService> xtremePushServiceProvider;

  public XtremePushBootstrap_MembersInjector(javax.inject.Provider<XtremePushService> xtremePushServiceProvider) {
    this.xtremePushServiceProvider = xtremePushServiceProvider;
  }

  public static MembersInjector<XtremePushBootstrap> create(
      javax.inject.Provider<XtremePushService> xtremePushServiceProvider) {
    return new XtremePushBootstrap_MembersInjector(xtremePushServiceProvider);
  }

  @Override
  public void injectMembers(XtremePushBootstrap instance) {
    instance.xtremePushService = xtremePushServiceProvider.get();
  }

  public static void injectXtremePushService(XtremePushBootstrap instance,
      XtremePushService xtremePushService) {
    instance.xtremePushService = xtremePushService;
  }
}
