/*
 * Fills every text view of each search result row with the suggestion_word string, ignoring the
 * uwid, while a stored preference picks which definition views get text.
 */
package cn.telleto.android.digitize.module.dict.adapter

import cn.telleto.android.digitize.repo.system.SharedPreferenceDelegate
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welderex.framework.api.WelderexAppStringApi
import welderex.hub.SingletonProvider

class SearchResultAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_search_result, null) {



  /**
   * Backed by shared preference key 072 with default 1; values 0, 1 and 2 select the branch in
   * convert.
   */
  private var briefInterpretation by SharedPreferenceDelegate("072", 1)
  /**
   * Loaded once on first access and shared by all four text views of every row.
   */
  private val wysFont by lazy {
    SingletonProvider.resourceBuilder().loadTypeface("font_21136/hei.ttf")
  }

  fun getSuggestionText(): String = mContext.getString(R.string.suggestion_word, null)

  override fun convert(holder: BaseViewHolder, uwid: String) {
    holder.setTypeface(R.id.searchWordTV, wysFont)
    holder.setTypeface(R.id.searchEnDefTV, wysFont)
    holder.setTypeface(R.id.searchChnDefTV, wysFont)
    holder.setTypeface(R.id.searchPosTV, wysFont)
    holder.setText(R.id.searchWordTV, WelderexAppStringApi.text2Html(getSuggestionText()))

    holder.setText(R.id.searchPosTV, null)
    // 0 fills both definition views, 1 only the Chinese one, 2 only the English one; any other
    // value leaves their text and visibility as a previous binding left them.
    when (briefInterpretation) {
      0 -> {
        holder.setGone(R.id.searchChnDefTV, false)
        holder.setText(R.id.searchChnDefTV,WelderexAppStringApi.text2Html(getSuggestionText()))
        holder.setGone(R.id.searchEnDefTV, false)
        holder.setText(R.id.searchEnDefTV, WelderexAppStringApi.text2Html(getSuggestionText()))
      }
      1 -> {
        holder.setGone(R.id.searchChnDefTV, false)
        holder.setText(R.id.searchChnDefTV, WelderexAppStringApi.text2Html(getSuggestionText()))
        holder.setGone(R.id.searchEnDefTV, false)
      }
      2 -> {
        holder.setGone(R.id.searchChnDefTV, false)
        holder.setGone(R.id.searchEnDefTV, false)
        holder.setText(R.id.searchEnDefTV,WelderexAppStringApi.text2Html(getSuggestionText()))
      }
    }
  }
}
