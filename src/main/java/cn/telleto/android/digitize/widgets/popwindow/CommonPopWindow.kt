package cn.telleto.android.digitize.widgets.popwindow

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import welderex.hub.WordPopupAdapter

/**
 * A small pop-up list: one row per entry of [items]; a tap on a row tells [itemClickCallback]
 * its position and closes the pop-up.
 */
class CommonPopWindow(@JvmField val context: Context) {

    fun interface ItemClickCallback {
        fun onItemClick(position: Int)
    }

    @JvmField
    var items: Array<String>? = emptyArray()

    var itemClickCallback: ItemClickCallback? = null

    @JvmField
    val recycleView: RecyclerView = RecyclerView(context)

    @JvmField
    val popupWindow: PopupWindow

    /** The listener of every row: the row's position goes to [itemClickCallback]. */
    @JvmField
    val clickListener = View.OnClickListener { view ->
        // The callback runs before the pop-up closes and gets NO_POSITION (-1) when the row is no
        // longer bound.
        val position = recycleView.getChildAdapterPosition(view)
        itemClickCallback?.onItemClick(position)
        popupWindow.dismiss()
    }

    init {
        recycleView.layoutManager = LinearLayoutManager(context)
        recycleView.setBackgroundColor(Color.WHITE)
        recycleView.adapter = WordPopupAdapter(this)
        popupWindow = PopupWindow(
            recycleView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        ).apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            isOutsideTouchable = true
        }
    }

    val isShowing: Boolean
        get() = popupWindow.isShowing

    /** Shows the entries (refreshing the list) below [anchor], shifted by [x], [y]. */
    fun showAsDropDown(anchor: View, x: Int, y: Int) {
        recycleView.adapter?.notifyDataSetChanged()
        popupWindow.showAsDropDown(anchor, x, y)
    }
}
