package obg.common.core.bootstrap;

/**
 * Initialisation step of a module. Implementations are created through their public no-argument
 * constructor; {@link #asyncInit()} runs on its own thread while {@link #init()} runs on the
 * caller's thread.
 */
public interface Bootstrap {

    /**
     * Synchronous initialisation, run on the thread that starts the bootstrapper.
     */
    void init();

    /**
     * Asynchronous initialisation, run on a separate thread.
     */
    void asyncInit();
}
