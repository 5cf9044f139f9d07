package welderex.hub

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Told that the item at [position] (shown by [view], holding [item]) was clicked. */
interface ItemClickListener {
    fun onItemClick(view: View, position: Int, item: Any?)

    companion object {
        /**
         * The row click of a [BaseItemAdapter] (the OCR history grid): [kind] 0 a picture row, 1 a date
         * header row; it reaches the adapter's [BaseItemAdapter.itemClickListener] or
         * [BaseItemAdapter.headClickListener] with the row's position and item.
         */
        operator fun invoke(adapter: BaseItemAdapter, holder: RecyclerView.ViewHolder, kind: Int): View.OnClickListener =
            View.OnClickListener { view ->
                val position = holder.absoluteAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val listener = if (kind == 1) adapter.headClickListener else adapter.itemClickListener
                    listener?.onItemClick(view, position, adapter.items?.getOrNull(position))
                }
            }
    }
}
