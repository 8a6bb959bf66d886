/*
 * Stand-in for the executor factory among the WAF SDK's hidden classes (handed out by the
 * ReflectionCache stand-in). Method names are the ones the SDK files look up: values() for the
 * refresh scheduler, valueOf() for the fetch and callback executor. The hidden class's other
 * members (signal encoding, debug log) are not stood in for.
 */
package com.amazonaws.waf.mobilesdk.reflection;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class TokenExecutors {

    private TokenExecutors() {
    }

    /**
     * @return a new single-thread scheduler for the background token refresh
     */
    public static ScheduledExecutorService values() {
        return Executors.newSingleThreadScheduledExecutor(daemonThreads("waf-token-refresh"));
    }

    /**
     * @return a new executor for challenge fetches and token callbacks
     */
    public static ExecutorService valueOf() {
        return Executors.newCachedThreadPool(daemonThreads("waf-token-worker"));
    }

    // Daemon threads, so a refresh that keeps retrying never holds the process open.
    private static ThreadFactory daemonThreads(String prefix) {
        AtomicInteger count = new AtomicInteger();
        return runnable -> {
            Thread thread = new Thread(runnable, prefix + "-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        };
    }
}
