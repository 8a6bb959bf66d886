package obg.common.core.bootstrap;

import java.util.ArrayList;
import java.util.Collections;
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

    @Override
    public Bootstrapper register(Class<? extends Bootstrap>... bootstraps) {
        Collections.addAll(bootstrapClasses, bootstraps);
        return this;
    }

    /**
     * Stops at the first bootstrap whose synchronous initialisation fails, rethrowing its
     * {@link obg.common.core.exception.CommonCoreException}.
     */
    @Override
    public void start() {
        for (Class<? extends Bootstrap> bootstrapClass : bootstrapClasses) {
            bootstrapExecutionHandler.execute(bootstrapClass);
        }
    }
}
