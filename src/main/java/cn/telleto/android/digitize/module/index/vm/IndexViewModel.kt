/*
 * Builds the row lists for the dictionary's index pages and tracks whether index words need a
 * lock. buildIndexList and buildSuggestionList both fetch a uwid list through getUwidListByKey.
 * Each emits a header row with a title and member count, then one row per uwid whose
 * DictWordHolder gets its dictWord from getDictWordByUwid. refreshUserXhzdAuth checks two grants
 * on the IO dispatcher and stores the result in xhzdAuthorized, which needLock exposes. The
 * companion helpers clean a word for display and pick list entries that contain a prefixed key.
 */
package cn.telleto.android.digitize.module.index.vm

import com.welderex.framework.api.WelderexAppEnvApi
import cn.telleto.android.digitize.repo.system.ResourceBuilder
import androidx.lifecycle.viewModelScope
import cn.telleto.android.digitize.module.base.BaseViewModel
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.framework.api.WelderexAppAuthApi
import com.welderex.framework.api.WelderexAppResApi
import com.welderex.log.api.WelderexLogApi
import welderex.hub.AppContextHolder
import welderex.hub.DictWordHolder
import welderex.hub.MlHelper
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class IndexViewModel : BaseViewModel() {
    companion object {
        val TAG by lazy { IndexViewModel::class.java.simpleName }

        /**
         * Returns an empty string for null. A word containing "乛(" is reduced to "乛" alone.
         * Otherwise ASCII and full-width parentheses are deleted and characters with code 32 or
         * less are cut from both ends, so " (好) " becomes "好".
         */
        fun trimBrackets(word: String?): String {
            if (word == null) {
                return ""
            }
            val text = if (word.contains("乛(")) "乛" else word
            var newWord = Pattern.compile("[()（）]").matcher(text).replaceAll("")
            var start = 0
            var end = newWord.length - 1
            // ignore stays true while the scan moves forward from start. After the first visible
            // character it turns false, and the scan moves back from end until a visible character
            // stops it.
            var ignore = true
            while (start <= end) {
                val index = if (ignore) start else end
                val needIgnore = newWord[index].code <= 32
                if (needIgnore) {
                    if (ignore) {
                        start += 1
                    } else {
                        end -= 1
                    }
                } else {
                    if (ignore) {
                        ignore = false
                    } else {
                        break
                    }
                }
            }
            // For empty or all-blank text, start finishes at end + 1 and the substring is empty.
            return newWord.substring(start, end + 1)
        }

        /**
         * Returns null when the list or keyword is null or empty. Otherwise it returns a new list,
         * possibly empty, holding matching entries in their original case and order.
         */
        fun filterByKey(keyword: String?, list: List<String>?): ArrayList<String>? {
            if (list == null || list.isEmpty() || keyword.isNullOrEmpty()) {
                return null
            }
            val ret = ArrayList<String>()
            val count = list.size
            for (i in 0 until count) {
                // Only the entry is lowercased; the keyword is appended to the prefix as given.
                val item = list[i].lowercase()
                if (item.contains("swg_xhzd-" + keyword)) {
                    ret.add(list[i])
                }
            }
            return ret
        }
    }

    var items: List<String>? = null

    /** The keys of this edition's [cikuType] lexicon (built-in copy when none is installed). */
    fun getCikuKeyList(cikuType: String): List<String>? =
        ResourceBuilder.getDictWithBuiltIn(WelderexAppEnvApi.gtypeId.toString(), cikuType, true)?.keys()
    /**
     * Written from the IO coroutine in refreshUserXhzdAuth and stays false until that coroutine
     * has run.
     */
    var xhzdAuthorized = false

    /** Words of other dictionaries than 21003 show a lock while the user holds only the 21003 grant. */
    val needLock: Boolean
        get() = xhzdAuthorized


    /**
     * 按索引键构建带分组标题的词条列表
     */
    fun buildIndexList(key: String?): ArrayList<BookIndexWordInfo> {
        val list = ArrayList<BookIndexWordInfo>()
        // A null or empty key returns an empty list without any lookup.
        if (key == null || key.isEmpty()) {
            return list
        }

        AppContextHolder.getAppContext()
        // Looks up the key with the same prefix that filterByKey matches, under the .index suffix.
        val uwids = getUwidListByKey("swg_xhzd-" + key, ".index")
        if (uwids != null && uwids.isNotEmpty()) {
            // The title resource name is the part of the key after its first underscore, so "a_b"
            // gives "b". With no underscore, indexOf returns -1 and the whole key is used.
            val name = key.substring(key.indexOf("_") + 1)
            val bookIndex =
                WelderexAppResApi.getStringByName(name).toString()
            // One header row whose memberCount is the uwid count, followed by one word row per
            // uwid in list order.
            val indexWordInfo = BookIndexWordInfo(true, bookIndex)
            indexWordInfo.memberCount = uwids.size
            list.add(indexWordInfo)
            for (uwid in uwids) {
                val wordHolder = DictWordHolder()
                wordHolder.text =uwid
                wordHolder.dictWord = getDictWordByUwid(uwid)
                list.add(BookIndexWordInfo(wordHolder))
            }
        }

        return list
    }


    /**
     * 按 .sugg 索引构建分组词条列表
     * 前两项为分组信息，其后依次为各组词条的 uwid
     */
    fun buildSuggestionList(key: String?): ArrayList<BookIndexWordInfo> {
        val list = ArrayList<BookIndexWordInfo>()
        if (key == null || key.isEmpty()) {
            return list
        }

        val context = AppContextHolder.getAppContext()
        val uwids = getUwidListByKey( key, ".sugg")
        // At least one uwid must follow the two packed count entries; with two or fewer entries
        // the list stays empty.
        if (uwids != null && uwids.size > 2) {
            //分组信息由2个Int组成，高低16位分别对应具体分类的个数
            val numGroupCount: Int = uwids[0].toInt()
            val wordGroupCount: Int = uwids[1].toInt()

            //分组信息最后一个记录的是其他
            val numTwoCount = numGroupCount shr 16
            val numThreeCount = numGroupCount and 0x0000FFFF
            val numFourCount = wordGroupCount shr 16
            val numFiveCount = wordGroupCount and 0x0000FFFF
            // The other group is whatever is left after the two count entries and the four counted
            // groups. With 12 entries and counts 3, 3, 1, 0 it is 12 - (7 + 2) = 3.
            val otherCount =
                uwids.size - (numTwoCount + numThreeCount + numFourCount + numFiveCount + 2)

            if (numTwoCount > 0) {
                var info = context.getString(R.string.index_word_count_two)
                val indexWordInfo = BookIndexWordInfo(true, info)
                indexWordInfo.memberCount = numTwoCount
                indexWordInfo.indicator = "2"
                list.add(indexWordInfo)
                // Words start at index 2, after the count entries. This inclusive range covers the
                // same indices as 2 until 2 + numTwoCount.
                for (i in 2..numTwoCount + 1) {
                    val wordHolder = DictWordHolder()
                    wordHolder.text = uwids[i]
                    wordHolder.dictWord = getDictWordByUwid(wordHolder.text)
                    list.add(BookIndexWordInfo(wordHolder))
                }
            }

            if (numThreeCount > 0) {
                val info = context.getString(R.string.index_word_count_three)
                val indexWordInfo = BookIndexWordInfo(true, info)
                indexWordInfo.memberCount = numThreeCount
                indexWordInfo.indicator = "3"
                list.add(indexWordInfo)
                // Each group begins where the earlier groups end, so the offsets add up the
                // preceding counts. A group with count zero adds nothing and gets no header.
                for (i in 2 + numTwoCount until 2 + numTwoCount + numThreeCount) {
                    val wordHolder = DictWordHolder()
                    wordHolder.text = uwids[i]
                    wordHolder.dictWord = getDictWordByUwid(wordHolder.text)
                    list.add(BookIndexWordInfo(wordHolder))
                }
            }

            if (numFourCount > 0) {
                val info = context.getString(R.string.index_word_count_four)
                val indexWordInfo = BookIndexWordInfo(true, info)
                indexWordInfo.memberCount = numFourCount
                indexWordInfo.indicator = "4"
                list.add(indexWordInfo)
                for (i in 2 + numTwoCount + numThreeCount until 2 + numTwoCount + numThreeCount + numFourCount) {
                    val wordHolder = DictWordHolder()
                    wordHolder.text = uwids[i]
                    wordHolder.dictWord = getDictWordByUwid(wordHolder.text)
                    list.add(BookIndexWordInfo(wordHolder))
                }
            }

            if (numFiveCount > 0) {
                val info = context.getString(R.string.index_word_count_five)
                val indexWordInfo = BookIndexWordInfo(true, info)
                indexWordInfo.memberCount = numFiveCount
                indexWordInfo.indicator = "5"
                list.add(indexWordInfo)
                for (i in 2 + numTwoCount + numThreeCount + numFourCount until 2 + numTwoCount + numThreeCount + numFourCount + numFiveCount) {
                    val wordHolder = DictWordHolder()
                    wordHolder.text = uwids[i]
                    wordHolder.dictWord = getDictWordByUwid(wordHolder.text)
                    list.add(BookIndexWordInfo(wordHolder))
                }
            }

            if (otherCount > 0) {
                val info = context.getString(R.string.index_word_count_other)
                val indexWordInfo = BookIndexWordInfo(true, info)
                indexWordInfo.memberCount = otherCount
                indexWordInfo.indicator = "#"
                list.add(indexWordInfo)
                // The remaining group runs from the end of the counted groups to the end of the
                // list.
                for (i in 2 + numTwoCount + numThreeCount + numFourCount + numFiveCount until uwids.size) {
                    val wordHolder = DictWordHolder()
                    wordHolder.text = uwids[i]
                    wordHolder.dictWord = getDictWordByUwid(wordHolder.text)
                    list.add(BookIndexWordInfo(wordHolder))
                }
            }
        }

        return list
    }

    /**
     * Runs asynchronously, so reading needLock right after this call can still return the previous
     * value.
     */
    fun refreshUserXhzdAuth() {
        viewModelScope.launch(Dispatchers.IO) {
            val isOfflineXhzd = WelderexAppAuthApi.isAuthorize("5410816", true)
            val isXhzd = WelderexAppAuthApi.isAuthorize("5376768", false)
            xhzdAuthorized = isXhzd && !isOfflineXhzd
        }
    }

    override fun onCleared() {
        super.onCleared()
        WelderexLogApi.info(MlHelper.getIndexValue(), "TextScanViewModel cache onCleared()")
    }
}
