/*
 * A transparent drop-down popup offers four collection actions: show, sort, delete and move. init
 * inflates the layout and looks up the four rows, so they exist before showAt runs. showAt anchors
 * the popup below a view, hides the show row for collection type 5, and binds each row to a
 * DismissingClickListener carrying an index from 0 to 3. The four action lambdas are null until a
 * caller assigns them.
 */
package welderex.hub

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow

import cn.telleto.android.digitize.swg_xhzd_21003.R

class CollectionSettingPopup(context: Context) : PopupWindow(context) {
    var showAction: (() -> Unit)? = null
    var sortAction: (() -> Unit)? = null
    var deleteAction: (() -> Unit)? = null
    var moveAction: (() -> Unit)? = null
    val collect_setting_show_ll: LinearLayout
    val collect_setting_sort_ll: LinearLayout
    val collect_setting_delete_ll: LinearLayout
    val collect_setting_move_ll: LinearLayout

    fun showAt(mCollectionType: Int, parentView: View) {
        // Visibility and listeners are applied after showing, directly on the live content view.
        showAsDropDown(parentView)
        // collection type 5 has no show entry
        if (mCollectionType == 5) {
            collect_setting_show_ll.visibility = View.GONE
        } else {
            collect_setting_show_ll.visibility = View.VISIBLE
        }
        // Listeners are rebound on every showAt, replacing earlier ones. Indices follow sort 0,
        // show 1, delete 2, move 3, which is not the order of the fields.
        collect_setting_sort_ll.setOnClickListener(DismissingClickListener(this, 0))
        collect_setting_show_ll.setOnClickListener(DismissingClickListener(this, 1))
        collect_setting_delete_ll.setOnClickListener(DismissingClickListener(this, 2))
        collect_setting_move_ll.setOnClickListener(DismissingClickListener(this, 3))
    }

    init {
        contentView =
            (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                R.layout.collection_substance_item_manager,
                null
            )
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Focusable, outside-touchable and a non-null background together let a tap outside the
        // popup or the back key dismiss it.
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        update()
        // These ids must exist in the inflated layout, or the non-null fields receive null and
        // later access fails.
        collect_setting_show_ll =
            contentView.findViewById(R.id.collect_setting_show_ll)
        collect_setting_sort_ll =
            contentView.findViewById(R.id.collect_setting_sort_ll)
        collect_setting_delete_ll =
            contentView.findViewById(R.id.collect_setting_delete_ll)
        collect_setting_move_ll =
            contentView.findViewById(R.id.collect_setting_move_ll)
    }
}
