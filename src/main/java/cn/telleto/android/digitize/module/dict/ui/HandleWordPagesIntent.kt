/*
 * Works out which dictionary word the word-pages screen should open from an Intent, then prepares
 * the screen for it. A WordExtraInfo comes from the "extra_data" parcelable, or is built from
 * separate string extras. Its word_uwid is then rewritten in order: a parent redirect, a pick from
 * the global uwid queue, another parent redirect, and finally orgUwid. The final uwid is selected
 * in the pager, cached with its extras, marked viewed and saved to history before handleOther sets
 * up the menu, search and cross-search lock.
 */
package cn.telleto.android.digitize.module.dict.ui

import android.content.Intent
import android.view.View

import cn.telleto.android.digitize.module.purchase.ui.ProductPurchaseActivity
import cn.telleto.android.digitize.module.readgoal.repo.ReadGoalRepositoryHolder
import cn.telleto.android.digitize.pojo.WordExtraInfo

import com.welderex.framework.api.WelderexAppAuthApi
import com.welderex.framework.api.WelderexAppResApi
import com.welderex.framework.repo.io.api.StatisticBuilder
import com.welderex.log.api.WelderexLogApi

import welderex.hub.Event
import welderex.hub.HistoryDbUtilsHolder
import welderex.hub.IoRepoHolder
import welderex.hub.LogHelper
import welderex.hub.ConcatUtils

/**
 * 处理 WordPagesActivity 的 Intent 逻辑，包括来自各类入口的跳转（含自动查词扩展字段）。
 */
fun WordPagesActivity.handleWordPagesIntent(intent: Intent) {
    // The parcelable takes priority. The separate extras are read only when it is absent and a
    // non-empty uwid was passed.
    var extraData = intent.getParcelableExtra<WordExtraInfo>("extra_data")
    val uwidFromIntent = intent.getStringExtra("extra_key_uwid")
    if (extraData == null && !uwidFromIntent.isNullOrEmpty()) {
        val autoUwidFromIntent = intent.getStringExtra("extra_key_auto_uwid")
        val gtypeFromIntent = intent.getStringExtra("extra_key_gtype")
        extraData = WordExtraInfo(uwidFromIntent).apply {
            if (!autoUwidFromIntent.isNullOrEmpty()) {
                auto_uwid = autoUwidFromIntent
            }
            if (!gtypeFromIntent.isNullOrEmpty()) {
                activeDtype = gtypeFromIntent
            }
        }
    }
    // With no auto_uwid given and a word that has a parent, the pair shifts: child B with parent A
    // ends as word_uwid A and auto_uwid B.
    if (extraData?.auto_uwid.isNullOrEmpty()) {
        val originWord = viewModel.getDictWordByUwid(extraData?.word_uwid)
        if (originWord?.parentUwid.takeUnless { it.isNullOrEmpty() } != null) {
            extraData?.auto_uwid = extraData?.word_uwid
            extraData?.word_uwid = originWord?.parentUwid
        }
    }
    viewModel.uwidQueue = WelderexAppResApi.getUwidQueue()
    // Elvis binds tighter than >=, so a null uwidIndex becomes -1 and this is skipped. With a
    // queue of 3 uwids and uwidIndex 1, word_uwid becomes the second entry.
    if (!viewModel.uwidQueue.isNullOrEmpty() && extraData?.uwidIndex ?: -1 >= 0) {
        extraData?.word_uwid = viewModel.uwidQueue!![extraData?.uwidIndex!!]
    }
    ConcatUtils.logWithCount("词表列表：", viewModel.uwidQueue?.size ?: 0, WelderexLogApi, logTag)

    // The parent check runs again because the queue may have replaced word_uwid. Afterwards
    // dictWord holds the parent entry.
    var dictWord = viewModel.getDictWordByUwid(extraData?.word_uwid)
    dictWord?.parentUwid.takeUnless { it.isNullOrEmpty() }?.let { pU ->
        extraData?.auto_uwid = extraData?.word_uwid
        extraData?.word_uwid = pU
        dictWord = viewModel.getDictWordByUwid(pU)
    }
    // A non-empty orgUwid overrides the uwid that is selected and cached.
    dictWord?.orgUwid.also {
        if (!it.isNullOrEmpty()) {
            extraData?.word_uwid = dictWord?.orgUwid
        }
    }

    val searchType = extraData?.searchType ?: ""
    // Only these two search types record a statistic. A null searchType becomes an empty string
    // and matches neither.
    when (searchType) {
        "app_228", "app_229" -> ConcatUtils.addStatistic(StatisticBuilder.handlerHolder, searchType)
    }

    if (dictWord?.uwid.isNullOrEmpty()) {
        WelderexLogApi.wLog("extraData=$extraData uwid=$uwidFromIntent")
    } else {
        IoRepoHolder.getIoRepo().addLabel("app_20_${dictWord?.uwid}_${dictWord?.word}")
    }

    pagerAdapter?.selectedKey = extraData?.word_uwid
    currentUwid = extraData?.word_uwid
    // The extras are cached under the final uwid only when one was resolved.
    currentUwid?.also {
        viewModel.wordExtraCache[it] = extraData
    }
    ReadGoalRepositoryHolder.repository.markWordViewed(currentUwid)
    // The word the page settles on goes into the user's lookup history (newest first).
    HistoryDbUtilsHolder.instance.saveHistory(currentUwid, extraData?.activeDtype ?: dictWord?.dtype)

    fun handleOther() {
        wordMenuViewBinding.ivFullTextSearch.visibility = View.GONE
        wordMenuViewBinding.ivContentShow.visibility = View.GONE
        wordMenuViewBinding.ivWordShare.visibility = View.GONE
        searchByUwid(extraData?.word_uwid)

        sourceWord = intent.getStringExtra("extra_share_page")
        sourceDict = intent.getStringExtra("extra_share_other")
        if (!sourceWord.isNullOrEmpty()) {
            LogHelper.logWithValue("需要二次跳转；SHARE_PAGE=", sourceWord, WelderexLogApi, logTag)
            viewModel.sharePageEvent.postValue(Event(Pair(sourceWord, sourceDict)))
        }
        if (extraData?.crossSearch.isNullOrEmpty().not()) {
            // ToolbarIconClickHandler reads isLocked and then routes back through MainActivity
            // instead of simply closing.
            isLocked = true
            val m120Auth = WelderexAppAuthApi.isAuthorize("5376768", false)
            val fusionAuth = WelderexAppAuthApi.isAuthorize("5410816", false)
            // The alert appears only when the first authorization holds and the second does not.
            // Its continue action opens ProductPurchaseActivity.
            if (m120Auth && !fusionAuth) {
                FragmentCrossDtypeAlert().apply {
                    alertType = 1
                    continueAction = {
                        val intent = Intent(this@handleWordPagesIntent, ProductPurchaseActivity::class.java)
                        this@handleWordPagesIntent.startActivity(intent)
                    }
                }.show(supportFragmentManager,"FragmentCrossDtypeAlert")
            }
        }
    }
    // This runs after all the uwid rewriting, so searchByUwid receives the final word_uwid.
    handleOther()
}
