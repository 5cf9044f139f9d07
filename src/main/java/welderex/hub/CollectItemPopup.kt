/*
 * A transparent popup with delete, master-mark and label actions for one collected item. The
 * caller sets uwid and whichever callbacks it needs. onClick matches the clicked layout's id,
 * dismisses the popup and then calls the matching callback, and a callback left null is skipped.
 */
package welderex.hub

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import cn.telleto.android.digitize.swg_xhzd_21003.R

class CollectItemPopup(val context: Context) : PopupWindow(context), View.OnClickListener {

    var labelCallBack: ((Boolean) -> Unit)? = null

    var masterCallBack: ((Int) -> Unit)? = null

    var deleteCallBack: ((String?) -> Unit)? = null

    var uwid: String? = null

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.collect_delete_ll -> {
                dismiss()
                deleteCallBack?.invoke(uwid)
            }

            R.id.collect_master_ll -> {
                dismiss()
                // Passes 4 when the master row currently reads the mark_master string and 1
                // otherwise; the codes are handed over as they are.
                masterCallBack?.invoke(if (masterText.text == context.getString(R.string.mark_master)) 4 else 1)
            }

            R.id.collect_label_ll -> {
                dismiss()
                // Passes true only when the label row shows the mark_position string, so the
                // callback learns which state the row displayed.
                labelCallBack?.invoke(labelText.text == context.getString(R.string.mark_position))
            }
        }

    }

    init {

        // 加载弹出窗口布局文件
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = inflater.inflate(R.layout.collection_substance_item_setting, null)
        // 设置弹出窗口的布局
        contentView = popupView
        // 设置弹出窗口的宽度和高度
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Because the popup is focusable and touchable outside, a touch outside it dismisses it.
        isFocusable = true
        isOutsideTouchable = true
        // 设置背景色为透明
        setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        // Applies the size and touch settings above if the popup is already showing.
        update()
    }

    /**
     * These lookups run after init because Kotlin initializes members in declaration order. Moved
     * above init, they would call findViewById on a contentView that is not set yet.
     */
    val deleteText = contentView.findViewById<TextView>(R.id.tv_collect_more_delete)

    val labelIcon = contentView.findViewById<ImageView>(R.id.collect_label_iv)
    val labelText = contentView.findViewById<TextView>(R.id.collect_label_tv)
    val labelLayout = contentView.findViewById<LinearLayout>(R.id.collect_label_ll)

    val masterLayout = contentView.findViewById<LinearLayout>(R.id.collect_master_ll)
    val masterIcon = contentView.findViewById<ImageView>(R.id.collect_master_iv)
    val masterText = contentView.findViewById<TextView>(R.id.collect_master_tv)

    val deleteLayout = contentView.findViewById<LinearLayout>(R.id.collect_delete_ll)

    val masterLine = contentView.findViewById<View>(R.id.collect_master_line)


}
