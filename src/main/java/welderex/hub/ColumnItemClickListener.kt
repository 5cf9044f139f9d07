package welderex.hub

import android.view.View
import cn.telleto.android.digitize.module.daily.ui.DailyColumnEditFragment
import cn.telleto.android.digitize.pojo.HomeModuleColumnBean
import cn.telleto.android.digitize.pojo.HomeModuleTitleBean
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Clicks of the daily column editor. A column row (or its add / delete icon) adds or removes the
 * column; a section title's up / down arrows move the whole section (title and its columns) one
 * place and save the new section order.
 */
class ColumnItemClickListener(private val fragment: DailyColumnEditFragment) :
    BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val item = adapter?.getItem(position) as? HomeModuleColumnBean ?: return
        fragment.toggleColumn(item.columnInfo, position)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        adapter ?: return
        when (view?.id) {
            R.id.iv_add_study_column -> {
                val item = adapter.getItem(position) as? HomeModuleColumnBean ?: return
                fragment.toggleColumn(item.columnInfo, position)
            }
            R.id.iv_move_up -> moveSection(adapter, position, up = true)
            R.id.iv_move_bottom -> moveSection(adapter, position, up = false)
        }
    }

    /** Swaps the section starting at [position] with the section before (up) or after it. */
    @Suppress("UNCHECKED_CAST")
    private fun moveSection(adapter: BaseQuickAdapter<*, *>, position: Int, up: Boolean) {
        val data = adapter.data as MutableList<MultiItemEntity>
        if (data.getOrNull(position) !is HomeModuleTitleBean) return
        val starts = data.indices.filter { data[it] is HomeModuleTitleBean }
        val index = starts.indexOf(position)
        val other = if (up) index - 1 else index + 1
        if (index < 0 || other !in starts.indices) return
        val first = starts[minOf(index, other)]
        val second = starts[maxOf(index, other)]
        val secondEnd = starts.getOrNull(maxOf(index, other) + 1) ?: data.size
        // The later section is cut out and put in front of the earlier one.
        val moved = ArrayList(data.subList(second, secondEnd))
        data.subList(second, secondEnd).clear()
        data.addAll(first, moved)
        adapter.notifyDataSetChanged()
        fragment.saveStructSort()
    }
}
