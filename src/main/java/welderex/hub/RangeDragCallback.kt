package welderex.hub

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import cn.telleto.android.digitize.widgets.baseadapter.BaseRangeDraggableAdapter

/**
 * Drag callback of the study-column edit list: rows inside the adapter's drag range move in every
 * direction; header/footer/loading/empty rows (view types 273, 546, 819, 1365) and rows outside
 * the range stay put. Dragging starts from the row's handle (the adapter's long-press listener),
 * not from a long press on the row; each step goes to the adapter, and the start and end of a drag
 * reach its drag listener.
 */
class RangeDragCallback<T>(private val adapter: BaseRangeDraggableAdapter<*, *>?) : ItemTouchHelper.Callback() {

    private fun inRange(holder: RecyclerView.ViewHolder): Boolean {
        val a = adapter ?: return false
        val type = holder.itemViewType
        if (type == 273 || type == 546 || type == 819 || type == 1365) return false
        val position = holder.adapterPosition - a.headerLayoutCount
        return position >= a.dragRangeStart && position < a.dragRangeEnd
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        if (!inRange(viewHolder)) return makeMovementFlags(0, 0)
        val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        return makeMovementFlags(dragFlags, 0)
    }

    override fun isLongPressDragEnabled(): Boolean = false

    override fun isItemViewSwipeEnabled(): Boolean = false

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        if (viewHolder.itemViewType != target.itemViewType) return false
        adapter?.onItemDragMoving(viewHolder, target)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder != null) {
            val a = adapter ?: return
            a.dragListener?.onDragStart(viewHolder, viewHolder.adapterPosition - a.headerLayoutCount)
        }
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        val a = adapter ?: return
        a.dragListener?.onDragEnd(viewHolder, viewHolder.adapterPosition - a.headerLayoutCount)
    }
}
