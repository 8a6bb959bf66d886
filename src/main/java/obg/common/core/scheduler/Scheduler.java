package obg.common.core.scheduler;

/**
 * Schedules {@link ScheduledJob}s; jobs are told apart by their class.
 */
public interface Scheduler {

    /**
     * Connects the scheduler to the job manager; must run before jobs are started.
     */
    void setup();

    /**
     * Schedules the job, replacing a job of the same class that is scheduled.
     *
     * @return the subscription of the job, or null if job or details are null
     */
    ScheduledJobSubscription start(ScheduledJob scheduledJob, ScheduledJobDetails scheduledJobDetails);

    void cancel(Class<? extends ScheduledJob> scheduledJobClass);

    /**
     * @return the number of pending job requests
     */
    int getJobCount();

    ScheduledJobDetails getJobDetails(Class<? extends ScheduledJob> scheduledJob);

    boolean isJobRunning(Class<? extends ScheduledJob> scheduledJob);
}
