package welderex.hub

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.telleto.android.digitize.swg_xhzd_21003.R

/**
 * The study-amount options of the review plan dialog (BookPlanEditDialog): one row per option,
 * inflated from [layoutRes]; option positions 0..3 stand for the daily limits 5, 8, 10 and 12
 * (the dialog maps them the same way when it saves the plan). The row's tv_title shows the limit;
 * the row at [selectedPosition] is shown selected. A tap calls [onItemClick] with the position.
 */
class DurationAdapter(private val context: Context, private val layoutRes: Int) :
    RecyclerView.Adapter<DurationAdapter.Holder>() {

    private val items = ArrayList<Int>()

    /** Called with this adapter and the tapped position. */
    var onItemClick: ((DurationAdapter, Int) -> Unit)? = null

    /** The chosen option; setting it redraws the rows. */
    var selectedPosition: Int = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    fun setItems(list: List<Int>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(context).inflate(layoutRes, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val selected = position == selectedPosition
        holder.itemView.isSelected = selected
        holder.title?.apply {
            text = limitOf(items[position]).toString()
            isSelected = selected
            setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
        }
        holder.itemView.setOnClickListener {
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION) onItemClick?.invoke(this, pos)
        }
    }

    /** The daily limit of option [option], as BookPlanEditDialog saves it. */
    private fun limitOf(option: Int): Int = when (option) {
        0 -> 5
        1 -> 8
        2 -> 10
        else -> 12
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView? = view.findViewById(R.id.tv_title)
    }
}
