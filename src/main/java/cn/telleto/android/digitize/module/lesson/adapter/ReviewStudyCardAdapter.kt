/*
 * Binds each word of a review session to a card, showing the word, its pronunciations, a
 * definition or symbol, and a colour for its familiar level. The full bind in convert builds a
 * child PronounceAdapter per card and records it by position. Changing showType posts the new mode
 * to the view model and rebinds only the current card through the 899 payload, which
 * convertPayloads handles. doPlay later reads the recorded adapter for currentPosition to
 * auto-play its pronunciations, retrying while that card is not yet bound.
 */
package cn.telleto.android.digitize.module.lesson.adapter

import android.graphics.Paint
import android.text.TextUtils
import android.util.SparseArray

import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView

import cn.telleto.android.digitize.databinding.ItemReviewStudyCardBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingAdapter
import cn.telleto.android.digitize.module.base.VBBaseViewHolder
import cn.telleto.android.digitize.module.home.adapter.PronounceAdapter
import cn.telleto.android.digitize.module.lesson.ui.ReviewStudyActivity
import cn.telleto.android.digitize.module.lesson.vm.ReviewStudyViewModel
import cn.telleto.android.digitize.pojo.DictWord
import cn.telleto.android.digitize.repo.database.api.DBCollectionApiHolder
import cn.telleto.android.digitize.repo.system.ResourceBuilder
import cn.telleto.android.digitize.repo.system.SharedPreferenceDelegate
import cn.telleto.android.digitize.swg_xhzd_21003.R

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.welderex.ciku.DaoAppHdb
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.api.WelderexAppFileApi
import com.welderex.framework.api.WelderexAppStringApi
import com.welderex.framework.repo.io.api.DataFileApi
import com.welderex.log.api.WelderexLogApi

