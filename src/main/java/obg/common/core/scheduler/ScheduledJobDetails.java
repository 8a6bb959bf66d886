package obg.common.core.scheduler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * How a job is scheduled.
 */
public class ScheduledJobDetails {

    private final long delay;

    private final boolean loops;

    private final boolean waitForResume;

    private final List<Class<? extends ScheduledJob>> skipWhenJobsRunning;

    /**
     * @param delay               milliseconds from scheduling to running; must be greater than 0
     * @param loops               whether the job is scheduled again, with the same delay, after
     *                            each run
     * @param waitForResume       whether a run due while no activity is resumed waits for the next
     *                            activity resume
     * @param skipWhenJobsRunning a run is skipped while a job of one of these classes is running
     */
    @SafeVarargs
    public ScheduledJobDetails(long delay, boolean loops, boolean waitForResume,
                               Class<? extends ScheduledJob>... skipWhenJobsRunning) {
        this.delay = delay;
        this.loops = loops;
        this.waitForResume = waitForResume;
        this.skipWhenJobsRunning = skipWhenJobsRunning == null
                ? Collections.<Class<? extends ScheduledJob>>emptyList()
                : Collections.unmodifiableList(new ArrayList<>(Arrays.asList(skipWhenJobsRunning)));
    }

    public long getDelay() {
        return delay;
    }

    public boolean loops() {
        return loops;
    }

    public boolean waitForResume() {
        return waitForResume;
    }

    public List<Class<? extends ScheduledJob>> skipWhenJobsRunning() {
        return skipWhenJobsRunning;
    }
}
