/*
 * One LiveData Observer class serves several screens; kind decides how owner is cast and what the
 * incoming value means. Kind 0 turns a (first, second) pair into toolbar progress, and 1 moves a
 * ViewPager to an index. Kind 2 pushes a progress map into a study column adapter, 4 loads a video
 * list and plays the adjacent video, and 5 refreshes a browser history list. Every other kind
 * posts a delayed task on a word page's refresh header. owner must have the type its kind expects,
 * or the cast throws ClassCastException.
 */
package welderex.hub;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import cn.telleto.android.digitize.module.dict.ui.WordPageFragment;
import cn.telleto.android.digitize.module.home.adapter.StudyColumnAdapter;
import cn.telleto.android.digitize.module.home.column.StudyColumnActivity;
import cn.telleto.android.digitize.module.home.column.StudyColumnFragment;
import cn.telleto.android.digitize.module.home.ui.VideoPlayerActivity1;
import cn.telleto.android.digitize.module.sceneimage.ui.SceneImageActivity;
import cn.telleto.android.digitize.module.set.ui.WebBrowserHistoryFragment;
import cn.telleto.android.digitize.pojo.VideoPlayExtraData;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.HashMap;
import java.util.List;

import kotlin.Pair;

public final class ViewUpdateObserver implements Observer {

    // selects which screen this observer updates
    public final int kind;

    public final Object owner;

    public ViewUpdateObserver(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                SceneImageActivity sceneActivity = (SceneImageActivity) this.owner;
                Pair pair = (Pair) value;
                Intrinsics.checkNotNullParameter(sceneActivity, "this$0");
                // A non-positive second value skips the update, avoiding division by zero.
                // Example: first 3 and second 4 give 3/4 as a float times 100, so progress is 75;
                // dividing as ints would give 0.
                if (((Number) pair.getSecond()).intValue() > 0) {
                    sceneActivity.getBinding().includeToolbarLayout.progressToolbar.setProgress((int) ((float) ((Number) pair.getFirst()).intValue() / ((Number) pair.getSecond()).intValue() * 100.0f));
                    return;
                }
                return;
            case 1:
                StudyColumnActivity columnActivity = (StudyColumnActivity) this.owner;
                Integer index = (Integer) value;
                ViewPager viewPager = columnActivity.getBinding().viewPager;
                // Throws if the emitted index is null.
                Intrinsics.checkNotNull(index);
                viewPager.setCurrentItem(index.intValue());
                return;
            case 2:
                StudyColumnFragment columnFragment = (StudyColumnFragment) this.owner;
                HashMap hashMap = (HashMap) value;
                Intrinsics.checkNotNullParameter(columnFragment, "this$0");
                StudyColumnAdapter studyColumnAdapter = columnFragment.getAdapter();
                // Nothing happens until both the adapter and a map exist; otherwise the whole list
                // is redrawn with the new map.
                if (studyColumnAdapter == null || hashMap == null) {
                    return;
                }
                studyColumnAdapter.setProgressMap(hashMap);
                studyColumnAdapter.notifyDataSetChanged();
                return;
            case 4:
                VideoPlayerActivity1 videoActivity = (VideoPlayerActivity1) this.owner;
                List list = (List) value;
                Intrinsics.checkNotNullParameter(videoActivity, "this$0");
                VideoPlayExtraData videoPlayExtraData = videoActivity.getExtraData();
                // Without extra data, the current video id becomes null. The id and the list are
                // both set before playAdjacentVideo(false) runs.
                videoActivity.setCurrentVideoId(videoPlayExtraData != null ? videoPlayExtraData.getLessonId() : null);
                videoActivity.setContentList(list);
                videoActivity.playAdjacentVideo(false);
                return;
            case 5:
                WebBrowserHistoryFragment historyFragment = (WebBrowserHistoryFragment) this.owner;
                Intrinsics.checkNotNullParameter(historyFragment, "this$0");
                // value is set as the adapter's data and then expanded; both steps are skipped
                // while the adapter is null.
                BaseQuickAdapter baseQuickAdapter = historyFragment.adapter;
                if (baseQuickAdapter != null) {
                    baseQuickAdapter.setNewData((List) value);
                }
                BaseQuickAdapter baseQuickAdapter2 = historyFragment.adapter;
                if (baseQuickAdapter2 != null) {
                    baseQuickAdapter2.expandAll();
                    return;
                }
                return;
            default:
                // Every kind other than 0, 1, 2, 4 and 5 ends up here. The Boolean value is not used, and
                // the runnable is posted 300 ms later only if refreshHeader exists.
                WordPageFragment wordFragment = (WordPageFragment) this.owner;
                // The cast still runs, so a non-Boolean value throws ClassCastException here even
                // though it is unused.
                Boolean refreshed = (Boolean) value;
                View view = wordFragment.getRefreshHeader();
                if (view != null) {
                    view.postDelayed(new DispatchRunnable4(wordFragment, 26), 300L);
                    return;
                }
                return;
        }
    }
}
