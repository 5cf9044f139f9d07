package welderex.hub;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The app dispatcher's thread pool (com.welderex.framework.repo.system.AppDispatcher holds its
 * log tag): its threads come from DispatcherThreadFactory, which logs the pool's sizes as each
 * thread is made. Made on first use.
 */
public final class DispatcherPool {
    private static ThreadPoolExecutor executor;

    private DispatcherPool() {
    }

    public static synchronized ThreadPoolExecutor getExecutor() {
        if (executor == null) {
            int cores = Math.max(2, Runtime.getRuntime().availableProcessors());
            executor = new ThreadPoolExecutor(cores, cores, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<>(),
                    new DispatcherThreadFactory());
            executor.allowCoreThreadTimeOut(true);
        }
        return executor;
    }
}
