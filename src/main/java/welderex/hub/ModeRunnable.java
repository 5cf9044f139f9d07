/*
 * Runs a wrapped Runnable in one of four ways chosen by mode: at lowered thread priority, with
 * failures logged, queued on the shared localQueue deque, or after installing a fresh deque there.
 */
package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

import java.util.ArrayDeque;
import java.util.Deque;

public final class ModeRunnable implements Runnable {
   public final int mode;
   public final Runnable delegate;

   public ModeRunnable(Runnable delegate, int mode) {
      this.mode = mode;
      this.delegate = delegate;
   }

   @Override
   public final void run() {
      Deque queue;
      switch(this.mode) {
      case 0:
         // Priority 10 is Android's background thread priority.
         android.os.Process.setThreadPriority(10);
         this.delegate.run();
         break;
      case 1:
         try {
            this.delegate.run();
         } catch (Exception e) {
            String tag = (new StringBuilder("TransportRuntime.")).append("Executor").toString();
            Log.e(tag, "Background execution failure.", e);
         }
         break;
      case 2:
         // Queue the task on this thread and drain it only from the outermost call.
         queue = (Deque)ThreadQueues.localQueue.get();
         Intrinsics.checkNotNull(queue);
         Runnable next = this.delegate;
         queue.add(next);
         // A size above one means an outer call on this thread is already draining the queue. It
         // will run this task in order, so nested tasks do not recurse.
         if (queue.size() > 1) {
            return;
         }

         while(true) {
            next.run();
            // The task is removed only after it has run, so a task queued during its run sees a
            // size above one and waits its turn.
            queue.removeFirst();
            next = (Runnable)queue.peekFirst();
            if (next == null) {
               break;
            }
         }

         return;
      default:
         // Mode 2 needs this to have run first; otherwise get returns null and checkNotNull
         // throws.
         queue = new ArrayDeque();
         ThreadQueues.localQueue.set(queue);
         this.delegate.run();
      }

   }
}
