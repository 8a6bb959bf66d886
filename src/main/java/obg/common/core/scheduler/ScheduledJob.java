package obg.common.core.scheduler;

/**
 * Work run by the {@link Scheduler}. Each job class is scheduled at most once at a time.
 */
public interface ScheduledJob {

    void run();

    /**
     * Asks a running job to stop.
     */
    void cancel();

    boolean isRunning();
}
