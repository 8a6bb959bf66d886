/*
 * Checks that bootstrappers from one DefaultBootstrapperFactory run each registered Bootstrap's
 * init on the calling thread, and run each class once per factory even when it is registered twice
 * or again in a later bootstrapper, until resetExecutionState. Asynchronous parts must run on
 * other threads. Observers added to the factory must hear of synchronous finishes and failures.
 * The static lists and latch are shared by the bootstraps and the tests, so each test sets the
 * latch before calling start.
 */
package obg.common.core.bootstrap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import obg.common.core.exception.CommonCoreException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BootstrapperTest {

    static final List<String> events = Collections.synchronizedList(new ArrayList<>());
    /**
     * Filled from the asynchronous threads, hence the synchronized list.
     */
    static final List<Thread> asyncThreads = Collections.synchronizedList(new ArrayList<>());
    /**
     * Replaced by each test before start; every asyncInit counts it down once, so its initial
     * count is the number of asynchronous parts the test waits for.
     */
    static CountDownLatch asyncDone;

    /**
     * Records its init in events; its asyncInit, which the subclasses below inherit unless they
     * override it, records the running thread and counts the latch down.
     */
    public static class First implements Bootstrap {
        @Override
        public void init() {
            events.add("First.init");
        }

        @Override
        public void asyncInit() {
            asyncThreads.add(Thread.currentThread());
            asyncDone.countDown();
        }
    }

    /**
     * Overrides only init, so its asynchronous part also counts the latch down.
     */
    public static class Second extends First {
        @Override
        public void init() {
            events.add("Second.init");
        }
    }

    /**
     * Its init throws; start is expected to wrap that in a CommonCoreException coded
     * BOOTSTRAP_INITIALISATION that keeps the original as cause.
     */
    public static class Failing extends First {
        @Override
        public void init() {
            throw new IllegalStateException("no config");
        }
    }

    public static class FailingAsync extends First {
        @Override
        public void asyncInit() {
            // Counted before the throw, because nothing after the throw runs; the test can
            // therefore see the latch reach zero before the failure is reported.
            asyncDone.countDown();
            throw new IllegalStateException("no network");
        }
    }

    /**
     * Records only synchronous finishes and failures, by the bootstrap's simple class name or the
     * error code.
     */
    static class Recorder implements BootstrapObserver {
        /**
         * Failures of asynchronous parts arrive from other threads, so the list is synchronized.
         */
        final List<String> seen = Collections.synchronizedList(new ArrayList<>());

        @Override
        public void onBootstrapSynchronousProcessStarted(Bootstrap bootstrap) {
        }

        @Override
        public void onBootstrapSynchronousProcessFinished(Bootstrap bootstrap) {
            seen.add("finished " + bootstrap.getClass().getSimpleName());
        }

        @Override
        public void onBootstrapAsynchronousProcessStarted(Bootstrap bootstrap) {
        }

        @Override
        public void onBootstrapAsynchronousProcessFinished(Bootstrap bootstrap) {
        }

        @Override
        public void onBootstrapAsynchronousProcessesCompleted(int finished, int failed) {
        }

        @Override
        public void onBootstrapFailed(Throwable error) {
            // Assumes every reported error is a CommonCoreException; the string form of its code
            // is what the tests match against.
            seen.add("failed " + ((CommonCoreException) error).getCode());
        }
    }

    @Test
    public void runsEachRegisteredBootstrapOnceInOrderWithItsAsyncPartOnItsOwnThread() throws Exception {
        // The static lists outlive a test, so they are emptied first.
        events.clear();
        asyncThreads.clear();
        // Two: one asynchronous part for each distinct class in the first bootstrapper.
        asyncDone = new CountDownLatch(2);
        DefaultBootstrapperFactory factory = new DefaultBootstrapperFactory();
        Recorder observer = new Recorder();
        factory.addBootstrapObserver(observer);

        // First, Second, First runs as First.init, Second.init: the duplicate First is skipped.
        factory.createBootstrapper().register(First.class, Second.class, First.class).start();
        // Second already ran for this factory, so this adds no event and events stays at two
        // entries.
        factory.createBootstrapper().register(Second.class).start();

        assertEquals(List.of("First.init", "Second.init"), events);
        assertEquals(List.of("finished First", "finished Second"), observer.seen);
        // await returns false on timeout, which fails the test instead of hanging it.
        assertTrue(asyncDone.await(5, TimeUnit.SECONDS));
        for (Thread thread : asyncThreads) {
            assertNotSame(Thread.currentThread(), thread);
        }

        // After the reset Second runs again, appending its event at index 2.
        factory.resetExecutionState();
        factory.createBootstrapper().register(Second.class).start();
        assertEquals("Second.init", events.get(2));
    }

    @Test
    public void failuresAreWrappedWithTheirBootstrapAndAnAsynchronousOneIsReported() throws Exception {
        // Failing and FailingAsync both count this latch: Failing through the asyncInit it
        // inherits from First.
        asyncDone = new CountDownLatch(2);
        DefaultBootstrapperFactory factory = new DefaultBootstrapperFactory();
        Recorder observer = new Recorder();
        factory.addBootstrapObserver(observer);
        try {
            factory.createBootstrapper().register(Failing.class).start();
            // Reached only if start did not throw.
            fail();
        } catch (CommonCoreException e) {
            assertSame(CommonCoreException.CommonSdkErrorCode.BOOTSTRAP_INITIALISATION, e.getCode());
            assertTrue(e.getCause() instanceof IllegalStateException);
        }

        // FailingAsync keeps First's init, so the synchronous part succeeds and start returns
        // normally; the asynchronous failure goes to the observer instead.
        factory.createBootstrapper().register(FailingAsync.class).start();
        assertTrue(asyncDone.await(5, TimeUnit.SECONDS));
        // The failure notice comes after the countdown, so the test polls for up to 5 s rather
        // than asserting at once.
        long end = System.currentTimeMillis() + 5000;
        while (!observer.seen.contains("failed BOOTSTRAP_ASYNCHRONOUS_INITIALISATION") && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        // the asynchronous part may fail before or after the synchronous one finishes
        assertEquals(Set.of("finished FailingAsync", "failed BOOTSTRAP_ASYNCHRONOUS_INITIALISATION"), Set.copyOf(observer.seen));
    }
}
