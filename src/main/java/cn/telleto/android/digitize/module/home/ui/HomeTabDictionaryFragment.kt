/*
 * Hosts a dictionary home tab: it adds a daily-modules child fragment, wires the mic, search,
 * handwriting, robot chat, index, poetry, OCR, calligraphy and category entries to their screens,
 * and loads data through the view model. Voice input starts in StartVoiceInputCallback, which
 * reads recognizedTexts, languageCode and speechCallback; these are internal so that helper can
 * use them. Recognized speech is handled by getAsrResult, which looks up the filtered text off the
 * main thread and routes to a word page or the search screen. loadFragmentData loads once, and
 * createObserver loads again on every config change from the activity.
 */
package cn.telleto.android.digitize.module.home.ui

import android.content.Intent
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

import cn.telleto.android.digitize.databinding.FragmentHomeTabDictBinding
import cn.telleto.android.digitize.databinding.LayoutHomeSearchBinding
import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.module.base.BaseVmDbFragment
import cn.telleto.android.digitize.module.daily.ui.DailyColumnEditActivity
import cn.telleto.android.digitize.module.dict.adapter.HomeHotWordAdapter
import cn.telleto.android.digitize.module.dict.ui.WordSearchActivity
import cn.telleto.android.digitize.module.dict.vm.WordSearchViewModel
import cn.telleto.android.digitize.module.home.fragment.HomeDailyModulesFragment
import cn.telleto.android.digitize.module.home.state.DeviceStateManager
import cn.telleto.android.digitize.module.home.vm.HomeModelViewModel
import cn.telleto.android.digitize.module.index.ui.IndexActivity
import cn.telleto.android.digitize.module.robot.ui.RobotChatActivity
import cn.telleto.android.digitize.module.set.ui.AccordingMeaningFindPoetry
import cn.telleto.android.digitize.module.set.ui.AccordingMeaningFindWord
import cn.telleto.android.digitize.repo.database.impl.DaoUserTagImplHolder
import cn.telleto.android.digitize.repo.impl.OcrPhotoListenerImpl
import cn.telleto.android.digitize.repo.system.SharedPreferenceDelegate
import cn.telleto.android.digitize.repo.tool.StringToolHolder
import cn.telleto.android.digitize.swg_xhzd_21003.R
import cn.telleto.android.digitize.utils.setOnClick
import cn.telleto.android.digitize.widgets.dialog.DialogVoiceRecoder

import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.repo.io.api.StatisticBuilder
import com.welderex.lib.ocr.api.WelderexOcrPpModule
import com.welderex.log.api.WelderexLogApi

