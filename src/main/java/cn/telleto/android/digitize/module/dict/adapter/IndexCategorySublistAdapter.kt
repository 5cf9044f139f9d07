/*
 * Lists selectable titles, giving the row whose text equals selectedTitle the green check with
 * theme-colour tint and every other row the hollow icon with hint tint.
 */
package cn.telleto.android.digitize.module.dict.adapter

import android.widget.ImageView
import androidx.core.content.ContextCompat
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welderex.framework.api.WelderexAppUiApi

class IndexCategorySublistAdapter : BaseQuickAdapter<String?, BaseViewHolder>(R.layout.layout_dialog_select_line_item) {
    /**
     * A change affects only rows bound afterwards, so visible rows need a notify call to refresh.
     * A null value matches any null item.
     */
    var selectedTitle: String? = null
    override fun convert(helper: BaseViewHolder, item: String?) {

        helper.setText(R.id.tv_select_title, item)
                .setImageResource(R.id.iv_select_icon, if (item == selectedTitle) R.drawable.ic_check_circle_green else R.drawable.ic_unselect_circle)

        WelderexAppUiApi.setTint(helper.getView<ImageView>(R.id.iv_select_icon), ContextCompat.getColor(mContext, if (item == selectedTitle) R.color.theme_color else R.color.font_color_hint
        ))
    }
}
