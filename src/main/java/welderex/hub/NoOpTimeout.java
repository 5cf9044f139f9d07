/*
 * A TimeoutPolicy that ignores every timeout and deadline: setters return this unchanged, only
 * rejecting a null unit, and clearing does nothing.
 */
package welderex.hub;

import java.util.concurrent.TimeUnit;

public final class NoOpTimeout extends TimeoutPolicy {
    @Override
    public final TimeoutPolicy setTimeout(long timeout) {
        return this;
    }

    @Override
    public final TimeoutPolicy setTimeoutWithUnit(long j, TimeUnit unit) {
        ParamChecks.checkNotNullParameter(unit, "unit");
        return this;
    }

    @Override
    public final void clearDeadline() {
    }
}
