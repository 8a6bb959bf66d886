/*
 * Computes retry delays that double with each retry: baseDelay 500 with retryCount 3 gives 500 ×
 * 2³ = 4000.
 */
package app.core;

/**
 * Exponential Backoff
 */
public class ExponentialBackoff implements BackoffCalculator {

    @Override
    public long computeDelay(long baseDelay, int retryCount) {
        return (long) (baseDelay * Math.pow(2, retryCount));
    }
}
