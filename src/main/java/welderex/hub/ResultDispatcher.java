/*
 * Forwards an evaluator result to a callback on an executor. Which results get through depends on
 * the constructor used. With a ValueListener (mode 0) only error-free results are passed on, as
 * PreviewTask 15. With an ExceptionCallback (mode 1) only results with an error are passed on, as
 * PreviewTask 16. All other results are dropped without any call.
 */
package welderex.hub;

import java.util.concurrent.Executor;

public final class ResultDispatcher {
    public final Object callback;
    public final Executor executor;
    /**
     * A new object is made per instance, so two dispatchers never share it.
     */
    public final Object lock;
    public final int mode;

    public ResultDispatcher(TaskExecutor executor, ValueListener errorOptions) {
        this.mode = 0;
        this.lock = new Object();
        this.callback = errorOptions;
        this.executor = executor;
    }

    /**
     * Runs on the caller's thread; only the PreviewTask, which gets this dispatcher and the
     * result, runs on the executor.
     */
    public final void dispatch(EvaluatorResult result) {
        switch (this.mode) {
            case 0:
                if (result.hasError()) {
                    return;
                }
                this.executor.execute(new PreviewTask(15, this, result));
                return;
            default:
                if (result.hasError()) {
                    this.executor.execute(new PreviewTask(16, this, result));
                    return;
                }
                return;
        }
    }

    public ResultDispatcher(TaskExecutor executor, ExceptionCallback callback) {
        this.mode = 1;
        this.lock = new Object();
        this.callback = callback;
        this.executor = executor;
    }
}
