/*
 * Keeps a copy of the source entities passed to submit and redraws all rows on each call. Each row
 * is a padded TextView built in code, labelled per entity in onBindViewHolder.
 */
package cn.telleto.android.digitize.module.dictation.adapter

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.telleto.android.digitize.pojo.DictationWorkSourceEntity
import cn.telleto.android.digitize.swg_xhzd_21003.R

/**
 * Rows of the dictation source list: the classes the user joined or the parents who send
 * homework, and at the end the blank row ("join a class"). A tap is handed to [onItemClick].
 */
class SourceListAdapter(
    private val onItemClick: (DictationWorkSourceEntity) -> Unit
) : RecyclerView.Adapter<SourceListAdapter.Holder>() {

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    var items: List<DictationWorkSourceEntity> = emptyList()
        private set

    fun submit(list: List<DictationWorkSourceEntity>?) {
        // A null list empties the adapter, and the copy keeps later changes to the caller's list
        // out of the rows until the next submit.
        items = list?.toList() ?: emptyList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val text = TextView(parent.context)
        val padding = (16 * parent.resources.displayMetrics.density).toInt()
        text.setPadding(padding, padding, padding, padding)
        text.gravity = Gravity.CENTER_VERTICAL
        text.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return Holder(text)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        val group = item.groupInfo
        val parent = item.parentInfo
        holder.text.text = when {
            // Group info wins over parent info: its non-null, non-empty parts are joined by
            // spaces, e.g. school "A", grade "", classes "3" gives "A 3".
            group != null -> listOfNotNull(group.school, group.grade, group.classes, group.group_id)
                .filter { it.isNotEmpty() }.joinToString(" ")
            // Without a group, the parent's name is shown, else its user id, else an empty label.
            parent != null -> parent.name ?: parent.user_id ?: ""
            else -> holder.text.context.getString(R.string.dictation_join_class)
        }
        // The listener is set again on every bind, so a recycled row reports the entity now bound
        // to it.
        holder.text.setOnClickListener { onItemClick(item) }
    }
}
