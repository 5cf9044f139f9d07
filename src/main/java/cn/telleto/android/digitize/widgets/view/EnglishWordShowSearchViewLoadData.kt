/*
 * Looks up dictionary words for a search key on the IO dispatcher, then fills the word view's
 * empty state, list height and adapter once the lookup completes.
 */
package cn.telleto.android.digitize.widgets.view

import android.content.Intent
import android.view.ViewGroup
import cn.telleto.android.digitize.module.dict.ui.WordSearchActivity
import cn.telleto.android.digitize.pojo.DictWord
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.framework.api.WelderexAppStringApi
import welderex.hub.StatusBarHelper
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

internal suspend fun EnglishWordShowView.loadWordsForKey(key: String) {
        // The key is lowercased and trimmed before lookup, so " Apple " searches "apple"; if
        // coroutineScope is null, no lookup runs and the adapter receives null.
        val deferred: Deferred<List<DictWord?>?>? = coroutineScope?.async(Dispatchers.IO) {
            findWordsByKey(key.lowercase().trim())// 删除字符串前后的空格
        }
        val datas = deferred?.await()
        // 没有解释按钮
        emptyText?.text = WelderexAppStringApi.text2Html(
                this@loadWordsForKey.context.getString(R.string.ocr_no_result, key))

        // Tapping the empty view reopens the search with the original, unnormalized key, then
        // closes this view through dismissCallBack.
        emptyView?.setOnClickListener {
            // 重新查询
            val intent = Intent(this@loadWordsForKey.context, WordSearchActivity::class.java)
            intent.putExtra("extra_key_search_content", key)
            // NEW_TASK lets the activity start from the view's context even when that context is
            // not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            this@loadWordsForKey.context.startActivity(intent)
            dismissCallBack?.invoke()
        }

        val searchRecyclePara = recyclerView.layoutParams
        // More than two results fixes the list at 300dp so it scrolls; two or fewer, or null, let
        // it wrap.
        if (datas != null && datas.size > 2) {
            val context = this@loadWordsForKey.context
            searchRecyclePara.height = StatusBarHelper.dp2Px(context!!, 300.0f)
        } else {
            searchRecyclePara.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        adapter?.setNewData(datas)
    }
