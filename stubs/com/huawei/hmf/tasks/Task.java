// Stand-in for Huawei HMF tasks (com.huawei.hmf.tasks.Task), with the shrinker-renamed members the
// project's code calls: b(listener) adds a success listener, a(listener) a failure listener. The
// stand-in tasks are already finished when made; listeners are called on the main thread.
package com.huawei.hmf.tasks;

import android.os.Handler;
import android.os.Looper;

public class Task<T> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final T result;
    private final Exception exception;

    private Task(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public static <T> Task<T> forResult(T result) {
        return new Task<>(result, null);
    }

    /** Adds a success listener (called when the task succeeded). */
    public Task<T> b(OnSuccessListener<? super T> listener) {
        if (exception == null && listener != null) {
            MAIN.post(() -> listener.onSuccess(result));
        }
        return this;
    }

    /** Adds a failure listener (called when the task failed). */
    public Task<T> a(OnFailureListener listener) {
        if (exception != null && listener != null) {
            MAIN.post(() -> listener.onFailure(exception));
        }
        return this;
    }
}
