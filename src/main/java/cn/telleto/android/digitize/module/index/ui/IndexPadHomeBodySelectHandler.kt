/*
 * Handles a tap on an index body entry inside IndexPadHomeFragment, following the same decision
 * path as the activity handler but posting Event-wrapped bundles to a favoriteWords holder instead
 * of starting pages. A lone word posts only its uwid; a word found in a rebuilt index list posts a
 * detail type and location after the list is stored as the uwid queue; the second-level path posts
 * both uwid and location. Only the third-level case changes the fragment directly.
 */
package cn.telleto.android.digitize.module.index.ui

import androidx.core.os.bundleOf
import cn.telleto.android.digitize.module.home.vm.MainPadHomeViewModel
import cn.telleto.android.digitize.module.index.vm.BookIndexBodyInfo
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.api.WelderexAppResApi
import welderex.hub.Event
import welderex.hub.IndexItem
import welderex.hub.IndexWordListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class IndexPadHomeBodySelectHandler(private val fragment: IndexPadHomeFragment) : IndexWordListener {


    override fun onBodySelected(bookIndexBodyInfo: BookIndexBodyInfo) {
        // Both dictWord-path posts go to this view model, while the second-level path posts to
        // padViewModel.
        val parentViewModel = fragment.parentViewModel
        // 打开词典词头
        if (bookIndexBodyInfo.bhMapData != null && bookIndexBodyInfo.bhMapData?.size != 0
                || WelderexAppEnvApi.gtypeId != 21003) {
            // Runs when bhMapData has entries or gtypeId is not 21003; otherwise the second-level
            // branch below runs.
            val ith = IndexItem(2,
                    bookIndexBodyInfo.indexKey, bookIndexBodyInfo.parentIndexKey
                    + "_" + bookIndexBodyInfo.indexKey, fragment.indexType)
            ith.uwid = bookIndexBodyInfo.uwid
            ith.dictWord = bookIndexBodyInfo.dictWord
            // A null dictWord leaves the tap with no effect.
            if (bookIndexBodyInfo.dictWord != null) {
                // 拿到这个word
                val word = fragment.getIndexViewModel().getDictWordByUwid(ith.dictWord?.uwid)
                if (word != null) {
                    val prefix1 = "s_${word.key}_${word.info?.pinyin}_0"
                    val prefix2 = "s_${word.key}_${word.info?.pinyin}_1"
                    val prefix3 = "s_${word.key}_${word.info?.pinyin}_2"
                    // The three .sugg lists the third-level page shows (_0, _1, _2), tried in turn
                    var indexList = fragment.getIndexViewModel().getUwidListByKey(prefix1, ".sugg")
                    if (indexList?.isEmpty() != false) {
                        indexList = fragment.getIndexViewModel().getUwidListByKey(prefix2, ".sugg")
                        if (indexList?.isEmpty() != false) {
                            indexList = fragment.getIndexViewModel().getUwidListByKey(prefix3, ".sugg")
                        }
                    }

                    if (indexList?.isEmpty() != false) {
                        val viewModel = fragment.getIndexViewModel()
                        val bodyLstOu = viewModel.buildIndexList(bookIndexBodyInfo.indexKey)
                        val idList = ArrayList<String>()
                        for (bodyInfo in bodyLstOu) {
                            // Null row texts are dropped, so indices refer only to rows that carry
                            // a uwid.
                            bodyInfo.t.text?.let { idList.add(it) }
                        }
                        if (idList.isEmpty()) {
                            val favoriteWords = parentViewModel.favoriteWords
                            // The bundle carries the entry's own uwid (ith.uwid), not
                            // dictWord.uwid.
                            val extras = bundleOf("extra_uwid" to ith.uwid)
                            favoriteWords.postValue(Event(extras))
                            return
                        } else {
                            val index = idList.indexOf(ith.dictWord?.uwid)
                            if (index >= 0) {
                                // Stored before posting because extra_uwid_location is a position
                                // in this queue, not a uwid.
                                WelderexAppResApi.setUwidQueue(idList)
                                val favoriteWords = parentViewModel.favoriteWords
                                val extras = bundleOf(
                                        "extra_detail_type" to "detail_type_index",
                                        "detail_title" to "",
                                        "extra_uwid_location" to index)
                                // postValue can run on any thread; posts arriving before the main
                                // thread handles them keep only the last.
                                favoriteWords.postValue(Event(extras))
                                return
                            }
                        }
                    }
                    // Reached when a .sugg list had entries or the word was absent from the
                    // rebuilt list.
                    fragment.launch(Dispatchers.Main) {
                        fragment.addThirdLevelIndexPage(ith)
                    }
                }
            }
        } else {
            val idList = ArrayList<String>()
            if (bookIndexBodyInfo.secondLevelKeyList == null) {
                // With no second-level fragment the handler returns without posting.
                idList.addAll(fragment.secondLevelFragment?.uwids ?: return)
            } else {
                idList.addAll(bookIndexBodyInfo.secondLevelKeyList as ArrayList<String>)
            }
            val uwid = bookIndexBodyInfo.uwid
            if (uwid != null) {
                val index = idList.indexOf(uwid)
                WelderexAppResApi.setUwidQueue(idList)
                val favoriteWords = fragment.padViewModel.favoriteWords
                val extras = bundleOf(
                        "extra_uwid" to bookIndexBodyInfo.uwid,
                        "extra_uwid_location" to if (index < 0) 0 else index)
                favoriteWords.postValue(Event(extras))
            }
        }
    }
}
