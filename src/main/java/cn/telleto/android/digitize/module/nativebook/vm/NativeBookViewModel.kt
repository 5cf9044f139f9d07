/*
 * Holds the state for the native dictionary book screens: which book is active, its page layout,
 * the offline package list, and static lookups into that book's lexicon. The book is chosen once
 * at construction, and the page-count getters read bookSource on each call, so reassigning it
 * changes every later count. Network calls run on the IO dispatcher and hand results back through
 * postValue, so observers receive them on the main thread. The companion methods need no instance:
 * lookupLexiconWord reads one entry from the dictionary that getLexiconDict opens.
 */
package cn.telleto.android.digitize.module.nativebook.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import cn.telleto.android.digitize.module.base.BaseViewModel
import cn.telleto.android.digitize.module.nativebook.repo.NativeBookSource
import cn.telleto.android.digitize.pojo.CikuBaoBean
import cn.telleto.android.digitize.pojo.OffLinePackageInfo
import cn.telleto.android.digitize.repo.network.RequestApiHolder
import cn.telleto.android.digitize.repo.system.ResourceBuilder

import com.welderex.framework.api.WelderexAppLexiconApi
import com.welderex.framework.repo.lexicon.dao.LexiconDictionary
import com.welderex.log.api.WelderexLogApi

import welderex.hub.AppLogTag

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NativeBookViewModel : BaseViewModel() {
    // 词库包数据
    val cikubaoPackages = MutableLiveData<List<OffLinePackageInfo>?>()
    val bookLiveData = MutableLiveData<Any>()

    /** A page's load error for its screen: true when the user lacks the role, false otherwise. */
    val pageError = MutableLiveData<Boolean>()
    /**
     * Chosen by comparing a fixed string with BOOK_XDHYCD's value, so the result depends only on
     * that enum value and is the same for every instance; dictId below uses the same test and must
     * stay in step with it.
     */
    var bookSource: NativeBookSource =
        if ("swg_xhzd" == NativeBookSource.BOOK_XDHYCD.value) {
            NativeBookSource.BOOK_XDHYCD
        } else {
            NativeBookSource.BOOK_XHZD
        }
    var dictId: String =
        if ("swg_xhzd" == NativeBookSource.BOOK_XDHYCD.value) "21004" else "21003"


    /**
     * The book's page layout, read at call time so it follows the current bookSource: preface
     * pages (dictCodeLength), index pages (offlineLimit), then content pages (syncInterval). The
     * page screens read them as getPrefacePageCount / getIndexPageCount / getContentPageCount.
     */
    val dictCodeLength: Int
        get() = if (bookSource == NativeBookSource.BOOK_XDHYCD) {
            17
        } else {
            7
        }

    val offlineLimit: Int
        get() = if (bookSource == NativeBookSource.BOOK_XDHYCD) {
            72
        } else {
            125
        }

    val syncInterval: Int
        get() = if (bookSource == NativeBookSource.BOOK_XDHYCD) {
            1801
        } else {
            664
        }

    /**
     * Example: with bookSource set to BOOK_XHZD, the screens get 7 preface pages, 125 index pages
     * and 664 content pages.
     */
    fun getPrefacePageCount(): Int = dictCodeLength

    fun getIndexPageCount(): Int = offlineLimit

    fun getContentPageCount(): Int = syncInterval

    /**
     * Posts the package list when the response state is 1 and the response is a CikuBaoBean, and
     * posts an empty list for any other state; when the state is 1 but the response is another
     * type, nothing is posted.
     */
    fun loadOfflineCikubaoData() {
        viewModelScope.launch(Dispatchers.IO) {
            val resp = RequestApiHolder.api.requestCikuBao()
            if (resp.state == 1) {
                if (resp is CikuBaoBean) {
                    cikubaoPackages.postValue(resp.packages)
                }
            } else {
                cikubaoPackages.postValue(emptyList())
            }
        }
    }

    fun syncUserBehavior() {
        viewModelScope.launch(Dispatchers.IO) {
            RequestApiHolder.api.syncTypes(intArrayOf(11))
        }
    }


    companion object {
        /**
         * Returns null for a null or empty key, when no dictionary is found, or when the entry is
         * null or empty; any exception while opening or reading the dictionary is logged and also
         * turned into null.
         */
        @JvmStatic
        fun lookupLexiconWord(bookSource: NativeBookSource, key: String?): String? {
            return try {
                if (key.isNullOrEmpty()) {
                    null
                } else {
                    getLexiconDict(bookSource)?.getText(key)?.takeIf { !it.isNullOrEmpty() }
                }
            } catch (e: Exception) {
                WelderexLogApi.exception(AppLogTag.tag(), e)
                null
            }
        }

        @JvmStatic
        fun getLexiconDict(bookSource: NativeBookSource): LexiconDictionary? {
            // BOOK_XHZD opens the bundled dictionary through ResourceBuilder. Every other source
            // opens a fixed-name dictionary through WelderexAppLexiconApi.
            return if (bookSource == NativeBookSource.BOOK_XHZD) {
                ResourceBuilder.getDictByType(".mark")
            } else {
                WelderexAppLexiconApi.getADict("swg_xdhycd_21004.mark")
            }
        }
    }
}
