package obg.common.core.scheduler;

/**
 * Job whose running flag is kept here: the scheduler calls {@link #started()} right before
 * {@link #run()}, and the job calls {@link #finished()} when its work is done.
 */
public abstract class AbstractScheduledJob implements ScheduledJob {

    private volatile boolean running;

    /**
     * Called by the scheduler before each run.
     */
    public void started() {
        running = true;
    }

    /**
     * To be called by the job when a run ends.
     */
    protected void finished() {
        running = false;
    }

    @Override
    public void cancel() {
        running = false;
    }

    @Override
    public boolean isRunning() {
        return running;
    }
}
