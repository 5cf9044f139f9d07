/*
 * Handles each signal passed to it by doing nothing.
 */
package welderex.hub;

import sun.misc.Signal;
import sun.misc.SignalHandler;

public final class NoOpSignalHandler implements SignalHandler {
    @Override // sun.misc.SignalHandler
    public final void handle(Signal signal) {
    }
}
