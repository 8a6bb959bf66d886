/*
 * Runs one ScheduledJob for the Evernote job library; SchedulerImpl.create builds an instance for
 * each run. onRunJob skips the run when any class in skipWhenJobsRunning has a running
 * InternalJob. Otherwise it runs the job now, or parks it in the scheduler's activity-state maps
 * until an activity resumes. After any pass that does not throw, a looping job is scheduled again,
 * unless cancelJob has set the cancelled flag.
 */
package obg.common.core.scheduler.impl;

import android.util.Log;

import androidx.annotation.NonNull;

import com.evernote.android.job.Job;

import obg.common.core.exception.CommonCoreException;
import obg.common.core.scheduler.AbstractScheduledJob;
import obg.common.core.scheduler.ScheduledJob;
import obg.common.core.scheduler.ScheduledJobDetails;
import obg.global.core.utils.ThreadHelper;

/**
 * Evernote job that runs a {@link ScheduledJob} and reschedules it when it is periodic.
 */
class InternalJob extends Job {

    private ScheduledJob scheduledJob;

    private ScheduledJobDetails scheduledJobDetails;

    private SchedulerImpl scheduler;

    /**
     * Set only by cancelJob; it stops tryRescheduleJob from queueing another request for this job.
     */
    private boolean cancelled = false;

    InternalJob(ScheduledJob scheduledJob, ScheduledJobDetails scheduledJobDetails, SchedulerImpl scheduler) {
        this.scheduledJob = scheduledJob;
        this.scheduledJobDetails = scheduledJobDetails;
        this.scheduler = scheduler;
    }

    private void runScheduledJob() {
        // Only AbstractScheduledJob subclasses get the started() call before run.
        if (scheduledJob instanceof AbstractScheduledJob) {
            ((AbstractScheduledJob) scheduledJob).started();
        }
        try {
            scheduledJob.run();
        } catch (Throwable t) {
            Log.e("InternalJob", "Exception", t);
            // Any Throwable, Errors included, is logged and rethrown as a CommonCoreException.
            // onRunJob then exits before tryRescheduleJob, so this pass does not reschedule a
            // looping job.
            throw new CommonCoreException(CommonCoreException.CommonSdkErrorCode.SCHEDULED_JOB_EXECUTION_FAILED, "Running of ScheduledJob: [" + scheduledJob.getClass().getName() + "] failed");
        }
    }

    private void tryRescheduleJob() {
        if (cancelled) return;

        if (scheduler.isJobDetailPeriodic(scheduledJobDetails))
            // Periodic jobs are scheduled again from the main thread.
            ThreadHelper.runInMainThread(new Runnable() {
                @Override
                public void run() {
                    scheduler.start(scheduledJob);
                }
            });
    }

    void cancelJob() {
        cancelled = true;
        scheduledJob.cancel();
    }

    boolean isRunning() {
        return scheduledJob.isRunning();
    }

    @NonNull
    @Override
    protected Result onRunJob(Params params) {

        // Example: the details list two classes and only the second has a running job. The loop
        // stops there, the run is skipped and a looping job is rescheduled.
        if (scheduledJobDetails.skipWhenJobsRunning().size() > 0) {
            for (Class<? extends ScheduledJob> skipWhenJobClass : scheduledJobDetails.skipWhenJobsRunning()) {
                if (scheduler.isJobRunning(skipWhenJobClass)) {
                    // If jobs this depends on running, reschedule self
                    tryRescheduleJob();

                    return Result.SUCCESS;
                }
            }
        }

        if (!scheduledJobDetails.waitForResume() || scheduler.isActivityResumed()) {
            runScheduledJob();
        } else {
            // Keyed by class, so a second parked run of the same class before a resume is dropped
            // rather than queued twice.
            if (!scheduler.getActivityStateAwareJobs().containsKey(scheduledJob.getClass())) {
                scheduler.getActivityStateAwareJobs().put(scheduledJob.getClass(), scheduledJob);
                scheduler.getActivityStateAwareJobQueue().add(scheduledJob.getClass());
            }
        }

        tryRescheduleJob();

        return Result.SUCCESS;
    }


}
