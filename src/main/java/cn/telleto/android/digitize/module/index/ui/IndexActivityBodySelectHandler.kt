/*
 * Decides what a tap on an index body entry opens inside IndexActivity. With bhMapData entries, or
 * gtypeId not 21003, it looks up the entry's word and its .sugg uwid lists; if none exist it
 * rebuilds the entry's index list and opens the word alone or at its position in a queued list,
 * else it adds a third-level index page. Otherwise it queues the second-level uwid list and opens
 * the tapped uwid in it. Each word-page open is followed by logTabClick.
 */
package cn.telleto.android.digitize.module.index.ui

import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.module.index.vm.BookIndexBodyInfo
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.api.WelderexAppResApi
import welderex.hub.IndexItem
import welderex.hub.IndexWordListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class IndexActivityBodySelectHandler(private val activity: IndexActivity) : IndexWordListener {


    override fun onBodySelected(bookIndexBodyInfo: BookIndexBodyInfo) {
        // 打开词典词头
        if (bookIndexBodyInfo.bhMapData != null && bookIndexBodyInfo.bhMapData!!.size != 0 || WelderexAppEnvApi.gtypeId != 21003) {
            // Reached when bhMapData is non-null and non-empty, or whenever gtypeId is not 21003,
            // since && binds tighter than ||. The joined key is e.g. "a_b" for parent "a" and key
            // "b".
            val iih = IndexItem(2, bookIndexBodyInfo.indexKey,
                    bookIndexBodyInfo.parentIndexKey + "_" + bookIndexBodyInfo.indexKey,
                    activity.indexType)
            iih.uwid = bookIndexBodyInfo.uwid
            iih.dictWord = bookIndexBodyInfo.dictWord
            // With no dictWord this branch ends without opening anything.
            if (bookIndexBodyInfo.dictWord != null) {
                // 拿到这个word
                activity.viewModel.refreshUserXhzdAuth()
                val word = activity.viewModel
                        .getDictWordByUwid(iih.dictWord?.uwid)
                if (word != null) {
                    // E.g. key "k" and pinyin "p" give "s_k_p_0"; a null info or pinyin puts
                    // "null" in that slot.
                    val prefix1 = "s_${word.key}_${word.info?.pinyin}_0"
                    @Suppress("LocalVariableName")
                    val prefix2 = "s_${word.key}_${word.info?.pinyin}_1"
                    @Suppress("LocalVariableName")
                    val prefix3 = "s_${word.key}_${word.info?.pinyin}_2"
                    // The three .sugg lists the third-level page shows (_0, _1, _2), tried in turn
                    var indexList = activity.viewModel.getUwidListByKey(prefix1, ".sugg")
                    // isEmpty() != false is true for both a null and an empty list.
                    if (indexList?.isEmpty() != false) {
                        indexList = activity.viewModel.getUwidListByKey(prefix2, ".sugg")
                        if (indexList?.isEmpty() != false) {
                            indexList = activity.viewModel.getUwidListByKey(prefix3, ".sugg")
                        }
                    }

                    if (indexList?.isEmpty() != false) {
                        val viewModel = activity.viewModel
                        val bodyLstOu = viewModel.buildIndexList(bookIndexBodyInfo.indexKey)
                        val idList = ArrayList<String>()
                        for (bodyInfo in bodyLstOu) {
                            bodyInfo.t.text?.let { idList.add(it) }
                        }
                        if (idList.isEmpty()) {
                            BaseActivity.openWordPageByUwid(activity,
                                    iih.dictWord?.uwid, "6")
                            activity.logTabClick()
                            return
                        } else {
                            // A word missing from the list (-1) falls through to the third-level
                            // page.
                            val index = idList.indexOf(iih.dictWord?.uwid)
                            if (index >= 0) {
                                WelderexAppResApi.setUwidQueue(idList)
                                BaseActivity.openWordPageByIndex(activity, index)
                                activity.logTabClick()
                                return
                            }
                        }
                    }
                    // Reached when a .sugg list had entries or the word was not in the built list.
                    activity.launch(Dispatchers.Main) {
                        activity.addThirdLevelIndexPage(iih)
                    }
                }
            }
        } else {
            val idList = ArrayList<String>()
            if (bookIndexBodyInfo.secondLevelKeyList == null) {
                // Without a second-level fragment the handler returns and opens nothing.
                idList.addAll(activity.secondLevelFragment?.uwids ?: return)
            } else {
                idList.addAll(bookIndexBodyInfo.secondLevelKeyList as ArrayList<String>)
            }
            val uwid = bookIndexBodyInfo.uwid
            if (uwid != null) {
                val index = idList.indexOf(uwid)
                WelderexAppResApi.setUwidQueue(idList)
                // An unknown uwid opens the first queued word; a null uwid opens nothing.
                BaseActivity.openWordPageByIndex(activity,
                        if (index < 0) 0 else index)
                activity.logTabClick()
            }
        }
    }
}
