/*
 * Routes both row clicks and child-view clicks from a BaseQuickAdapter list to the activity's
 * playLesson, passing the clicked item's id and false. Child clicks act only for the
 * ll_calligraphy_play view, while row clicks act on any row.
 */
package welderex.hub;

import android.view.View;

import cn.telleto.android.digitize.module.home.ui.HomeModuleWanXianChuActivity;
import cn.telleto.android.digitize.pojo.CourseContentDataInfo;
import cn.telleto.android.digitize.swg_xhzd_21003.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public final class WanXianChuClickListener implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    public final HomeModuleWanXianChuActivity activity;

    public WanXianChuClickListener(HomeModuleWanXianChuActivity homeModuleWanXianChuActivity) {
        this.activity = homeModuleWanXianChuActivity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        Object item = null;
        // Child clicks on any other view are ignored.
        if (view != null && view.getId() == R.id.ll_calligraphy_play) {
            if (baseQuickAdapter != null) {
                List<?> data = baseQuickAdapter.getData();
                if (data != null) {
                    // An out-of-range position makes List.get throw IndexOutOfBoundsException.
                    item = data.get(position);
                }
            }
            // A null adapter, null data or an item of another type leaves the value null, and
            // playLesson is still called, with a null id.
            CourseContentDataInfo courseContentDataInfo = (CourseContentDataInfo) (!(item instanceof CourseContentDataInfo) ? null : item);
            this.activity.playLesson(courseContentDataInfo != null ? courseContentDataInfo.getId() : null, false);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        Object item = null;
        if (baseQuickAdapter != null) {
            List<?> data = baseQuickAdapter.getData();
            if (data != null) {
                item = data.get(position);
            }
        }
        CourseContentDataInfo courseContentDataInfo = (CourseContentDataInfo) (!(item instanceof CourseContentDataInfo) ? null : item);
        this.activity.playLesson(courseContentDataInfo != null ? courseContentDataInfo.getId() : null, false);
    }
}
