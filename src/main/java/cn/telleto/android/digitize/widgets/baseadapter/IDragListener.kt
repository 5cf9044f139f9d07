package cn.telleto.android.digitize.widgets.baseadapter

import androidx.recyclerview.widget.RecyclerView

/**
 * Callbacks of a draggable list: the drag starts and ends on a row, and the dragged row moves
 * past another one (up or down).
 */
interface IDragListener {
    fun onDragStart(viewHolder: RecyclerView.ViewHolder?, position: Int)

    fun onDragEnd(viewHolder: RecyclerView.ViewHolder?, position: Int)

    fun onDragMove(source: RecyclerView.ViewHolder?, from: Int, target: RecyclerView.ViewHolder?, to: Int)

    fun onDragMoveDown(source: RecyclerView.ViewHolder?, from: Int, target: RecyclerView.ViewHolder?, to: Int)
}
