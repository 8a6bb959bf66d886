/*
 * Fans each tracking event out to every registered Tracker, running each delivery as its own task
 * on a cached thread pool. Enum events are passed on by constant name, so trackers only ever
 * receive strings. A tracker that fails is logged and does not stop the others.
 */
package obg.common.core.tracking.impl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import obg.common.core.tracking.Tracker;
import obg.common.core.tracking.TrackingBroker;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TrackingBrokerImpl implements TrackingBroker {

    private static final Logger log = LoggerFactory.getLogger(TrackingBrokerImpl.class);

    /**
     * A HashSet, so a tracker registered twice is kept once, as judged by its equals.
     */
    Set<Tracker> trackers = new HashSet<Tracker>();
    private ExecutorService executorService = Executors.newCachedThreadPool();

    @Override
    public void register(Tracker... trackers) {
        Collections.addAll(this.trackers, trackers);
    }

    @Override
    public void track(final Enum trackingEvent) {
        track(trackingEvent.name());
    }

    @Override
    public void track(final String eventName) {
        for (final Tracker tracker : trackers) {
            // track returns before any delivery finishes, and the tasks for different trackers run
            // in no set order.
            executorService.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        tracker.track(eventName);
                    } catch (Throwable e) {
                        log.warn(String.format("Error while tracking event [%s]: %s", eventName, e.getMessage()), e);
                    }
                }
            });
        }
    }
}
