/*
 * Handles each change to SceneImageActivity's search text as a function of that text. Empty text
 * reloads the full list through the list fragment. Any other text filters the fragment's current
 * dataList on the IO dispatcher and rebuilds letter header groups that hold only the matching
 * words. The result goes back to the fragment's adapter once withContext returns. While the filter
 * runs, the fragment's empty-view text shows a searching hint.
 */
package cn.telleto.android.digitize.module.sceneimage.ui

import welderex.hub.NullToEmpty
import android.view.View
import cn.telleto.android.digitize.pojo.WordDiscriminationHeaderInfo
import cn.telleto.android.digitize.pojo.WordDiscriminationInfo
import cn.telleto.android.digitize.repo.tool.StringToolHolder
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.chad.library.adapter.base.entity.MultiItemEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

class SearchInputHandler(private val activity: SceneImageActivity) : (String) -> Unit {

    override fun invoke(input: String) {
        val delBtn = activity.mBinding.searchInputLayout.deleteInputBtn
        val fragments = activity.fragments
        if (input.length == 0) {
            delBtn.visibility = View.GONE
            (fragments[0] as SceneImageListFragment).loadFragmentData()
        } else {
            delBtn.visibility = View.VISIBLE
            val searchFragment = fragments[0] as SceneImageListFragment
            // Fixed at 0, so each header's subItems are grouped by first letter; 1 would instead
            // gather plain WordDiscriminationInfo rows into one headerless "word" group.
            val type: Int? = 0
            searchFragment.emptyView?.text = searchFragment.getString(R.string.search_ing_hint)
            // If dataList has no value yet, nothing is filtered and the searching hint stays in
            // place.
            searchFragment.viewModel.dataList.value?.let { dataList ->
                searchFragment.launch {
                    val result = withContext(Dispatchers.IO) {
                        val filterData = ArrayList<MultiItemEntity>()
                        // group title -> matching words; the "word" group is added without a header
                        val groups = LinkedHashMap<String, MutableList<WordDiscriminationInfo>>()
                        for (gData in dataList) {
                            val cData: List<WordDiscriminationInfo>? =
                                if (type == 0) {
                                    if (gData is WordDiscriminationHeaderInfo) {
                                        // Registers the header's title first, so the LinkedHashMap
                                        // keeps the header order; a second header with the same
                                        // title resets that group and drops its earlier matches.
                                        groups[gData.headText] = ArrayList()
                                        gData.subItems
                                    } else {
                                        null
                                    }
                                } else if (type == 1 && gData is WordDiscriminationInfo) {
                                    listOf(gData)
                                } else {
                                    null
                                }
                            if (cData != null) {
                                for (info in cData) {
                                    val filedName = if (type == 0) {
                                        // The upper-cased first letter of the word, e.g. "apple"
                                        // gives "A"; a null word yields the string "null", and an
                                        // empty word makes first() throw.
                                        info.word?.let { Character.toUpperCase(it.first()) }.toString()
                                    } else {
                                        "word"
                                    }
                                    val group = groups[filedName]
                                    // Adds a group for a letter that no header named, placed after
                                    // the header groups; replacing an empty group loses nothing.
                                    if (group == null || group.isEmpty()) {
                                        groups[filedName] = ArrayList()
                                    }
                                    // 进行过滤
                                    val relationContent = (NullToEmpty.normalize(
                                        (info.word ?: "") + " " + (info.def ?: "") + " " + (info.defSpannable ?: "")
                                    ) ?: "").lowercase(Locale.ROOT)
                                    // Case-insensitive substring match over word, def and
                                    // defSpannable, e.g. input "FRU" matches the word "Apple" with
                                    // def "fruit".
                                    if (relationContent.contains(input, true)) {
                                        groups[filedName]?.add(info)
                                    }
                                }
                            }
                        }
                        // Example: header "A" holding Apple and Ant, with input "ant", yields one
                        // new header "A" holding only Ant; groups with no matches are dropped.
                        for ((key, value) in groups) {
                            if (key == "word") {
                                filterData.addAll(value)
                                continue
                            }
                            if (value.isNotEmpty() && value.size > 0) {
                                val header = WordDiscriminationHeaderInfo(key)
                                header.subItems = value
                                filterData.add(header)
                            }
                        }
                        filterData
                    }
                    searchFragment.apply {
                        adapter.setNewData(result)
                        // Expands every header so the matches show at once.
                        adapter.expandAll()
                        binding.qibIndexScroller.visibility = View.GONE
                        emptyView?.text = getString(R.string.no_word_illustrate)
                    }
                }
            }
        }

    }
}
