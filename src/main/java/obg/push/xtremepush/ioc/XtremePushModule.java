package obg.push.xtremepush.ioc;

import android.app.Application;

import obg.global.core.utils.ReflectionHelper;
import obg.push.xtremepush.XtremePushService;
import obg.push.xtremepush.impl.XtremePushServiceImpl;

/**
 * Module required for creating the XtremePush Dagger components
 */
public class XtremePushModule {

    /**
     * Module constructor
     *
     * @param application Application object
     */
    public XtremePushModule(final Application application) {
    }


    /**
     * Creates the XtremePush service singleton instance.
     *
     * @return new or existing {@link XtremePushService} instance.
     */
    protected XtremePushService createXtremePushService() {
        // Goes through the reflection singleton helper, so repeated calls are meant to hand back
        // the same service instance rather than build a new one.
        return ReflectionHelper.singleton(XtremePushServiceImpl.class);
    }


    /**
     * Creates the instance for {@link XtremePushService}
     *
     * @return new or existing {@link XtremePushService} instance.
     */
    public XtremePushService provideXtremePushService() {
        // Public entry used by the factory; subclasses can change the result by overriding
        // createXtremePushService.
        return createXtremePushService();
    }
}
