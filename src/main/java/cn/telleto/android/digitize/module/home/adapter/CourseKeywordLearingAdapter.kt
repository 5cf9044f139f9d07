/*
 * Shows keyword entries in two row types, as a keyword header row or a rich-text content row, and
 * picks the layout by the binding class it receives. Header rows format the word, pinyin and
 * definition into one HTML string. They show a dtype icon only when dtype has text. Clicks on the
 * video button and on the icon go to two optional callbacks, which get the bound
 * CourseKeywordLearningInfo.
 */
package cn.telleto.android.digitize.module.home.adapter

import android.view.View
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import cn.telleto.android.digitize.databinding.CourseKeywordLearningContentItemBinding
import cn.telleto.android.digitize.databinding.CourseKeywordLearningItemBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingMultiItemAdapter
import cn.telleto.android.digitize.module.base.VBBaseViewHolder
import cn.telleto.android.digitize.module.home.vm.HomeModelViewModel
import cn.telleto.android.digitize.pojo.CourseDifficultFulldataInfo
import cn.telleto.android.digitize.pojo.CourseKeywordLearningInfo
import cn.telleto.android.digitize.repo.system.ResourceBuilder
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.welderex.framework.api.WelderexAppStringApi
import welderex.hub.SingletonProvider

class CourseKeywordLearingAdapter(viewmodel: HomeModelViewModel) : BaseViewBindingMultiItemAdapter<MultiItemEntity>(null) {

    init {
        // View type 1 maps to the keyword header layout and 0 to the content layout, so item types
        // must use these same numbers.
        addViewBinding(CourseKeywordLearningItemBinding::inflate, 1)
        addViewBinding(CourseKeywordLearningContentItemBinding::inflate, 0)
    }

    var playVideoListener: ((Any?) -> Unit)? = null

    var dtypeClickListener: ((Any?) -> Unit)? = null

    override fun convert(holder: VBBaseViewHolder<ViewDataBinding>, item: MultiItemEntity?) {
        val viewBinding = holder.binding
        if (viewBinding is CourseKeywordLearningContentItemBinding) {
            // A safe cast, so an item of another type leaves data null rather than throwing.
            val data = item as? CourseDifficultFulldataInfo
            viewBinding.keywordContent.text = WelderexAppStringApi.text2Html(data?.info)
        } else if (viewBinding is CourseKeywordLearningItemBinding) {
            // Only the row at position 0 hides its divider.
            viewBinding.itemDivider.isVisible = holder.layoutPosition != 0
            val data = item as? CourseKeywordLearningInfo
            data?.let {
                viewBinding.tvCourseKeyword.typeface = ResourceBuilder
                    .loadTypeface(SingletonProvider.getInstance(), "font_21136/hei.ttf")

                // A null pinyin or definition becomes an empty string so the format string never
                // gets null for those slots.
                viewBinding.tvCourseKeyword.text = WelderexAppStringApi
                    .text2Html(
                        mContext.getString(
                            R.string.course_keyword_word_content,
                            it.word,
                            it.pinyin ?: "",
                            it.def ?: ""
                        )
                    )

                if (it.dtype.isNullOrEmpty()) {
                    viewBinding.ivDtypeIcon.visibility = View.GONE
                } else {
                    viewBinding.ivDtypeIcon.visibility = View.VISIBLE
                }

                // Listeners are set again on every bind so that a recycled view reports its
                // current item. The callback is read at click time, so it can be assigned after
                // binding.
                viewBinding.ivPlayVideo.setOnClickListener {
                    playVideoListener?.invoke(data)
                }

                viewBinding.ivDtypeIcon.setOnClickListener {
                    dtypeClickListener?.invoke(data)
                }
            }
        }
    }
}
