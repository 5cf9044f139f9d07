/*
 * Hands each command to a delegate executor and, when the delegate throws a RuntimeException,
 * routes the failure by a shared flag before rethrowing: a set flag goes to the retry handler, a
 * clear one to the error reporter's task.
 */
package welderex.hub;

import java.util.concurrent.Executor;

public final class FallbackExecutor implements Executor {
    public final Executor delegate;
    public final ValueBox policy;
    public final EvaluatorControl retryHandler;
    public final TaskSource errorReporter;

    public FallbackExecutor(Executor executor, ValueBox responseObserver, EvaluatorControl joinRegistry, TaskSource onCloseAdapter) {
        this.delegate = executor;
        this.policy = responseObserver;
        this.retryHandler = joinRegistry;
        this.errorReporter = onCloseAdapter;
    }

    @Override
    public final void execute(Runnable command) {
        try {
            this.delegate.execute(command);
        } catch (RuntimeException e) {
            // policy.value must hold a StateFlag; any other type makes this cast throw, replacing
            // the delegate's exception.
            if (((StateFlag)this.policy.value).isSet()) {
                this.retryHandler.onRejected();
            } else {
                this.errorReporter.task.setException(e);
            }
            // Both branches rethrow, so the caller still sees the delegate's exception.
            throw e;
        }
    }
}
