/*
 * Exercises SchedulerImpl on top of android-job: a job is started with ScheduledJobDetails and its
 * request id is read from getQueuedJobIds. The run is then triggered by hand through the
 * scheduler's JobCreator. setUp builds the lifecycle service and the scheduler, sets the scheduler
 * up and resets the run counter. One test checks that a looping job is queued again under a new id
 * and that cancelling empties the queue. The other checks that a job set to wait for resume runs
 * only once an activity resumes.
 */
package obg.common.core.scheduler.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.evernote.android.job.JobManager;

import java.util.concurrent.atomic.AtomicInteger;

import obg.common.core.ioc.CommonCoreModule;
import obg.common.core.ioc.TestCommonCoreComponent;
import obg.common.core.scheduler.AbstractScheduledJob;
import obg.common.core.scheduler.ScheduledJobDetails;
import obg.common.core.scheduler.ScheduledJobSubscription;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SchedulerTest {

    /**
     * Static so runs are counted whichever CountingJob instance the scheduler ends up running;
     * setUp resets it to 0 for each test.
     */
    static final AtomicInteger runs = new AtomicInteger();

    public static class CountingJob extends AbstractScheduledJob {
        @Override
        public void run() {
            runs.incrementAndGet();
        }
    }

    private SchedulerImpl scheduler;

    @Before
    public void setUp() {
        CommonCoreModule module = TestCommonCoreComponent.install(RuntimeEnvironment.getApplication());
        // Requested before the scheduler; the resume test depends on activity resumes being
        // observed.
        module.provideActivityLifecycleService();
        scheduler = (SchedulerImpl) module.provideScheduler();
        scheduler.setup();
        runs.set(0);
    }

    /** Runs the job the way android-job does when the request is due: through the scheduler's JobCreator. */
    private void runDueJob() {
        ((InternalJob) scheduler.create(CountingJob.class.getName())).onRunJob(null);
    }

    @Test
    public void aScheduledJobRunsWhenDueAndALoopingOneIsScheduledAgain() {
        // With (60_000, true, false) the job is queued again after running, as checked below; the
        // second test's (false, true) is the one held until an activity resumes.
        ScheduledJobSubscription subscription =
                scheduler.start(new CountingJob(), new ScheduledJobDetails(60_000, true, false));
        // Maps the job class to its current android-job request id; the value unboxes to int here.
        int firstRequest = scheduler.getQueuedJobIds().get(CountingJob.class);
        assertNotNull(JobManager.instance().getJobRequest(firstRequest));

        runDueJob();
        // The re-queued job gets a new request id, so the wait ends once the stored id differs
        // from the first one.
        TestCommonCoreComponent.awaitOnMainLooper(() -> scheduler.getQueuedJobIds().get(CountingJob.class) != firstRequest);

        assertEquals(1, runs.get());
        subscription.cancel();
        // cancel() removes the class from the queued ids, leaving the map empty.
        assertTrue(scheduler.getQueuedJobIds().isEmpty());
    }

    @Test
    public void aJobThatWaitsForResumeRunsOnceAnActivityIsResumed() throws Exception {
        scheduler.start(new CountingJob(), new ScheduledJobDetails(60_000, false, true));

        runDueJob();
        // Due but held: no activity has resumed yet, so the job has not run.
        assertEquals(0, runs.get());

        // setup() drives the activity through create, start and resume, which releases the held
        // job.
        Robolectric.buildActivity(Activity.class).setup();
        TestCommonCoreComponent.awaitOnMainLooper(() -> runs.get() == 1);
    }
}
