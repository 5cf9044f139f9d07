package welderex.hub;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.telleto.android.digitize.swg_xhzd_21003.R;
import cn.telleto.android.digitize.widgets.baseadapter.BaseRangeDraggableAdapter;

/**
 * Long press on a row's drag handle: the row (kept in the handle's tag) starts being dragged,
 * when the adapter has an ItemTouchHelper and dragging is on. The press is always consumed.
 */
public final class DragHandleLongClickListener implements View.OnLongClickListener {
    public final BaseRangeDraggableAdapter adapter;

    public DragHandleLongClickListener(BaseRangeDraggableAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean onLongClick(View v) {
        if (adapter.itemTouchHelper != null && adapter.dragEnabled) {
            adapter.itemTouchHelper.startDrag((RecyclerView.ViewHolder) v.getTag(R.id.BaseQuickAdapter_viewholder_support));
        }
        return true;
    }
}
