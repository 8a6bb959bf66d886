/*
 * Wraps a module as a Provider, so each get call asks the module's provideXtremePushService again.
 * A null result fails with a NullPointerException carrying the message below.
 */
package obg.push.xtremepush.ioc;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import obg.push.xtremepush.XtremePushService;

public final class XtremePushModule_ProvideXtremePushServiceFactory implements Provider<XtremePushService> {
    private final XtremePushModule module;

    public XtremePushModule_ProvideXtremePushServiceFactory(XtremePushModule module) {
        this.module = module;
    }

    public static XtremePushModule_ProvideXtremePushServiceFactory create(XtremePushModule module) {
        return new XtremePushModule_ProvideXtremePushServiceFactory(module);
    }

    /**
     * Static form, usable without a factory instance; checkNotNull enforces that the provides
     * method never hands out null.
     */
    public static XtremePushService provideXtremePushService(XtremePushModule instance) {
        return Preconditions.checkNotNull(
                instance.provideXtremePushService(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public XtremePushService get() {
        // Nothing is cached here, so every get goes back to the module.
        return provideXtremePushService(module);
    }
}
