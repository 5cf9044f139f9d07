package welderex.hub;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * The task a Play services call completes: its result, or the exception it failed with.
 */
public final class TaskCompletion {
    public final TaskCompletionSource task;

    public TaskCompletion(TaskCompletionSource task) {
        this.task = task;
    }

    public void setException(Exception e) {
        task.setException(e);
    }
}
