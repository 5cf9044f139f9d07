/*
 * Shows a fixed list of strings as rows of the platform's simple_list_item_1 layout, binding each
 * row's text and a click that passes that same string back to the caller's callback.
 */
package welderex.hub

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** A plain list of texts, one row each; a tapped row hands its text to [onItemClick]. */
class StringListAdapter(
    private val items: List<String>,
    private val onItemClick: (String) -> Unit
) : RecyclerView.Adapter<StringListAdapter.Holder>() {

    class Holder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(parent.context)
            .inflate(android.R.layout.simple_list_item_1, parent, false) as TextView
        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.textView.text = item
        // The listener captures the string bound now, so a recycled row reports its current text
        // when tapped.
        holder.textView.setOnClickListener { onItemClick(item) }
    }

    override fun getItemCount(): Int = items.size
}
