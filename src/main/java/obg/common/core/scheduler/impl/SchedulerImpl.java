/*
 * Schedules ScheduledJob instances through the Evernote JobManager and also acts as its
 * JobCreator. start stores the job and its details by class, builds an exact-delay JobRequest
 * tagged with the class name and records the returned request id. When the request fires, create
 * maps the tag back to the stored job and wraps it in an InternalJob. setup has to run before
 * start, because it creates the JobManager and registers this creator. A lifecycle monitor tracks
 * whether an activity is resumed and sends parked jobs to a thread pool on resume.
 */
package obg.common.core.scheduler.impl;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobCreator;
import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobRequest;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;

import obg.common.core.ioc.CommonCoreDependencyProvider;
import obg.common.core.lifecycle.AbstractActivityLifecycleMonitor;
import obg.common.core.lifecycle.ActivityLifecycleService;
import obg.common.core.scheduler.ScheduledJob;
import obg.common.core.scheduler.ScheduledJobDetails;
import obg.common.core.scheduler.ScheduledJobSubscription;
import obg.common.core.scheduler.Scheduler;
import obg.global.core.utils.ReflectionHelper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SchedulerImpl implements Scheduler, JobCreator {

    private static final Logger log = LoggerFactory.getLogger(SchedulerImpl.class);

    @Inject
    Application application;

    @Inject
    ActivityLifecycleService activityLifecycleService;

    /**
     * A cached pool creates threads as needed, so parked jobs run off the lifecycle callback's
     * thread.
     */
    private ExecutorService executorService = Executors.newCachedThreadPool();

    /**
     * One entry per job class, so starting another instance of the same class replaces the stored
     * job and its details.
     */
    private Map<Class<? extends ScheduledJob>, InternalScheduledJob> scheduledJobDefinitions = new ConcurrentHashMap<>();

    /**
     * Holds the latest Evernote request id per job class. cancel reads it and returns early when
     * no id is stored.
     */
    private Map<Class<? extends ScheduledJob>, Integer> queuedJobIds = new ConcurrentHashMap<>();

    // Jobs that wait for an activity resume are held here until it happens
    private boolean activityResumed;
    /**
     * The set's insertion order decides the order in which parked jobs are dispatched on resume.
     * InternalJob adds to this set and to activityStateAwareJobs together.
     */
    LinkedHashSet<Class<? extends ScheduledJob>> activityStateAwareJobQueue = new LinkedHashSet<>();
    Map<Class<? extends ScheduledJob>, ScheduledJob> activityStateAwareJobs = new ConcurrentHashMap<>();

    private AbstractActivityLifecycleMonitor activityLifecycleMonitor = new AbstractActivityLifecycleMonitor() {

        @Override
        public void onActivityPaused(Activity activity) {
            activityResumed = false;
        }

        @Override
        public void onActivityResumed(Activity activity) {
            activityResumed = true;

            // Run the jobs, that need resume to run, now.
            Iterator<Class<? extends ScheduledJob>> iterator = activityStateAwareJobQueue.iterator();
            while (iterator.hasNext()) {
                final Class<? extends ScheduledJob> scheduledJobClass = iterator.next();
                final ScheduledJob scheduledJob = activityStateAwareJobs.get(scheduledJobClass);
                // Entries are cleared before dispatch, so each parked job runs once, even if the
                // activity pauses and resumes again.
                activityStateAwareJobs.remove(scheduledJobClass);
                // Removing through the iterator keeps the loop valid; removing from the set
                // directly would throw ConcurrentModificationException.
                iterator.remove();
                executorService.execute(new Runnable() {
                    @Override
                    public void run() {
                        // Calls run directly, without the started() call or the exception wrapping
                        // that InternalJob applies.
                        scheduledJob.run();
                    }
                });
            }
        }
    };


    private boolean initialized = false;

    public SchedulerImpl() {

        // Injection has to come first, because registerMonitor needs activityLifecycleService to
        // be set.
        CommonCoreDependencyProvider.get().inject(this);

        activityLifecycleService.registerMonitor(activityLifecycleMonitor);
    }

    @NonNull
    private JobRequest buildJobRequest(ScheduledJob scheduledJob, ScheduledJobDetails scheduledJobDetails) {

        // The tag is the class name, which create later resolves back to a class, so the class
        // must be loadable by that name.
        JobRequest jobRequest = new JobRequest.Builder(scheduledJob.getClass().getName())
                .setRequiresBatteryNotLow(false)
                .setRequiredNetworkType(JobRequest.NetworkType.ANY)
                .setRequiresDeviceIdle(false)
                .setRequiresStorageNotLow(false)
                .setUpdateCurrent(true)
                .setExact(scheduledJobDetails.getDelay())
                .build();

        return jobRequest;
    }

    @Override
    public void cancel(Class<? extends ScheduledJob> scheduledJobClass) {
        Integer jobRequestId = queuedJobIds.get(scheduledJobClass);
        if (null == jobRequestId) return;
        queuedJobIds.remove(scheduledJobClass);

        removeJobFromQueue(scheduledJobClass);

        // The pending request is cancelled first. Then getJob finds an instance that is still
        // executing, and its cancelled flag stops it from rescheduling itself.
        JobManager.instance().cancel(jobRequestId);

        Job evernoteJob = JobManager.instance().getJob(jobRequestId);
        if (evernoteJob instanceof InternalJob)
            ((InternalJob) evernoteJob).cancelJob();
    }

    @Override
    public Job create(String tag) {

        log.info("Creating JOB: " + tag);

        Class<?> scheduledJobClass = ReflectionHelper.getClass(tag);
        // Returning null tells JobManager that this creator does not handle the tag, as for
        // classes that cannot be loaded or were never started.
        if (null == scheduledJobClass)
            return null;

        InternalScheduledJob internalScheduledJob = scheduledJobDefinitions.get(scheduledJobClass);
        if (null == internalScheduledJob) return null;

        ScheduledJob scheduledJob = internalScheduledJob.getScheduledJob();

        // The cast holds, since the class was found as a key in scheduledJobDefinitions, whose
        // keys are ScheduledJob classes.
        ScheduledJobDetails scheduledJobDetails = getJobDetails((Class<? extends ScheduledJob>) scheduledJobClass);
        InternalJob internalJob = new InternalJob(scheduledJob, scheduledJobDetails, this);

        return internalJob;
    }

    public LinkedHashSet<Class<? extends ScheduledJob>> getActivityStateAwareJobQueue() {
        return activityStateAwareJobQueue;
    }

    public Map<Class<? extends ScheduledJob>, ScheduledJob> getActivityStateAwareJobs() {
        return activityStateAwareJobs;
    }

    @Override
    public int getJobCount() {
        // Counts every request the JobManager holds, whatever tag or creator it belongs to.
        return JobManager.instance().getAllJobRequests().size();
    }


    @Override
    public ScheduledJobDetails getJobDetails(Class<? extends ScheduledJob> scheduledJob) {
        return scheduledJobDefinitions.get(scheduledJob).getScheduledJobDetails();
    }

    public Map<Class<? extends ScheduledJob>, Integer> getQueuedJobIds() {
        return queuedJobIds;
    }

    public boolean isActivityResumed() {
        return activityResumed;
    }

    boolean isJobDetailPeriodic(ScheduledJobDetails details) {
        // The loops flag alone decides whether InternalJob reschedules after a run.
        return details.loops();
    }

    @Override
    public boolean isJobRunning(Class<? extends ScheduledJob> scheduledJob) {

        // Looks up jobs by the class-name tag used in buildJobRequest, and checks the running
        // state only on InternalJob instances.
        for (Job job : JobManager.instance().getAllJobsForTag(scheduledJob.getName())) {
            if (job instanceof InternalJob) {
                if (((InternalJob) job).isRunning()) {
                    return true;
                }
            }
        }

        return false;
    }

    void removeJobFromQueue(Class<? extends ScheduledJob> scheduledJobClass) {

        activityStateAwareJobQueue.remove(scheduledJobClass);
        activityStateAwareJobs.remove(scheduledJobClass);

    }

    @Override
    public void setup() {

        // The flag makes repeat calls no-ops, so the creator is added only once.
        if (initialized) return;
        initialized = true;

        JobManager.create(application).addJobCreator(this);
    }

    @Override
    public ScheduledJobSubscription start(ScheduledJob scheduledJob, ScheduledJobDetails scheduledJobDetails) {

        // Returns null without scheduling anything when either argument is null.
        if (null == scheduledJob || null == scheduledJobDetails) return null;

        scheduledJobDefinitions.put(scheduledJob.getClass(), new InternalScheduledJob(scheduledJob, scheduledJobDetails));

        JobRequest scheduledJobRequest = buildJobRequest(scheduledJob, scheduledJobDetails);
        // schedule returns the new request id. queuedJobIds then overwrites any earlier id for the
        // class, so it holds only the latest one.
        int jobId = scheduledJobRequest.schedule();

        queuedJobIds.put(scheduledJob.getClass(), jobId);

        return new ScheduledJobSubscription(scheduledJob.getClass());
    }

    void start(ScheduledJob scheduledJob) {
        // Reuses the details stored by an earlier start; InternalJob calls this to reschedule
        // looping jobs.
        start(scheduledJob, scheduledJobDefinitions.get(scheduledJob.getClass()).getScheduledJobDetails());
    }
}
