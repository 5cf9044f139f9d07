package welderex.hub

import androidx.recyclerview.widget.RecyclerView
import cn.telleto.android.digitize.module.daily.ui.DailyColumnEditFragment
import cn.telleto.android.digitize.widgets.baseadapter.IDragListener

/** The daily column editor's drag listener: when a drag ends, the new section order is saved. */
class ColumnDragListener(private val fragment: DailyColumnEditFragment) : IDragListener {

    override fun onDragStart(viewHolder: RecyclerView.ViewHolder?, position: Int) {
    }

    override fun onDragEnd(viewHolder: RecyclerView.ViewHolder?, position: Int) {
        fragment.saveStructSort()
    }

    override fun onDragMove(source: RecyclerView.ViewHolder?, from: Int, target: RecyclerView.ViewHolder?, to: Int) {
    }

    override fun onDragMoveDown(source: RecyclerView.ViewHolder?, from: Int, target: RecyclerView.ViewHolder?, to: Int) {
    }
}