import welderex.hub.LongClickDispatcher
import welderex.hub.ObserverDispatcher
import welderex.hub.RevealHaptics
import welderex.hub.SpacingItemDecoration
import welderex.hub.ConcatUtils
import welderex.hub.UserTagRecorder
import welderex.hub.hide

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeTabDictionaryFragment : BaseVmDbFragment<WordSearchViewModel, FragmentHomeTabDictBinding>() {

    /**
     * Scoped to the host activity, so config emitted there reaches the observer registered in
     * createObserver.
     */
    private val homeModelViewModel by activityViewModels<HomeModelViewModel>()

    /**
     * Built once per fragment instance and placed into ll_content by loadFragmentData.
     */
    private val dailyWordFragment by lazy {
        HomeDailyModulesFragment()
    }

    //---------------- 推荐词汇相关变量声明----------------

    internal val hotWordAdapter: HomeHotWordAdapter by lazy {
        val mModel = viewModel
        // Starts with no data; a click on an item that getItem resolves to null is ignored, and
        // any other item opens its uwid with "app_229" as the second argument.
        HomeHotWordAdapter(R.layout.layout_home_hot_word_item, null).also {
            it.setOnItemClickListener { _, _, position ->
                val wordInfo = it.getItem(position) ?: return@setOnItemClickListener
                openWordPages(wordInfo.uwid, "app_229")
            }
        }
    }

    /**
     * Passed to the recognizer by StartVoiceInputCallback; getAsrResult drops any result unless
     * this equals "zh_cn".
     */
    internal val languageCode = "zh_cn"

    /**
     * Cleared both when a recognition starts and when a result arrives.
     */
    internal val recognizedTexts = mutableListOf<String>()

    /**
     * One listener instance, built with this fragment and reused for every recognition session.
     */
    internal val speechCallback = SpeechRecognitionListener(this@HomeTabDictionaryFragment)

    /** Set when the mic's DOWN went to the login page (VoiceInputTouchListener). */
    @JvmField
    var voiceInputActive = false
    /**
     * Dismissed in onPause, where any exception thrown by dismiss is swallowed.
     */
    @JvmField
    var voiceRecorderDialog: DialogVoiceRecoder? = null// 录音弹窗

    override fun loadFragmentData() {
        addChildFragment(R.id.ll_content, dailyWordFragment)

        val deviceStateManager = DeviceStateManager.getInstance(requireContext(), viewLifecycleOwner)
        // Collection runs in the view lifecycle's scope, so it is cancelled when the view is
        // destroyed and restarts with the next view.
        viewLifecycleOwner.lifecycleScope.launch {
            deviceStateManager.modeFlow.collect(DeviceModeCollector(this@HomeTabDictionaryFragment))
        }

        (activity as? BaseActivity)?.let {
            promotionContainer = dataBinding.ivHomeFloatContainer
            otherPromotionContainer = dataBinding.includeHomeBanner.flHomeBanner
            promotionAnchorView = dataBinding.includeHomeBanner.ivCloseHomeBanner
            boundUserUid = WelderexAppAccountApi.getCurrentLoginUserUid()

            showAppPromotionView(false)
        }
        // createObserver makes the same loadData(true) call on each config change.
        viewModel.loadData(true)
    }

    override fun initViews() {
        dataBinding.run {
            // The mic gets both a touch listener and a long-click listener, each built with this
            // fragment.
            ivHomeBigMic.setOnTouchListener(VoiceInputTouchListener(this@HomeTabDictionaryFragment))
            ivHomeBigMic.setOnLongClickListener(LongClickDispatcher(this@HomeTabDictionaryFragment,  0x01))

            includeTopMotionBd.homeHistoryRecycleview.addItemDecoration(SpacingItemDecoration(10, 0))
            includeTopMotionBd.homeHistoryRecycleview.adapter = hotWordAdapter
            includeDailyHeader.ivDailyHeaderAdd.setOnClick {
                WelderexLogApi.uLog("学习首页点击添加按钮")
                // Tag (15, 0) is recorded only when the DAO reports it already exists for the
                // current user; the edit screen opens either way.
                if (DaoUserTagImplHolder.dao.exists(15, 0, WelderexAppAccountApi.getCurrentLoginUserUid())) {
                    UserTagRecorder.recordTag(15, 0)
                }
                startActivity(Intent(context, DailyColumnEditActivity::class.java))
            }

            includeTopMotionBd.includeInputBd.run {
                // The views in this include are nullable, so each listener or hint is applied only
                // when that view exists in the inflated layout.
                ivRobot?.setOnClick {
                    WelderexLogApi.uLog("首页点击智能助手")
                    val intent = Intent(context, RobotChatActivity::class.java)
                    startActivity(intent)
                }
                ivHandWrite?.setOnClick {
                    val intent = Intent(requireContext(), WordSearchActivity::class.java)
                    intent.putExtra("extra_search_type", 2)
                    startActivity(intent)
                }
                searchText?.setOnClick {
                    WelderexLogApi.uLog("首页点击输入框")
                    val intent = Intent(requireContext(), WordSearchActivity::class.java)
                    startActivity(intent)
                }
                searchText?.hint = getString(R.string.search_hint_word_multi)
                contentNativeBook?.hide()
            }
            val includeDictIndexes = includeTopMotionBd.includeHomeDictIndexes
            includeDictIndexes.chineseWordRobot.setOnClick {
                WelderexLogApi.uLog("首页点击智能助手")
                val intent = Intent(requireContext(), RobotChatActivity::class.java)
                startActivity(intent)
            }

            includeDictIndexes.chineseWordIndex.setOnClick {
                WelderexLogApi.uLog("首页点击拼音")
                startActivity(Intent(requireContext(), IndexActivity::class.java))
            }

            includeDictIndexes.chinesePoetrySearch.setOnClick {
                startActivity(Intent(context, AccordingMeaningFindPoetry::class.java))
            }

            includeDictIndexes.chinesePoetryOcr.setOnClick {
                WelderexOcrPpModule.openPhotoEditor(requireContext(), OcrPhotoListenerImpl())
            }
            includeDictIndexes.chineseCalligraphySearch.setOnClick {
                startActivity(Intent(context, AccordingMeaningFindWord::class.java).apply {
                    putExtra("is_en_mode", false)
                })
            }
            // Preference "144" defaults to true and is read once here, so the calligraphy entry
            // hides only if the value is false when the views are set up.
            val jyccServer by SharedPreferenceDelegate("144", true)
            if (!jyccServer) {
                includeDictIndexes.chineseCalligraphySearch.visibility = View.GONE
            }
            includeDictIndexes.chineseWordClassification.setOnClick {
                ConcatUtils.recordEvent(StatisticBuilder.eventHandlerEx, "app_310")
                startActivity(Intent(context, VocabularyCategoryActivity::class.java))
            }
        }
    }

    override fun getBindingLayoutId() = R.layout.fragment_home_tab_dict

    override fun onPause() {
        super.onPause()
        // Guarded so a failure while dismissing the dialog cannot break onPause.
        kotlin.runCatching {
            voiceRecorderDialog?.dismiss()
        }
    }

    fun startVoiceInput() {
        StartVoiceInputCallback(this).invoke()
    }

    fun getAsrResult(result: String) {
        // Runs in the fragment's lifecycleScope, so the lookup and navigation are dropped if the
        // fragment is destroyed first.
        lifecycleScope.launch {
            val text = result
            recognizedTexts.clear()
            if (languageCode != "zh_cn") {
                return@launch
            }
            val filterText = StringToolHolder.filterText(text)

            // 识别结果不是单字时直接打开词条页
            val word = withContext(Dispatchers.IO) {
                viewModel.getDictWordByKey(filterText)
            }
            // A match whose word text is absent or longer than one character opens the word page;
            // for example, a two-character match opens its uwid and returns, while a one-character
            // match or no match falls through to the search screen.
            if (word != null && word.word?.length != 1) {
                openWordPages(word.uwid)
                ConcatUtils.recordEvent(StatisticBuilder.eventHandlerEx, "app_224")
                return@launch
            }

            // Opens the search screen prefilled with the text on tab 1; when filterText is null
            // nothing opens, but event "app_224" is still recorded below.
            if (filterText != null) {
                //回显识别的文本
                val intent = Intent(activity, WordSearchActivity::class.java)
                intent.putExtra("extra_key_search_content", filterText)
                intent.putExtra("extra_default_tab", 1)
                startActivity(intent)
            }
            ConcatUtils.recordEvent(StatisticBuilder.eventHandlerEx, "app_224")
        }
    }

    /**
     * Waits 600 ms, then makes the pre-transition search bar visible and runs a reveal on that
     * same view.
     */
    fun startTransitionAnim() {
        lifecycleScope.launch {
            delay(600)
            dataBinding.includeTopMotionBd.includeInputBd.run {
                llMainSearchTransBefore?.visibility = View.VISIBLE
            }
            RevealHaptics(dataBinding.includeTopMotionBd.includeInputBd.llMainSearchTransBefore!!, false).revealView()
        }
    }

    private fun hideTransBefore(view: LayoutHomeSearchBinding) {
        // Returns without change when the layout has no pre-transition view.
        view.llMainSearchTransBefore ?: return
        view.llMainSearchTransBefore.visibility = View.GONE
    }

    override fun createObserver() {
        viewModel.resultLiveData.observe(viewLifecycleOwner, ObserverDispatcher(this, 21))
        // Every emission triggers a full reload; the emitted value itself is not read.
        homeModelViewModel.configLiveData.observe(viewLifecycleOwner) {
            viewModel.loadData(true)
        }
    }
}
