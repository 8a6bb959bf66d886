package obg.common.core.bootstrap;

/**
 * Creates {@link Bootstrapper}s and manages the observers told about their progress.
 */
public interface BootstrapperFactory {

    void addBootstrapObserver(BootstrapObserver bootstrapObserver);

    Bootstrapper createBootstrapper();

    void removeBootstrapObserver(BootstrapObserver bootstrapObserver);

    /**
     * Forgets which bootstraps have run, so they run again on the next start.
     */
    void resetExecutionState();
}
