/*
 * Declares injection entry points for a bootstrap object and the service implementation.
 */
package obg.push.xtremepush.ioc;

import obg.push.xtremepush.bootstrapping.XtremePushBootstrap;
import obg.push.xtremepush.impl.XtremePushServiceImpl;

public interface XtremePushComponent {

    void inject(XtremePushBootstrap bootstrap);

    void inject(XtremePushServiceImpl service);
}
