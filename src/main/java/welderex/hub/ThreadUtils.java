/*
 * Builds a thread that runs block.invoke(), names it, starts it and returns it already running.
 */
package welderex.hub;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * 创建、命名并启动线程；flags 未设置第 2 位时设为守护线程。
 */
public abstract class ThreadUtils {
    public static Thread startDaemonThread(String threadName, Function0 block, int flags) {
        // Bit 2 picks a non-daemon thread: flags 0 gives a daemon thread, flags 2 or 3 a
        // non-daemon one.
        int daemon = (flags & 2) != 0 ? 0 : 1;
        Intrinsics.checkNotNullParameter(block, "block");
        Thread thread = new Thread(block::invoke);
        if (daemon != 0) {
            thread.setDaemon(true);
        }
        thread.setName(threadName);
        thread.start();
        return thread;
    }
}
