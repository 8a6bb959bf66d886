package obg.common.core.bootstrap;

/**
 * Told about the progress of bootstraps. Callbacks about asynchronous processes and failures of
 * them come from the bootstrap's own thread.
 */
public interface BootstrapObserver {

    void onBootstrapSynchronousProcessStarted(Bootstrap bootstrap);

    void onBootstrapSynchronousProcessFinished(Bootstrap bootstrap);

    void onBootstrapAsynchronousProcessStarted(Bootstrap bootstrap);

    void onBootstrapAsynchronousProcessFinished(Bootstrap bootstrap);

    /**
     * No asynchronous process is running any more: every one started so far has finished or
     * failed.
     *
     * @param finished number of asynchronous processes that finished without error
     * @param failed   number of asynchronous processes that failed
     */
    void onBootstrapAsynchronousProcessesCompleted(int finished, int failed);

    /**
     * A bootstrap failed, synchronously or asynchronously.
     */
    void onBootstrapFailed(Throwable error);
}
