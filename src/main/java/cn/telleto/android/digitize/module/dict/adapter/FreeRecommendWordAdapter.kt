/*
 * Shows each recommended word, given as a uwid string, by resolving it through the view model and
 * rendering the word's HTML text in the hei typeface.
 */
package cn.telleto.android.digitize.module.dict.adapter

import cn.telleto.android.digitize.module.base.BaseViewModel
import cn.telleto.android.digitize.module.dict.vm.WordSearchViewModel
import cn.telleto.android.digitize.repo.system.ResourceBuilder
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welderex.framework.api.WelderexAppStringApi

internal class FreeRecommendWordAdapter(viewModel: WordSearchViewModel) : BaseQuickAdapter<String?, BaseViewHolder>(
    R.layout.free_recommend_word_item) {
    val viewModel: BaseViewModel = viewModel

    /**
     * The lookup runs on every bind, so it is repeated each time a row scrolls back into view.
     */
    override fun convert(helper: BaseViewHolder, item: String?) {
        (helper.setTypeface(R.id.tv_free_word, ResourceBuilder.loadTypeface("font_21136/hei.ttf"))
                .setText(R.id.tv_free_word, WelderexAppStringApi.text2Html(viewModel.getDictWordByUwid(item)?.word)))
    }
}
