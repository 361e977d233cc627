/*
 * Counts attempts against a fixed limit of four and reports whether another is allowed. Retries
 * start disabled, so canRetry() is false until setEnabled(true), and reset() restores both
 * defaults and zeroes the count.
 */
package app.recycle;

public class RetryPolicy {

    private int maxAttempts;
    private boolean enabled;
    private int attempts;

    public RetryPolicy() {
        reset();
    }

    public void reset() {
        enabled = false;
        maxAttempts = 4;
        resetAttempts();
    }

    public void resetAttempts() {
        attempts = 0;
    }

    public void recordAttempt() {
        attempts++;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * With the default limit, this returns false after four recordAttempt() calls even while
     * enabled.
     */
    public boolean canRetry() {
        return enabled && attempts < maxAttempts;
    }

}
