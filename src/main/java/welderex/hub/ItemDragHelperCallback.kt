package welderex.hub

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import cn.telleto.android.digitize.widgets.baseadapter.BaseRangeDraggableAdapter

/**
 * The ItemTouchHelper callback of a BaseRangeDraggableAdapter (the study column editor): rows are
 * dragged from their handle (DragHandleLongClickListener starts it, so no long-press drag here),
 * in all directions in a grid and up/down in a list; each step goes to the adapter, which moves
 * only rows inside its drag range. The adapter's drag listener hears the start and the end.
 * Header, footer, loading and empty rows never move.
 */
class ItemDragHelperCallback(private val adapter: BaseRangeDraggableAdapter<*, *>?) : ItemTouchHelper.Callback() {

    private fun isAdapterRow(holder: RecyclerView.ViewHolder): Boolean = when (holder.itemViewType) {
        273, 546, 819, 1365 -> true // header, loading, footer, empty (BaseQuickAdapter)
        else -> false
    }

    override fun isLongPressDragEnabled(): Boolean = false

    override fun isItemViewSwipeEnabled(): Boolean = false

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        if (adapter == null || !adapter.dragEnabled || isAdapterRow(viewHolder)) return makeMovementFlags(0, 0)
        val dragFlags = if (recyclerView.layoutManager is GridLayoutManager) {
            ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        } else {
            ItemTouchHelper.UP or ItemTouchHelper.DOWN
        }
        return makeMovementFlags(dragFlags, 0)
    }

    override fun onMove(recyclerView: RecyclerView, source: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean =
        source.itemViewType == target.itemViewType

    override fun onMoved(
        recyclerView: RecyclerView, source: RecyclerView.ViewHolder, fromPos: Int,
        target: RecyclerView.ViewHolder, toPos: Int, x: Int, y: Int
    ) {
        super.onMoved(recyclerView, source, fromPos, target, toPos, x, y)
        adapter?.onItemDragMoving(source, target)
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder != null && !isAdapterRow(viewHolder)) {
            adapter?.dragListener?.onDragStart(viewHolder, viewHolder.adapterPosition - (adapter.headerLayoutCount))
        }
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        if (!isAdapterRow(viewHolder)) {
            adapter?.dragListener?.onDragEnd(viewHolder, viewHolder.adapterPosition - (adapter.headerLayoutCount))
        }
    }
}
