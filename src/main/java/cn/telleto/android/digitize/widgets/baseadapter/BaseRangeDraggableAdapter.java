/*
 * Keeps a BaseQuickAdapter list that can be reordered and swiped, but only within the data index
 * range [dragRangeStart, dragRangeEnd). enableDragItem turns dragging on and creates the
 * long-click listener. onBindViewHolder then gives that listener to each ordinary row's handle
 * view. onItemDragMoving and onItemSwiped change mData only when the positions fall inside the
 * range. The drag listener hears of every move attempt, even one that was refused.
 */
package cn.telleto.android.digitize.widgets.baseadapter;

import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import cn.telleto.android.digitize.swg_xhzd_21003.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import welderex.hub.DragHandleLongClickListener;

import java.util.Collections;
import java.util.List;

public abstract class BaseRangeDraggableAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    public BaseRangeDraggableAdapter(List<T> list) {
        super(list);
    }

    public ItemTouchHelper itemTouchHelper;
    public IDragListener dragListener;
    public int dragHandleId;
    public boolean longPressDrag;
    public boolean dragEnabled;
    public DragHandleLongClickListener dragStartListener;
    /**
     * Start is inclusive and end is exclusive, both as data indices (adapter position minus
     * headers). Both default to 0, which makes the range empty, so no move or swipe changes data
     * until they are set.
     */
    public int dragRangeStart;// 拖动允许的索引范围
    public int dragRangeEnd;

    // The given handle id and long-press flag are not used: the column drag handle with long press is always enabled.
    public final void enableDragItem(ItemTouchHelper itemTouchHelper, int dragId, boolean longPressDrag) {
        this.dragEnabled = true;
        this.itemTouchHelper = itemTouchHelper;
        this.dragHandleId = R.id.fl_study_column_draggable;
        this.longPressDrag = true;
        this.dragStartListener = new DragHandleLongClickListener(this);
    }

    public final void onItemDragMoving(RecyclerView.ViewHolder target, RecyclerView.ViewHolder viewHolder) {
        // Subtracting the header count turns adapter positions into mData indices; target supplies
        // the from index and viewHolder the to index.
        int from = target.getAdapterPosition() - getHeaderLayoutCount();
        int to = viewHolder.getAdapterPosition() - getHeaderLayoutCount();
        // Both ends must lie inside the range, otherwise mData and the adapter are left untouched.
        if (from >= this.dragRangeStart && from < this.dragRangeEnd && to >= this.dragRangeStart && to < this.dragRangeEnd){
            if (from < to) {
                // Adjacent swaps shift the item one step at a time and keep the others in order:
                // from 1 to 4 swaps (1,2), (2,3), (3,4), which moves item 1 to index 4 and slides
                // items 2 to 4 back one place.
                for (int i = from; i < to; i++) {
                    Collections.swap(this.mData, i, i + 1);
                }
            } else {
                for (int i = from; i > to; i--) {
                    Collections.swap(this.mData, i, i - 1);
                }
            }
            notifyItemMoved(target.getAdapterPosition(), viewHolder.getAdapterPosition());
        }
        // This runs whether or not the move was applied, with the header-adjusted indices.
        if (this.dragListener != null && this.dragEnabled) {
            dragListener.onDragMove(target, from, viewHolder, to);
        }
    }

    public final void onItemSwiped(RecyclerView.ViewHolder pos) {
        int position = pos.getAdapterPosition() - getHeaderLayoutCount();
        // A swipe outside the range removes nothing and sends no notification.
        if (position >= this.dragRangeStart && position < this.dragRangeEnd) {
            mData.remove(position);
            notifyItemRemoved(pos.getAdapterPosition());
        }
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder((K) holder, position);

        int viewType = holder.getItemViewType();
        // Rows of the four listed view types never get a drag handle; the other conditions need
        // enableDragItem to have been called.
        if (itemTouchHelper != null && dragEnabled && viewType != 546
                && viewType != 273 && viewType != 1365
                && viewType != 819) {
            if (dragHandleId != 0) {
                View dragHandle = holder.getView(dragHandleId);
                if (dragHandle != null) {
                    // The holder is stored on the handle under the support tag, so code that holds
                    // only the view can reach its holder.
                    dragHandle.setTag(R.id.BaseQuickAdapter_viewholder_support, holder);
                    if (longPressDrag) {
                        dragHandle.setOnLongClickListener(dragStartListener);
                    } else {
                        // enableDragItem always sets longPressDrag to true, so this branch runs
                        // only if the field is set to false directly.
                        dragHandle.setOnTouchListener(null);
                    }
                }
            }

        }
    }

}
