/*
 * Renders a mixed contents list where type 0 rows are section headers and type 1 rows are child
 * entries, with both names passed through text2Html before display. Each time a child row is
 * bound, its studied state is looked up again in the stored learning records using the shared view
 * model. The result is written back onto the item and then used to pick the text color.
 */
package cn.telleto.android.digitize.module.fulu.adapter

import androidx.core.content.ContextCompat

import cn.telleto.android.digitize.module.fulu.vm.FuluStudyViewModel
import cn.telleto.android.digitize.pojo.FuluContentInfo
import cn.telleto.android.digitize.swg_xhzd_21003.R

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.welderex.framework.api.WelderexAppStringApi

import welderex.hub.LearningInfoDao

/**
 * 拆分俯背全文Adapter
 */
class FuluContentsMultiAdapter(val viewModel: FuluStudyViewModel) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(ArrayList()) {
    init {
        // These ids must match the item type each entity reports: 0 selects the header layout and
        // 1 the item layout.
        addItemType(0, R.layout.layout_fulu_content_header)
        addItemType(1, R.layout.layout_fulu_content_item)
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        when (item) {
            is FuluContentInfo.FuluChildItem -> {
                val key = item.key
                var hasStudy = false
                // A missing key or a missing dtype leaves the entry unstudied instead of failing.
                if (key != null) {
                    // Module dtype takes precedence over the page type
                    val dtype = viewModel.moduleIntroInfo?.dtype ?: viewModel.pageType
                    if (dtype != null) {
                        hasStudy = LearningInfoDao.hasLearningInfo(dtype, key)
                    }
                }
                item.hasStudy = hasStudy
                helper.setText(R.id.tv_content_name, WelderexAppStringApi.text2Html(item.name))
                        .setTextColor(R.id.tv_content_name,
                                if (item.hasStudy) ContextCompat.getColor(mContext, R.color.color_review_master) else ContextCompat.getColor(mContext, R.color.font_color_main))

            }
            is FuluContentInfo.FuluMenuItem -> {
                helper.setText(R.id.tv_content_title, WelderexAppStringApi.text2Html(item.name))
            }
        }
    }

}
