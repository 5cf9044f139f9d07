/*
 * Binds one study-column cell. It first shows the default cover, then replaces it with an image
 * decoded from built-in resource bytes, or with a drawable looked up by the cover name when no
 * bytes come back. Finally it sizes the cell as a square.
 */
package cn.telleto.android.digitize.module.home.adapter

import android.graphics.BitmapFactory
import cn.telleto.android.digitize.pojo.HomeModuleInfo
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welderex.framework.api.WelderexAppResApi
import welderex.hub.SystemRepoProvider

@Deprecated("暂时没有用")
class HomeStudyColumnsAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.home_study_columns_item_layout, null) {
    public override fun convert(helper: BaseViewHolder, item: Any?) {

        // A null item returns early, while an item of any other type throws on the cast.
        val studyInfo = item as HomeModuleInfo.HomeModuleIntroInfo? ?: return
        helper.setImageResource(R.id.iv_daily_study_bg, R.drawable.cover_module_default)
        val byteArray = SystemRepoProvider.systemRepo().getDictWithBuiltIn("21136", ".ui_resources", false)?.getData(studyInfo.cover)
        // Missing or empty bytes fall back to the drawable lookup; bytes that fail to decode leave
        // the default cover.
        if (byteArray!=null && byteArray.isNotEmpty()) {
            BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)?.let {
                helper.setImageBitmap(R.id.iv_daily_study_bg, it)
            }
        }
        else {
            SystemRepoProvider.systemRepo()
            val drawableId = WelderexAppResApi.getDrawableIdByName(studyInfo.cover)
            if (drawableId > 0) helper.setImageResource(R.id.iv_daily_study_bg, drawableId)
        }

        //设置ItemView的大小
        val itemView = helper.itemView
        val params = itemView.layoutParams

        // Width is 35% of screen width, so 1080 px gives 378 px, and the height is set equal to
        // it.
        params.width = (mContext.resources.displayMetrics.widthPixels * 0.35f).toInt()
        params.height = (params.width * 1.0f).toInt()
        itemView.layoutParams = params
        helper.setGone(R.id.iv_daily_study, false)
    }
}
