/*
 * Holds a trigger, its handlers and an optional listener, and returns this from each setter so
 * calls chain. run hands the handlers to the trigger, and handlers reach the listener through
 * getListener. Until a listener is set, getListener returns a no-op proxy of the listener class,
 * built lazily.
 */
package obg.common.core.networking.impl;

import obg.common.core.networking.ModelHandler;
import obg.common.core.networking.ResponseObserver;
import obg.common.core.networking.Trigger;
import obg.global.core.utils.ReflectionHelper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * ResponseObserver over a Trigger. Until a listener is set, getListener returns a no-op proxy of
 * the listener interface, so handlers can always call it.
 */
public class NetworkResponseObserver<L> implements ResponseObserver<L> {

    private static final Logger log = LoggerFactory.getLogger(NetworkResponseObserver.class);

    private final Class<L> listenerClass;
    private Trigger trigger;
    private L listener;
    private L noOpListener;
    /**
     * Starts empty, so run before any handlers are set still passes the trigger an array.
     */
    private ModelHandler[] handlers = new ModelHandler[0];

    public NetworkResponseObserver(Class<L> listenerClass) {
        this(listenerClass, null);
    }

    public NetworkResponseObserver(Class<L> listenerClass, Trigger trigger) {
        this.listenerClass = listenerClass;
        this.trigger = trigger;
    }

    @Override
    public ResponseObserver<L> listener(L listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void run() {
        // Without a trigger the call only logs, and no handler fires.
        if (trigger == null) {
            log.warn("No trigger attached to the observer of [{}]", listenerClass.getName());
            return;
        }
        trigger.run(handlers);
    }

    @Override
    public L getListener() {
        if (listener != null) {
            return listener;
        }
        // The proxy is built on first use and reused after that; a listener set later takes
        // precedence over it.
        if (noOpListener == null) {
            noOpListener = ReflectionHelper.proxy(listenerClass);
        }
        return noOpListener;
    }

    @Override
    public ResponseObserver<L> networkingResponseListeners(ModelHandler... handlers) {
        // A null array is replaced with an empty one, so trigger.run never receives null.
        this.handlers = handlers == null ? new ModelHandler[0] : handlers;
        return this;
    }

    @Override
    public ResponseObserver<L> attachTrigger(Trigger trigger) {
        this.trigger = trigger;
        return this;
    }
}
