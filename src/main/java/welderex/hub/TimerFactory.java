/*
 * createTimer builds a named Timer whose thread is not a daemon, so it keeps the JVM running until
 * cancelled.
 */
package welderex.hub;

import java.util.Timer;

public abstract class TimerFactory {

    public static final Timer createTimer(String name) {
        return new Timer(name, false);
    }
}
