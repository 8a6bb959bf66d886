package app.core;

/**
 * Determines how long to wait before the next retry.
 */
public interface BackoffCalculator {

    /**
     * Returns the wait before the next retry from the previous delay and retry count.
     */
    long computeDelay(long delayLastTime, int retryCount);

}
