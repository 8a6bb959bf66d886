/*
 * Receives the outcome of WAF token setup: token available, or not.
 */
package obg.common.core.aws_waf;

public interface AWSWAFListener {
    void onComplete();

    void onFailure();
}
