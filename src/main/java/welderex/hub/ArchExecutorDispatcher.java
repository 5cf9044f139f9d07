/*
 * Adapts ArchTaskExecutor to a plain Executor, with the route fixed by the mode given at
 * construction: 0 posts each task to the main thread, 1 sends it to the disk-IO executor, and any
 * other value runs it at once on the calling thread.
 */
package welderex.hub;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

public final class ArchExecutorDispatcher implements Executor {
    public final int mode;

    public ArchExecutorDispatcher(int i) {
        this.mode = i;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                ArchTaskExecutor.getInstance().postToMainThread(runnable);
                return;
            case 1:
                ArchTaskExecutor.getInstance().executeOnDiskIO(runnable);
                return;
            default:
                runnable.run();
                return;
        }
    }
}
