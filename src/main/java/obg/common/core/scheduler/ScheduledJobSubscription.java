package obg.common.core.scheduler;

import obg.common.core.ioc.CommonCoreDependencyProvider;

/**
 * Handle of a started job class.
 */
public class ScheduledJobSubscription {

    Scheduler scheduler;

    private final Class<? extends ScheduledJob> scheduledJobClass;

    public ScheduledJobSubscription(Class<? extends ScheduledJob> scheduledJobClass) {
        CommonCoreDependencyProvider.get().inject(this);
        this.scheduledJobClass = scheduledJobClass;
    }

    /**
     * Cancels the job: its pending run is dropped and a running instance is cancelled.
     */
    public void cancel() {
        scheduler.cancel(scheduledJobClass);
    }
}
