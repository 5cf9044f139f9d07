/*
 * Binds dictionary words into list rows: the headword, a definition, an optional phonetic line, a
 * pronunciation list and a collect icon. Each bind reads viewModel and recyclerView from the
 * shared EnglishWordShowView, so every row works with the same nested pronunciation list.
 * Collected state comes from DBCollectionApiHolder, and the collect icon is shown only when the
 * view's context is a BaseActivity.
 */
package welderex.hub

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.module.home.adapter.PronounceAdapter
import cn.telleto.android.digitize.pojo.DictWord
import cn.telleto.android.digitize.repo.database.api.DBCollectionApiHolder
import cn.telleto.android.digitize.repo.system.ResourceBuilder
import cn.telleto.android.digitize.repo.system.SharedPreferenceDelegate
import cn.telleto.android.digitize.swg_xhzd_21003.R
import cn.telleto.android.digitize.widgets.view.EnglishWordShowView
import cn.telleto.android.digitize.widgets.view.KeywordClickListener
import cn.telleto.android.digitize.widgets.view.WordCollectClickListener

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welderex.framework.api.WelderexAppStringApi
import com.welderex.log.api.WelderexLogApi

import androidx.recyclerview.widget.RecyclerView

class WordListAdapter(val showView: EnglishWordShowView) : BaseQuickAdapter<DictWord, BaseViewHolder>(R.layout.item_layout_word_show_eng, null) {

    /**
     * Persisted preference stored under the given key with a default of 1; it is passed to
     * getWordDef together with 16.
     */
    var briefInterpretation by SharedPreferenceDelegate("072", 1)

    override fun convert(holder: BaseViewHolder, item: DictWord?) {
        val symbol = holder.getView<TextView>(R.id.symbol)
        val iv_collect = holder.getView<ImageView>(R.id.iv_collect)

        // A null item shows only its layout position as the word, for example "3", and returns
        // before any other view is touched.
        if (item == null) {
            holder.setText(R.id.tv_word, "" + holder.layoutPosition)
            return
        }
        WelderexLogApi.info(TAG, "uwid = ${item.uwid}  word = ${item.word}")

        holder.setText(R.id.tv_word, WelderexAppStringApi.text2Html(item.word))
        val viewModel = showView.viewModel
        val recycleView = showView.recyclerView
        holder.setText(R.id.tv_def, viewModel?.getWordDef(item, briefInterpretation, 16))
        if (com.welderex.framework.api.WelderexAppEnvApi.getGtypeId() == 21003) {
            holder.setTypeface(R.id.tv_def, ResourceBuilder.loadTypeface("font_21136/hei.ttf"))
            holder.setTypeface(R.id.tv_word, ResourceBuilder.loadTypeface("font_21136/hei.ttf"))
        }
        // The phonetic text falls back from symbol to pinyin to info's pinyin, and the first
        // non-null value wins. If symbol is "", that empty value is chosen even when pinyin
        // exists, and the line is hidden.
        val noSymbol = item.symbol ?: item.pinyin ?: item.info?.pinyin
        if (!noSymbol.isNullOrEmpty()) {
            symbol.setTypeface(ResourceBuilder.loadTypeface("font_21136/hei.ttf"))
            symbol.visibility = View.VISIBLE
            symbol.text = WelderexAppStringApi.text2Html(noSymbol)
        } else symbol.visibility = View.GONE
        // A new PronounceAdapter and layout manager are installed on showView's single
        // recyclerView on every bind, so the last bound row decides what it shows. viewModel and
        // uwid must be non-null here, or the !! throws.
        var adapterPronounce = PronounceAdapter(showView.viewModel!!)
        adapterPronounce.soundKey = item.uwid!!
        recycleView.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        recycleView.adapter = adapterPronounce
        adapterPronounce.setNewData(item.pron)
        adapterPronounce.clickListener = KeywordClickListener(showView, item)

        // collectView and iv_collect look up the same view id, so the writes below set the icon of
        // one view.
        val collectView = holder.itemView.findViewById<ImageView>(R.id.iv_collect)
        //设置收藏图标
        if (showView.context is BaseActivity) {
            collectView.visibility = View.VISIBLE
            DBCollectionApiHolder.helper.isWordCollected(item.uwid).apply {
                collectView.setImageResource(
                    if (this) R.drawable.ic_collect_selected
                    else R.drawable.ic_collect_unselect
                )

            }
            // The item is stored in the tag, and the click listener receives the item, the icon,
            // showView and 0. Collected state is queried once for each icon write.
            collectView.tag = item
            collectView.setOnClickListener(WordCollectClickListener(item, iv_collect, showView, 0))
            iv_collect.setImageResource(
                if (DBCollectionApiHolder.helper.isWordCollected(item.uwid)) R.drawable.ic_collect_selected
                else R.drawable.ic_collect_unselect
            )
        } else collectView.visibility = View.GONE
    }
}
