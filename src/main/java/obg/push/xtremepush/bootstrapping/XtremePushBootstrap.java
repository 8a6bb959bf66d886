/*
 * Startup hook whose init fills the service field through the dependency provider and then calls
 * setup on it; asyncInit does nothing.
 */
package obg.push.xtremepush.bootstrapping;

import obg.common.core.bootstrap.Bootstrap;
import obg.push.xtremepush.XtremePushService;
import obg.push.xtremepush.ioc.XtremePushDependencyProvider;

public class XtremePushBootstrap implements Bootstrap {
  XtremePushService xtremePushService;


  @Override
  public void init() {
    // This must come first, because xtremePushService stays null until inject assigns it.
    XtremePushDependencyProvider.get().inject(this);
    xtremePushService.setup();
  }

  @Override
  public void asyncInit() {
  }
}
