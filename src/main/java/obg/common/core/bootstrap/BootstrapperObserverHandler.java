/*
 * Counts asynchronous bootstrap processes and passes each bootstrap event on to the registered
 * observers. A started event raises the running count. A finished event or an uncaught exception
 * from a bootstrap thread lowers it and adds to the finished or failed total. When the running
 * count drops to zero, both totals go out as one completion event. The counters are shared between
 * threads and guarded by a single lock, and observers are told only after that lock is released.
 */
package obg.common.core.bootstrap;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Tells the registered {@link BootstrapObserver}s about bootstrap events and counts the
 * asynchronous processes. It is also the uncaught exception handler of the asynchronous bootstrap
 * threads, so their failures end up here.
 */
public class BootstrapperObserverHandler implements Thread.UncaughtExceptionHandler {

    private static final Logger log = LoggerFactory.getLogger(BootstrapperObserverHandler.class);

    /**
     * A copy-on-write list lets notifyObservers iterate over a snapshot while observers are added
     * or removed from other threads.
     */
    private final List<BootstrapObserver> observers = new CopyOnWriteArrayList<>();

    /** Guards the counters below. */
    private final Object counterLock = new Object();

    /**
     * Started processes that have not yet finished or failed; the two totals below grow until
     * clearCounters resets them.
     */
    private int asynchronousRunning;
    private int asynchronousFinished;
    private int asynchronousFailed;

    public BootstrapperObserverHandler() {
    }

    public void addBootstrapObserver(BootstrapObserver bootstrapObserver) {
        // Null and duplicate observers, by equals, are ignored, so each observer is told once per
        // event.
        if (bootstrapObserver != null && !observers.contains(bootstrapObserver)) {
            observers.add(bootstrapObserver);
        }
    }

    public void removeBootstrapObserver(BootstrapObserver bootstrapObserver) {
        observers.remove(bootstrapObserver);
    }

    /**
     * Resets the counts of asynchronous processes.
     */
    public void clearCounters() {
        // All three counters are reset under the lock together, so the next completion event
        // reports only processes counted after this call.
        synchronized (counterLock) {
            asynchronousRunning = 0;
            asynchronousFinished = 0;
            asynchronousFailed = 0;
        }
    }

    public void triggerBootstrapSynchronousProcessStarted(final Bootstrap bootstrap) {
        log.debug("Bootstrap [{}] synchronous process started", name(bootstrap));
        notifyObservers(new Notification() {
            @Override
            public void send(BootstrapObserver observer) {
                observer.onBootstrapSynchronousProcessStarted(bootstrap);
            }
        });
    }

    public void triggerBootstrapSynchronousProcessFinished(final Bootstrap bootstrap) {
        log.debug("Bootstrap [{}] synchronous process finished", name(bootstrap));
        notifyObservers(new Notification() {
            @Override
            public void send(BootstrapObserver observer) {
                observer.onBootstrapSynchronousProcessFinished(bootstrap);
            }
        });
    }

    public void triggerBootstrapAsynchronousProcessStarted(final Bootstrap bootstrap) {
        log.debug("Bootstrap [{}] asynchronous process started", name(bootstrap));
        // The process is counted before observers hear of its start.
        synchronized (counterLock) {
            asynchronousRunning++;
        }
        notifyObservers(new Notification() {
            @Override
            public void send(BootstrapObserver observer) {
                observer.onBootstrapAsynchronousProcessStarted(bootstrap);
            }
        });
    }

    public void triggerBootstrapAsynchronousProcessFinished(final Bootstrap bootstrap) {
        log.debug("Bootstrap [{}] asynchronous process finished", name(bootstrap));
        boolean completed;
        // Counting and the zero check happen in one locked step. With two running, the first
        // finish leaves 1 and returns false; a later failure leaves 0 and returns true, so
        // completion reports finished=1, failed=1.
        synchronized (counterLock) {
            asynchronousFinished++;
            completed = asynchronousProcessEnded();
        }
        notifyObservers(new Notification() {
            @Override
            public void send(BootstrapObserver observer) {
                observer.onBootstrapAsynchronousProcessFinished(bootstrap);
            }
        });
        // Completion is sent after the per-process event, so observers see the last finish before
        // the totals.
        if (completed) {
            triggerAsynchronousProcessesCompleted();
        }
    }

    /**
     * Receives the failures of asynchronous bootstrap processes.
     */
    @Override
    public void uncaughtException(Thread thread, final Throwable error) {
        log.error(String.format("Asynchronous bootstrap failed on thread [%s]: %s", thread.getName(), error.getMessage()), error);
        boolean completed;
        // A failure ends a running process just as a finish does, so failed processes also count
        // toward completion.
        synchronized (counterLock) {
            asynchronousFailed++;
            completed = asynchronousProcessEnded();
        }
        notifyObservers(new Notification() {
            @Override
            public void send(BootstrapObserver observer) {
                observer.onBootstrapFailed(error);
            }
        });
        if (completed) {
            triggerAsynchronousProcessesCompleted();
        }
    }

    /**
     * Counts one running asynchronous process down; must hold counterLock.
     *
     * @return true if none is running any more
     */
    private boolean asynchronousProcessEnded() {
        // The count never goes below zero. An end with no matching start leaves it at 0 and still
        // returns true, so completion is reported again.
        if (asynchronousRunning > 0) {
            asynchronousRunning--;
        }
        return asynchronousRunning == 0;
    }

    private void triggerAsynchronousProcessesCompleted() {
        final int finished;
        final int failed;
        // Both totals are read under the lock so they form a consistent pair.
        synchronized (counterLock) {
            finished = asynchronousFinished;
            failed = asynchronousFailed;
        }
        notifyObservers(new Notification() {
            @Override
            public void send(BootstrapObserver observer) {
                observer.onBootstrapAsynchronousProcessesCompleted(finished, failed);
            }
        });
    }

    /**
     * A failing observer is logged and does not keep the others from being told.
     */
    private void notifyObservers(Notification notification) {
        // Catching Throwable also keeps an Error thrown by one observer from reaching the
        // bootstrap thread or skipping the rest.
        for (BootstrapObserver observer : observers) {
            try {
                notification.send(observer);
            } catch (Throwable e) {
                log.warn(String.format("Bootstrap observer [%s] failed: %s", observer.getClass().getName(), e.getMessage()), e);
            }
        }
    }

    /**
     * Accepts null so the log lines never fail on a missing bootstrap.
     */
    private static String name(Bootstrap bootstrap) {
        return bootstrap == null ? "null" : bootstrap.getClass().getName();
    }

    /**
     * Wraps one observer callback so every trigger method shares the same loop with its error
     * handling.
     */
    private interface Notification {
        void send(BootstrapObserver observer);
    }
}
