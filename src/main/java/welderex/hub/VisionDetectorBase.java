/*
 * Base for a detector tied to a lifecycle. Construction raises the task's pending count, schedules
 * a no-op on the given executor under taskQueue's token, and attaches a listener to the result.
 * close, which also runs on ON_DESTROY, does its teardown only once.
 */
package welderex.hub;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.io.Closeable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class VisionDetectorBase implements Closeable, LifecycleObserver {
   public static final SdkLogger logger;
   public final AtomicBoolean closed = new AtomicBoolean(false);
   public final DetectorTask detector;
   public final EvaluatorControl taskQueue;
   public final Executor executor;

   public VisionDetectorBase(px1 task, Executor executor) {
      this.detector = task;
      this.taskQueue = new EvaluatorControl(8);
      this.executor = executor;
      // The count is raised before scheduling, and close later requires it to be above zero.
      task.pendingCount.incrementAndGet();
      CancelToken token = (CancelToken)this.taskQueue.token;
      // The token belongs to taskQueue, which close cancels first.
      PendingTask pendingTask = task.schedule(executor, NoOpCallable.INSTANCE, token);
      AppDbHelper failureListener = AppDbHelper.INSTANCE_ALT;
      pendingTask.getClass();
      pendingTask.addListener(CallbackExecutors.DEFAULT, failureListener);
   }

   @Override
   @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
   @KeepForSdk
   public synchronized void close() {
      // getAndSet makes any later call, whether a second close or ON_DESTROY after a manual close,
      // do nothing.
      if (!this.closed.getAndSet(true)) {
         this.taskQueue.cancel();
         DetectorTask detector = this.detector;
         Executor executor = this.executor;
         // Throws IllegalStateException when the count is not positive. By then closed is already
         // true, so a repeated close will not reach this check.
         if (detector.pendingCount.get() <= 0) {
            throw new IllegalStateException();
         }

         CompletionSource completion = new CompletionSource();
         // The final task is submitted through the detector's queue and runs on the same executor
         // given at construction.
         PreviewTask releaseTask = new PreviewTask(28, detector, false, completion);
         detector.queue.submit(releaseTask, executor);
      }

   }

   static {
      logger = new SdkLogger("MobileVisionBase");
   }
}
