package obg.common.core.bootstrap;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs its registered bootstrap classes in registration order through the shared
 * {@link BootstrapExecutionHandler}, so a class that already ran (in any bootstrapper of the same
 * factory) is skipped.
 */
public class DefaultBootstrapper implements Bootstrapper {

    private final BootstrapExecutionHandler bootstrapExecutionHandler;

    private final BootstrapperObserverHandler bootstrapperObserverHandler;

    private final List<Class<? extends Bootstrap>> bootstrapClasses = new ArrayList<>();

    DefaultBootstrapper(BootstrapExecutionHandler bootstrapExecutionHandler,
                        BootstrapperObserverHandler bootstrapperObserverHandler) {
        this.bootstrapExecutionHandler = bootstrapExecutionHandler;
        this.bootstrapperObserverHandler = bootstrapperObserverHandler;
    }

    /**
     * Null entries and classes already registered here are ignored.
     */
    @Override
    public Bootstrapper register(Class<? extends Bootstrap>... bootstraps) {
        if (bootstraps != null) {
            synchronized (bootstrapClasses) {
                for (Class<? extends Bootstrap> bootstrapClass : bootstraps) {
                    if (bootstrapClass != null && !bootstrapClasses.contains(bootstrapClass)) {
                        bootstrapClasses.add(bootstrapClass);
                    }
                }
            }
        }
        return this;
    }

    /**
     * Stops at the first bootstrap whose synchronous initialisation fails: the observers are told
     * and the {@link obg.common.core.exception.CommonCoreException} is rethrown.
     */
    @Override
    public void start() {
        List<Class<? extends Bootstrap>> toRun;
        synchronized (bootstrapClasses) {
            toRun = new ArrayList<>(bootstrapClasses);
        }
        for (Class<? extends Bootstrap> bootstrapClass : toRun) {
            try {
                bootstrapExecutionHandler.execute(bootstrapClass);
            } catch (RuntimeException e) {
                bootstrapperObserverHandler.triggerBootstrapFailed(e);
                throw e;
            }
        }
    }
}
