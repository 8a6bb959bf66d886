package obg.common.core.bootstrap;

/**
 * Runs a list of {@link Bootstrap} classes.
 */
public interface Bootstrapper {

    /**
     * Adds bootstrap classes; they run in the order they were registered.
     *
     * @param bootstraps the bootstrap classes
     * @return this bootstrapper, for chaining
     */
    Bootstrapper register(Class<? extends Bootstrap>... bootstraps);

    /**
     * Runs every registered bootstrap that has not run yet.
     */
    void start();
}
