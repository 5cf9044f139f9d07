/*
 * Handles list item clicks for two screens, chosen by the mode given at construction. Mode 0
 * serves the dictation work list: in edit mode a click toggles an item's check mark, otherwise it
 * opens playback of a task that has dictations. Any other mode serves scan history, opening the
 * book scan result for the clicked entry's page number.
 */
package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.view.View;

import cn.telleto.android.digitize.databinding.ActivityDictationWorklistBinding;
import cn.telleto.android.digitize.module.camera.ui.BookScanResultActivity;
import cn.telleto.android.digitize.module.camera.ui.ScanHistoryFragment;
import cn.telleto.android.digitize.module.dictation.ui.DictationPlayActivity;
import cn.telleto.android.digitize.module.dictation.ui.DictationWorkListActivity;
import cn.telleto.android.digitize.module.dictation.vm.DictationWorkListViewModel;
import cn.telleto.android.digitize.pojo.DictationTaskInfo;
import cn.telleto.android.digitize.pojo.ScanHistoryInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.SimpleClickListener;
import com.welderex.log.api.WelderexLogApi;

public final class ItemClickHandler extends OnItemClickListener {
	public final int mode;
	public final Object target;

	public ItemClickHandler(Object target, int mode) {
		super();
		this.mode = mode;
		this.target = target;
	}



	@Override
	public final void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
		switch(mode) {
			case 0: {
				DictationWorkListActivity t = (DictationWorkListActivity)target;
				Intrinsics.checkNotNullParameter(view, "view");
				// Clicks are ignored while the list's swipe-refresh is running or when the
				// position is negative, so no item changes during a reload.
				if(position >= 0 && !((ActivityDictationWorklistBinding)t.getDataBinding()).srlDictationWorklist.isRefreshing()) {
					// Edit mode counts only when the view model's flag holds TRUE; a null or false
					// value takes the play branch.
					if(Intrinsics.areEqual(((DictationWorkListViewModel)t.getViewModel()).editMode.getValue(), Boolean.TRUE)) {
						// Position is bounded by the visible task list; for example with 5 visible
						// tasks, positions 0 to 4 toggle and 5 is ignored.
						if(position <= ((DictationWorkListViewModel)t.getViewModel()).visibleTasks.size() - 1) {
							DictationTaskInfo info = (DictationTaskInfo)t.getAdapter().getItem(position);
							if(info != null) {
								info.setCheck(!info.isCheck());
								// The modified item is stored back at its position before
								// updateSelection(true) runs, so the selection update sees the new
								// check mark.
								t.getAdapter().setData(position, info);
								t.updateSelection(true);
							}
						}
					} else {
						// Outside edit mode the task is read from the full tasks list, and only a
						// task with a dictation count above zero opens DictationPlayActivity in
						// result mode with its id, source and group.
						DictationTaskInfo taskInfo = (DictationTaskInfo)((DictationWorkListViewModel)t.getViewModel()).tasks.get(position);
						if(taskInfo.getDictation_count() > 0) {
							Intent intent = new Intent(t, DictationPlayActivity.class);
							intent.putExtra("extra_result_mode", true);
							intent.putExtra("extra_dictation_id", taskInfo.getHomework_id());
							intent.putExtra("extra_dictation_from", taskInfo.getTask_from());
							intent.putExtra("extra_dictation_group", taskInfo.getGroup_id());
							WelderexLogApi.INSTANCE.error(SimpleClickListener.TAG, "dictationId: " + taskInfo.getHomework_id() + " taskFrom:  groupId: " + taskInfo.getGroup_id());
							t.startActivity(intent);
						}
					}
				}
				break;
			}
			default: {
				Intrinsics.checkNotNullParameter(adapter, "mAdapter");
				Intrinsics.checkNotNullParameter(view, "view");
				ScanHistoryFragment t = (ScanHistoryFragment)target;
				BaseQuickAdapter mAdapter = t.adapter;
				Intrinsics.checkNotNull(mAdapter);
				ScanHistoryInfo info = (ScanHistoryInfo)mAdapter.getItem(position);
				if(info != null) {
					CharSequence pageText = info.getPage();
					if(pageText != null && pageText.length() != 0) {
						String page = info.getPage();
						Intrinsics.checkNotNull(page);
						// The page string is parsed as a decimal int; for example "12" sends 12 as
						// extra_key_page, while a negative value such as "-1" opens nothing. A
						// non-numeric string makes parseInt throw NumberFormatException, which
						// this method does not catch.
						int pageNumber = Integer.parseInt(page);
						if(pageNumber >= 0) {
							Intent intent = new Intent(t.getContext(), BookScanResultActivity.class);
							intent.putExtra("extra_key_page", pageNumber);
							t.startActivity(intent);
						}
					}
				}
			}
		}
	}
}
