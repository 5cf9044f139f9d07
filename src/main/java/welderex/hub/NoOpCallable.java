/*
 * Callable that always returns null. Reading VisionDetectorBase.LOGGER makes that class initialise
 * if it has not yet.
 */
package welderex.hub;

import java.util.concurrent.Callable;

public final class NoOpCallable implements Callable {
    public static final NoOpCallable INSTANCE = new NoOpCallable();

    @Override
    public final Object call() {
        DetectorLogger logger = VisionDetectorBase.LOGGER;
        return null;
    }
}
