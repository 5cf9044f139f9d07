package welderex.hub

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.telleto.android.digitize.pojo.BianxiWordInfo

/**
 * The "see also" words of a daily confusable-word card: one row per entry, inflated from
 * [layoutRes], showing the entry's key; a tap calls [onItemClick] with the position.
 */
class SeeAdapter(private val context: Context, private val layoutRes: Int) :
    RecyclerView.Adapter<SeeAdapter.Holder>() {

    /** The entries shown; setting them redraws the list (null shows none). */
    var items: List<BianxiWordInfo.BianxiSeeInfo>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /** Called with this adapter and the tapped position. */
    var onItemClick: ((SeeAdapter, Int) -> Unit)? = null

    override fun getItemCount(): Int = items?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(context).inflate(layoutRes, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.text.text = items?.getOrNull(position)?.key
        holder.itemView.setOnClickListener {
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION) onItemClick?.invoke(this, pos)
        }
    }

    /** The row's text view: the row itself, its first text view, or one added to it. */
    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val text: TextView = view as? TextView
            ?: (view as? ViewGroup)?.let { group ->
                (0 until group.childCount).map { group.getChildAt(it) }.filterIsInstance<TextView>().firstOrNull()
                    ?: TextView(view.context).also { group.addView(it) }
            }
            ?: TextView(view.context)
    }
}
