/*
 * Watches data for the dictation work-list activity. Mode 0 receives a pair of task list and
 * refresh flag: it shows the list from the top and sets the right button and the refresh spinner.
 * Any other mode receives an Event and reloads the homework data when the event's content is
 * non-null.
 */
package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

import cn.telleto.android.digitize.databinding.ActivityDictationWorklistBinding;
import cn.telleto.android.digitize.module.dictation.ui.DictationWorkListActivity;
import cn.telleto.android.digitize.pojo.DictationTaskInfo;

import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

public final class WorkListObserver implements Observer {
   public final int mode;
   public final DictationWorkListActivity activity;

   public WorkListObserver(DictationWorkListActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final void onChanged(Object value) {
      int mode = this.mode;
      DictationWorkListActivity activity = this.activity;
      switch(mode) {
      case 0: {
         Pair pair = (Pair)value;
         int defaultIndex = DictationWorkListActivity.DEFAULT_INDEX;
         List tasks = (List)pair.getFirst();
         // Unboxing throws NullPointerException if the pair's second element is null.
         boolean keepRefreshing = (Boolean)pair.getSecond();
         activity.getDataBinding().rvDictationWorkList.scrollToPosition(0);
         activity.getAdapter().setNewData(tasks);
         // The button is hidden first. It is shown again only below, when a qualifying task exists
         // and refreshing has stopped.
         activity.setRightBtnVisible(false);
         Iterator iterator = tasks.iterator();

         // Look for the first task that does not come from source "3" or "2".
         Object found;
         while(true) {
            if (!iterator.hasNext()) {
               found = null;
               break;
            }

            found = iterator.next();
            DictationTaskInfo task = (DictationTaskInfo)found;
            // StringsKt.equals handles null, so a task with null task_from matches neither value
            // and qualifies. For example, with tasks from "2", "3" and "1", the third one is
            // found.
            if (kotlin.text.StringsKt.equals(task.getTask_from(), "3", false) || kotlin.text.StringsKt.equals(task.getTask_from(), "2", false)) {
               continue;
            }

            break;
         }

         if ((DictationTaskInfo)found != null) {
            // For example, a task from "1" with keepRefreshing false shows the button, while
            // keepRefreshing true keeps it hidden.
            activity.setRightBtnVisible(!keepRefreshing);
         }

         ActivityDictationWorklistBinding binding = activity.getDataBinding();
         // Only a finished load stops the swipe-refresh spinner; true leaves it running.
         if (!keepRefreshing) {
            binding.srlDictationWorklist.setRefreshing(false);
         }

         return;
      }
      default: {
         Event event = (Event)value;
         int defaultIndex = DictationWorkListActivity.DEFAULT_INDEX;
         Intrinsics.checkNotNullParameter(activity, "");
         // Any non-null content, whether true or false, triggers the reload, because the Boolean's
         // value is not checked.
         if ((Boolean)event.getContent() != null) {
            activity.updateDictationHomeworkData();
         }

         return;
      }
      }
   }
}
