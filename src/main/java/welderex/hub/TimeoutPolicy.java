package welderex.hub;

import java.util.concurrent.TimeUnit;

/**
 * How long an I/O operation may wait: a timeout (plain or with its unit) and a deadline that can
 * be cleared. Each setter returns the policy for chaining; NoOpTimeout is the one that records
 * nothing.
 */
public abstract class TimeoutPolicy {
    public abstract TimeoutPolicy setTimeout(long timeout);

    public abstract TimeoutPolicy setTimeoutWithUnit(long timeout, TimeUnit unit);

    public abstract void clearDeadline();
}
