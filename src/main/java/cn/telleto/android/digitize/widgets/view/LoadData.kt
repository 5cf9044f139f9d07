/*
 * Looks up dictionary entries for an OCR-read key and fills the word popup with them. loadData
 * runs the lookup on the IO dispatcher through the view's coroutine scope. It then sets the
 * empty-state text, sizes the list, fills the header from the first entry and hands the list to
 * the adapter. onSearchClicked opens the full search screen with the key and then dismisses the
 * popup.
 */
package cn.telleto.android.digitize.widgets.view

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.module.dict.ui.WordSearchActivity
import cn.telleto.android.digitize.pojo.DictWord
import cn.telleto.android.digitize.repo.system.ResourceBuilder
import welderex.hub.DensityUtils
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.framework.api.WelderexAppStringApi
import com.welderex.log.api.WelderexLogApi
import welderex.hub.toSearchKey
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

private fun WordShowView.onSearchClicked(key: String, view: View) {
    val intent = Intent(context, WordSearchActivity::class.java)
    intent.putExtra("extra_key_search_content", key)
    // The new-task flag lets the activity start from a context that may not be an Activity.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
    dismissCallBack?.invoke()
}

/**
 * With a null coroutineScope no lookup runs and words stays null, so the header is hidden and the
 * adapter receives null.
 */
private suspend fun WordShowView.loadData(key: String) {
    val words = coroutineScope
        ?.async(Dispatchers.IO) {
            val words: MutableList<DictWord> = ArrayList()
            // Example: " Ab3c " is lowercased and trimmed to "ab3c", then loses its digit to
            // become "abc".
            val lowerKey = key.lowercase().trim()
            // digits picked up by the OCR are dropped from the key
            val ocredKey = Pattern.compile("[0-9]").matcher(lowerKey).replaceAll("")
            WelderexLogApi.error(
                WordShowView.TAG, "ocr key: " + lowerKey + "-->" + ocredKey
            )

            // A key of only digits or spaces ends up empty and returns an empty list without any
            // lookup.
            if (!TextUtils.isEmpty(ocredKey)) {

                val lastKey = ocredKey.lowercase()
                val stdKey = lastKey.toSearchKey()
                var uwidList: List<String>? = viewModel?.getUwidListByKey(stdKey, ".sugg")
                // The ".stem" index is tried only when ".sugg" gives null or nothing, and
                // toSearchKey is applied a second time for it.
                if (uwidList.isNullOrEmpty()) {
                    uwidList = viewModel?.getUwidListByKey(stdKey?.toSearchKey(), ".stem")
                }
                uwidList?.forEach { uwid ->
                    val dictWord = viewModel?.getDictWordByUwid(uwid)
                    dictWord?.let {
                        // An entry with a parent uwid is replaced by the parent entry carrying the
                        // child's word text, and it is dropped if the parent cannot be found.
                        if (!TextUtils.isEmpty(dictWord.parentUwid)) {
                            viewModel?.getDictWordByUwid(dictWord.parentUwid)?.let { parentWord ->
                                parentWord.word = dictWord.word
                                words.add(parentWord)
                            }
                        } else {
                            words.add(dictWord)
                        }
                    }
                }
                words
            } else {
                words
            }
        }?.await()
    // The empty text and its click handler are set on every call, whatever the result.
    emptyText?.text = WelderexAppStringApi.text2Html(
        context.getString(
            R.string.ocr_no_result,
            key
        )
    )
    emptyView?.setOnClickListener { onSearchClicked(key, it) }
    //填充结果列表
    val layoutParams = this@loadData.recyclerView.layoutParams
    // More than two results fix the list at 300dp; two or fewer let it wrap its content.
    if (words != null && words.size > 2) {
        layoutParams.height =
            DensityUtils.dpToPx(context!!, 300f)
    } else {
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
    }
    if (words != null && words.size > 0) {
        //填充头部详情
        headerView?.visibility = View.VISIBLE
        // Only the first result drives the header: a key longer than one character uses the
        // parsed-text view, and a single character uses the per-character layout. This throws if
        // that key is null.
        if (words[0].key!!.length > 1) {
            parseText?.visibility = View.VISIBLE
            parseText?.let {
                parseText?.typeface = ResourceBuilder.default().loadTypeface(
                    BaseApplication.instance,
                    "font_21136/song.ttf"
                )
            }

            parseText?.text = WelderexAppStringApi.text2Html(
                words[0]
                    .word
            )
            wordLayout?.visibility = View.GONE
        } else {
            parseText?.visibility = View.GONE
            wordLayout?.visibility = View.VISIBLE
            wordText?.let {
                wordText?.typeface = ResourceBuilder.default().loadTypeface(
                    BaseApplication.instance,
                    "font_21136/song.ttf"
                )
            }
            wordText?.text = WelderexAppStringApi.text2Html(
                words[0]
                    .word
            )
            // Each info row (ziji, bushou, bihua, jiegou) shows only when its field is non-empty,
            // and a null info hides all four.
            words[0].info.let {
                if (it?.ziji?.isNotEmpty() == true) {
                    ziLayout?.visibility = View.VISIBLE
                    levelText?.text = WelderexAppStringApi.text2Html(
                        words[0].info?.ziji
                    )
                } else {
                    ziLayout?.visibility = View.GONE
                }
                if (it?.bushou?.isNotEmpty() == true) {
                    radicalText?.let {
                        radicalText?.typeface = ResourceBuilder.default().loadTypeface(
                            BaseApplication.instance,
                            "font_21136/hei.ttf"
                        )
                    }
                    radicalLayout?.visibility = View.VISIBLE
                    radicalText?.text = WelderexAppStringApi.text2Html(
                        words[0].info?.bushou
                    )
                } else {
                    radicalLayout?.visibility = View.GONE
                }
                if (it?.bihua?.isNotEmpty() == true) {
                    strokeLayout?.visibility = View.VISIBLE
                    strokeText?.text = WelderexAppStringApi.text2Html(
                        words[0].info?.bihua
                    )
                } else {
                    strokeLayout?.visibility = View.GONE
                }
                if (it?.jiegou?.isNotEmpty() == true) {
                    structureLayout?.visibility = View.VISIBLE
                    structureText?.text = WelderexAppStringApi.text2Html(
                        words[0].info?.jiegou
                    )
                } else {
                    structureLayout?.visibility = View.GONE
                }
            }
        }
    } else {
        headerView?.visibility = View.GONE
    }
    // These run after the branches, so radicalText ends with the song face even when the hei face
    // was set above.
    val typeface = ResourceBuilder.default().loadTypeface(BaseApplication.instance, "font_21136/song.ttf")
    levelText?.typeface = typeface
    strokeText?.typeface = typeface
    radicalText?.typeface = typeface
    structureText?.typeface = typeface
    // A null list passes through the cast unchanged.
    @Suppress("UNCHECKED_CAST")
    adapter?.setNewData(words as MutableList<Any>?)
}
