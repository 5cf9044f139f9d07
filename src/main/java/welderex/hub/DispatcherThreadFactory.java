/*
 * Creates threads in one of two modes fixed by the constructor. The no-argument form names each
 * thread "example-dispatcher" followed by a rising counter, logs the DispatcherPool executor's
 * pool size, active count and task count, and returns a non-daemon thread. The delegating form
 * wraps the runnable in a ModeRunnable with mode 3 and lets the supplied factory build the thread.
 */
package welderex.hub;

import com.welderex.framework.repo.system.AppDispatcher;
import com.welderex.log.api.WelderexLogApi;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Result;
import kotlin.ResultKt;

public final class DispatcherThreadFactory implements ThreadFactory {
    public final int mode;
    /**
     * Holds an AtomicInteger in mode 0 and a ThreadFactory in mode 1; newThread casts it according
     * to mode, so each constructor sets both fields together.
     */
    public final Object delegate;

    public DispatcherThreadFactory(ThreadFactory delegate) {
        this.mode = 1;
        this.delegate = delegate;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (mode) {
            case 0: {
                AtomicInteger counter = (AtomicInteger) delegate;
                // incrementAndGet makes the first name end in 1, and it stays atomic when several
                // threads are created concurrently.
                String name = "example-dispatcher" + counter.incrementAndGet();
                // A failure while building the log line is caught, so thread creation continues
                // regardless.
                try {
                    WelderexLogApi.INSTANCE.nLog(AppDispatcher.tag.getValue() + "->newThread() thread=" + name + " poolSize=" + DispatcherPool.getExecutor().getPoolSize() + " activeCount=" + DispatcherPool.getExecutor().getActiveCount() + " taskCount=" + DispatcherPool.getExecutor().getTaskCount());
                    KResult.constructor_impl(kotlin.Unit.INSTANCE);
                } catch (Throwable th) {
                    KResult.constructor_impl(ResultKt.createFailure(th));
                }

                Thread thread = new Thread(runnable, name);
                thread.setDaemon(false);
                return thread;
            }
            default: {
                ModeRunnable task = new ModeRunnable(runnable, 3);
                return ((ThreadFactory) delegate).newThread(task);
            }
        }
    }

    public DispatcherThreadFactory() {
        this.mode = 0;
        this.delegate = new AtomicInteger();
    }
}