import welderex.hub.EvaluatorControl
import welderex.hub.SingletonProvider
import welderex.hub.setVisible

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ReviewStudyCardAdapter(
    activity: ReviewStudyActivity, list: ArrayList<DictWord>,
    val viewModel: ReviewStudyViewModel
) :
    BaseViewBindingAdapter<DictWord, ItemReviewStudyCardBinding>(ItemReviewStudyCardBinding::inflate, R.layout.item_review_study_card, list) {

    /**
     * Its target is cast to ReviewStudyActivity in doPlay; while this is null, doPlay plays
     * nothing but still ends its retries.
     */
    var activityRef: EvaluatorControl? = null
    /**
     * Callers must keep this on the visible card: the showType setter rebinds only this position,
     * and doPlay looks up the pronunciation adapter under this key.
     */
    var currentPosition = 0
    /**
     * Only the card at currentPosition is refreshed here; other cards pick up the new mode when
     * convert or convertPayloads next runs for them.
     */
    var showType = SHOWTYPE.TYPE_ALL
        set(showType) {
            field = showType
            viewModel.loadingState.postValue(showType)
            notifyItemChanged(currentPosition, 899)
        }
    /**
     * Keyed by adapterPosition at bind time; a rebind replaces the entry and nothing removes
     * entries.
     */
    private val adapters = SparseArray<PronounceAdapter>()
    private val appTypeDtype by lazy { WelderexAppEnvApi.getGtypeId() }
    /**
     * Holds the preference value read in init, falling back to 1, and is passed to every
     * definition lookup.
     */
    private val defineType: Int

    init {
        // read once when the adapter is created
        val infoBy: Int by SharedPreferenceDelegate("072", 1)
        defineType = infoBy
    }


    override fun convert(helper: VBBaseViewHolder<ItemReviewStudyCardBinding>, item: DictWord) {

        val data = item
        SingletonProvider.getInstance()
        helper.setTypeface(
            R.id.tv_review_card_word,
            ResourceBuilder.loadTypeface("font_21136/hei.ttf")
        )
        helper.setText(R.id.tv_review_card_word, WelderexAppStringApi.text2Html(data.word))
        val prons = helper.getView(R.id.rv_review_card_prons) as RecyclerView
        val builder = ChipsLayoutManager.m(mContext)
        val chipsLayoutManager = builder.d as ChipsLayoutManager
        chipsLayoutManager.g = false
        builder.c = 1
        chipsLayoutManager.i = 1
        val manager = builder.e()
        // The layout manager is only installed when none is set, so a recycled holder keeps the
        // one from its first bind.
        if (prons.layoutManager == null) prons.layoutManager = manager
        val uwid = data.uwid ?: ""

        val originPron = data.pron

        // For the free educational app, only pronunciations whose audio can be read and is
        // non-empty are kept. Entries with an empty name are dropped too. If none survive, ret
        // stays null and the list becomes empty. Otherwise the original list is used, and null
        // becomes an empty list.
        val pronList: ArrayList<DictWord.DictPronounce> =
            (if (!originPron.isNullOrEmpty() && WelderexAppEnvApi.isEducationalDevicesFreeApp()) {
                var ret: ArrayList<DictWord.DictPronounce>? = null
                originPron.forEach { itPron ->
                    //check if audio exists
                    var namePron = itPron.name
                    if (!namePron.isNullOrEmpty()) {
                        // indexOf returns -1 when there is no slash, so the index is 0 and the
                        // whole name is kept; "a/b.mp3" becomes "b.mp3".
                        val index = namePron.indexOf("/") + 1
                        namePron = namePron.substring(index)
                        var fileContent: ByteArray? = null
                        if (DaoAppHdb.isOpen()) {
                            fileContent = DaoAppHdb.readAudio(namePron)
                        } else {
                            val pathAudioSrc = WelderexAppFileApi.getEducationalDevicesPreBuildInDataPath("swg_xhzd.audio")
                            // The archive is opened once per pronunciation, on every bind.
                            val audioSrc = DataFileApi.openZip("swg_xhzd.audio", pathAudioSrc)

                            // Archive entries are looked up without the extension, so "b.mp3" is
                            // read as "b".
                            val namePron2 = namePron.replace(".mp3", "")

                            fileContent = audioSrc?.readEntry(namePron2)
                        }


                        if (fileContent == null || fileContent.isEmpty())
                            return@forEach
                        if (ret == null)
                            ret = ArrayList()
                        ret?.add(itPron)
                    }
                }
                ret
            } else {
                originPron
            }) ?: ArrayList()
        // A new child adapter is made on every bind and stored in adapters, so doPlay always sees
        // the list from the latest bind of that position.
        val pronAdapter = PronounceAdapter(viewModel)
        pronAdapter.uwid = uwid
        pronAdapter.setNewData(pronList)
        pronAdapter.bindToRecyclerView(prons)
        prons.setVisible(true)
        adapters.put(helper.adapterPosition, pronAdapter)

        // A literal "null" text is treated like an empty part of speech.
        if (TextUtils.isEmpty(data.pos) || data.pos == "null") {
            data.pos = ""
        }
        // The pinyin, or the symbol if pinyin is null, is written only when there is no
        // pronunciation or the first one has no pinyin.
        if (data.pron.isNullOrEmpty() || data.pron?.firstOrNull()?.pinyin.isNullOrEmpty())
            helper.setText(
                R.id.tv_word_symbol,
                WelderexAppStringApi.text2Html((data.pinyin ?: data.symbol))
            )
        if (data.symbol.isNullOrEmpty() || data.pron?.firstOrNull()?.symbol.isNullOrEmpty())
            helper.setGone(R.id.tv_word_symbol, true)
        else
            helper.setGone(R.id.tv_word_symbol, false)
        // A null uwid throws here. The level is stored on the item, and the text colour below
        // depends on it.
        val wid = DBCollectionApiHolder.helper.getFamiliarLevel(data.uwid!!)
        data.familiar = wid

        SingletonProvider.getInstance()
        helper.setTypeface(
            ResourceBuilder.loadTypeface("font_21136/hei.ttf"),
            R.id.tv_review_card_def,
            R.id.tv_word_symbol
        )
        // A familiar level of 4 selects the master colour; every other level uses the main font
        // colour.
        helper.setTextColor(
            R.id.tv_review_card_word,
            ContextCompat.getColor(mContext, if (data.familiar == 4) R.color.color_review_master else R.color.font_color_main)
        )
        (helper.binding as ItemReviewStudyCardBinding).tvReviewCardDetail.paintFlags =
            Paint.UNDERLINE_TEXT_FLAG
        helper.addOnClickListener(R.id.tv_review_card_detail)
        helper.addOnClickListener(R.id.tv_review_card_word)

        // TYPE_ALL and TYPE_WRONG set the same flags and text. TYPE_WORD shows the symbol text,
        // and TYPE_DEFINE the definition. Each of those two passes false for the detail row, and
        // TYPE_DEFINE also passes false for the word content. The definition comes from the item
        // itself only when the environment id is 21003.
        when (showType) {
            SHOWTYPE.TYPE_ALL -> {
                helper.setGone(R.id.ll_review_card_word_content, true)
                helper.setGone(R.id.ll_review_card_define_content, true)
                helper.setGone(R.id.ll_review_card_detail, true)
                if (appTypeDtype == 21003)
                    helper.setText(R.id.tv_review_card_def, data.getDefine(defineType))
                else helper.setText(
                    R.id.tv_review_card_def,
                    viewModel.getWordDef(data, defineType, 16)
                )
            }
            SHOWTYPE.TYPE_WRONG -> {
                helper.setGone(R.id.ll_review_card_word_content, true)
                helper.setGone(R.id.ll_review_card_define_content, true)
                helper.setGone(R.id.ll_review_card_detail, true)
                if (appTypeDtype == 21003)
                    helper.setText(R.id.tv_review_card_def, data.getDefine(defineType))
                else helper.setText(
                    R.id.tv_review_card_def,
                    viewModel.getWordDef(data, defineType, 16)
                )
            }
            SHOWTYPE.TYPE_WORD -> {
                helper.setGone(R.id.ll_review_card_word_content, true)
                helper.setGone(R.id.ll_review_card_define_content, true)
                helper.setGone(R.id.ll_review_card_detail, false)
                helper.setText(
                    R.id.tv_review_card_def,
                    viewModel.getWordSymbol(data, 16)
                )
            }
            SHOWTYPE.TYPE_DEFINE -> {
                helper.setGone(R.id.ll_review_card_word_content, false)
                helper.setGone(R.id.ll_review_card_define_content, true)
                helper.setGone(R.id.ll_review_card_detail, false)
                helper.setText(
                    R.id.tv_review_card_def,
                    viewModel.getWordDef(data, defineType, 16)
                )
            }
        }
    }

    /**
     * Repeats the showType block of convert for the first 899 payload and returns without calling
     * super. Any other payload list goes to the base handling.
     */
    override fun convertPayloads(helper: VBBaseViewHolder<ItemReviewStudyCardBinding>, item: DictWord?, payloads: MutableList<Any>) {
        val data = item
        payloads.forEach {
            if (it == 899) {
                when (showType) {
                    SHOWTYPE.TYPE_ALL -> {
                        helper.setGone(R.id.ll_review_card_word_content, true)
                        helper.setGone(R.id.ll_review_card_define_content, true)
                        helper.setGone(R.id.ll_review_card_detail, true)
                        if (appTypeDtype == 21003)
                            // The item may be null here, so the safe call passes null text rather
                            // than throwing.
                            helper.setText(R.id.tv_review_card_def, data?.getDefine(defineType))
                        else helper.setText(
                            R.id.tv_review_card_def, viewModel.getWordDef(
                                data, defineType, 16
                            )
                        )
                    }
                    SHOWTYPE.TYPE_WRONG -> {
                        helper.setGone(R.id.ll_review_card_word_content, true)
                        helper.setGone(R.id.ll_review_card_define_content, true)
                        helper.setGone(R.id.ll_review_card_detail, true)
                        if (appTypeDtype == 21003)
                            helper.setText(R.id.tv_review_card_def, data?.getDefine(defineType))
                        else helper.setText(
                            R.id.tv_review_card_def,
                            viewModel.getWordDef(data, defineType, 16)
                        )
                    }
                    SHOWTYPE.TYPE_WORD -> {
                        helper.setGone(R.id.ll_review_card_word_content, true)
                        helper.setGone(R.id.ll_review_card_define_content, true)
                        helper.setGone(R.id.ll_review_card_detail, false)
                        helper.setText(
                            R.id.tv_review_card_def,
                            viewModel.getWordSymbol(data, 16)
                        )
                    }
                    SHOWTYPE.TYPE_DEFINE -> {
                        helper.setGone(R.id.ll_review_card_word_content, false)
                        helper.setGone(R.id.ll_review_card_define_content, true)
                        helper.setGone(R.id.ll_review_card_detail, false)
                        helper.setText(
                            R.id.tv_review_card_def,
                            viewModel.getWordDef(data, defineType, 16)
                        )
                    }
                }
                return
            }
        }
        super.convertPayloads(helper, data, payloads)
    }

    /**
     * Runs only in TYPE_WORD with auto-play on. Each attempt waits 900 ms in the view model scope
     * and retries with times + 1 while times < 10. It retries when the card at currentPosition has
     * no recorded adapter or that adapter has no pronunciations. Starting from 0, that allows
     * eleven attempts in all.
     */
    fun doPlay(times: Int, uwid: String) {
        if (showType == SHOWTYPE.TYPE_WORD && viewModel.shouldAutoPlay()) {
            WelderexLogApi.info("ReviewStudyCardAdapter", "doPlay:重试次数" + times)
            viewModel.viewModelScope.launch {
                delay(900)
                if (adapters.indexOfKey(currentPosition) < 0) {
                    if (times < 10)
                        doPlay(times + 1, uwid)
                    return@launch
                }
                val adp = adapters[currentPosition]
                val callback: (Boolean) -> Unit = { play ->
                    if (!play) {
                        if (times < 10)
                            doPlay(times + 1, uwid)
                    }
                }
                if (adp == null || adp.data.isNullOrEmpty()) {
                    callback(false)
                    return@launch
                }

                val pronounces = adp.data
                activityRef?.let {
                    val activity = it.target as ReviewStudyActivity
                    // Audio plays only if the card at the view model's current index still has the
                    // requested uwid, so a swipe during the delay suppresses stale playback.
                    val uwid2 = (activity.cardAdapter?.getItem(activity.getViewModel().currentIndex) as DictWord?)?.uwid
                    if (uwid2 == uwid && activity.getViewModel().shouldAutoPlay()) {
                        activity.getViewModel().playSoundByList(activity, pronounces, uwid)
                    }
                }
                // Reached whether or not sound was played, so a uwid mismatch or a missing
                // activityRef also stops retries.
                callback(true)
            }
        }
    }

    /**
     * Chosen through the showType setter; each value fixes which card sections convert and
     * convertPayloads set and what text fills the definition view.
     */
    enum class SHOWTYPE {
        TYPE_ALL,
        TYPE_WRONG,
        TYPE_WORD,
        TYPE_DEFINE
    }
}
