/*
 * Registers two trackers with the broker, one that throws and one that records, then tracks a
 * single event. A latch waits up to five seconds for both to be called. The failing tracker must
 * not keep the other from receiving the event, which arrives as the enum constant's name.
 */
package obg.common.core.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import obg.common.core.ioc.TestCommonCoreComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TrackingBrokerTest {

    enum Event { LOGIN }

    @Test
    public void everyRegisteredTrackerGetsTheEventEvenWhenAnotherFails() throws Exception {
        TrackingBroker broker = TestCommonCoreComponent.install(RuntimeEnvironment.getApplication()).provideTrackingBroker();
        // One count per tracker; the throwing tracker counts down before it throws, so both count.
        CountDownLatch delivered = new CountDownLatch(2);
        // A thread-safe list, since delivery may happen off the test thread.
        List<String> seen = new CopyOnWriteArrayList<>();
        broker.register(event -> {
            delivered.countDown();
            throw new IllegalStateException("tracker down");
        }, event -> {
            seen.add(event);
            delivered.countDown();
        });

        broker.track(Event.LOGIN);

        assertTrue(delivered.await(5, TimeUnit.SECONDS));
        // The enum reaches the tracker as its name, LOGIN.
        assertEquals(List.of("LOGIN"), seen);
    }
}
