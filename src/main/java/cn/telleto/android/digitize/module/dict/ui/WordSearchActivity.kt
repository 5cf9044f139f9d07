/*
 * A dictionary search screen: typed text, a custom input panel or a speech result fills one search
 * field, and every change to that field picks between a history fragment and a suggestion fragment
 * in the container. onTextChanged drives this. It toggles the delete and help icons, marks fuzzy
 * input, and runs suggestion updates through one cancellable, optionally delayed coroutine job,
 * compared against lastSearchText so only the newest text is shown. Intent extras set the search
 * type, the starting tab and a prefilled search. defaultTab is used by the next suggestion job and
 * then reset.
 */
package cn.telleto.android.digitize.module.dict.ui

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager

import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.databinding.ActivityWordSearchBinding
import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.module.base.BaseViewBindingActivity
import cn.telleto.android.digitize.module.collection.ui.CollectionActivity
import cn.telleto.android.digitize.module.set.ui.UsingHelpActivity
import cn.telleto.android.digitize.swg_xhzd_21003.R
import cn.telleto.android.digitize.utils.setOnClick
import cn.telleto.android.digitize.widgets.dialog.DialogVoiceRecoder

import com.welderex.asr.api.WelderexAppSpeechApi
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.api.WelderexAppKeyboardApi
import com.welderex.framework.api.WelderexAppStringApi
import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.framework.base.AppBaseActivity
import com.welderex.framework.repo.io.api.StatisticBuilder
import com.welderex.framework.ui.fragment.AppInputPanelFragment
import com.welderex.log.api.WelderexLogApi

import welderex.hub.WordSearchCallbackHandler
import welderex.hub.AppDialogs
import welderex.hub.InputPanelBinding
import welderex.hub.InputTypeConstants
import welderex.hub.LongClickDispatcher
import welderex.hub.SystemRepoProvider
import welderex.hub.isVisible
import welderex.hub.ViewStateHelper
import welderex.hub.toSearchKey

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WordSearchActivity : BaseViewBindingActivity<ActivityWordSearchBinding>(), TextWatcher,
    View.OnClickListener {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Created on the first non-blank text and reused afterwards; later texts only update its
     * search key.
     */
    var suggestionFragment: SearchSuggestionFragment? = null
    var inputPanelFragment: AppInputPanelFragment? = null
    var handWritingFragment: HandWritingFragment? = null
    var voiceInputFragment: VoiceInputFragment? = null
    /**
     * Taken from the intent extra, then overwritten with 4 when the text has a fuzzy mark and with
     * 1 after a speech result is appended.
     */
    var searchType: Int = 0
    /**
     * The pending suggestion update. It is cancelled when new text arrives and when history is
     * shown, so a delayed job cannot replace the history page after the field is cleared.
     */
    private var searchJob: Job? = null
    /**
     * One-shot tab choice: the next suggestion job reads it and then resets it to DEFAULT_VALUE,
     * whether or not it switched fragments.
     */
    private var defaultTab :Int = DEFAULT_VALUE
    var voiceRecorderDialog: DialogVoiceRecoder? = null
    private val searchTabFragment by lazy {
        SearchEnglishHistoryFragment()
    }

    /**
     * The text last acted on. An empty value means history is showing. It filters repeated change
     * events and lets a delayed job check that it is still current.
     */
    private var lastSearchText: String = ""
    /**
     * Passed to the speech recognizer and checked in getAsrResult before a result is used.
     */
    private val language: String = "zh_cn"
    private val asrResults = arrayListOf<String>()
    private val speechCallback = WordSearchSpeechListener(this)
    private val inputPanelListener = WordSearchCallbackHandler(this)
    private val suggestionListener = UiCallbackHandler(this)

    override fun initData() {
        val intent = intent
        // Setting the text fires onTextChanged, so a prefilled search goes through the same
        // suggestion path as typing. The cursor is moved to the end so further input follows it.
        launch {
            intent?.let {
                it.getStringExtra("extra_key_search_content")?.let { search ->
                    binding.searchView.setText(search)
                    binding.searchView.setSelection(search.length)
                }
            }
        }
        // When a data sync reports true, the field is cleared and the history page is shown again.
        registerCommonDataSyncListener { isTrue ->
            if (isTrue) {
                binding.searchView.setText("")
                showSearchHistory()
            }
        }
        // On tablets the keyboard container is hidden.
        if (WelderexAppUiApi.isTabletDevice()) {
            ViewStateHelper.setVisible(binding.keyboardContent, false)
        }
    }

    override fun getLayoutId(): Int {
        setThemeStyle(AppBaseActivity.ThemeStyle.STYLE_LIGHT_THEME)
        searchType = intent.getIntExtra("extra_search_type", 0)
        defaultTab = intent.getIntExtra("extra_default_tab", 0)
        // A non-zero search type keeps the soft keyboard hidden when the window opens.
        if (searchType != 0) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        }
        return R.layout.activity_word_search
    }

    override fun initView() {
        showSearchHistory()
        val switchLanguage = WelderexAppEnvApi.gtypeId == 21003
        val hint = if (switchLanguage) {
            WelderexAppStringApi.text2Html(getString(R.string.search_hint_word_chn))
        } else {
            WelderexAppStringApi.text2Html(getString(R.string.search_hint_word_multi))
        }
        binding.searchView.hint = hint
        binding.searchView.addTextChangedListener(this)
        binding.searchView.typeface =
            SystemRepoProvider.get().loadTypeface("font_21136/hei.ttf")

        binding.ivInputDel.setOnClickListener(this)
        binding.ivBackHome.setOnClickListener(this)
        binding.ivUserCollection.setOnClickListener(this)
        binding.ivSearchHelp.setOnClick {
            Intent(currentActivity, UsingHelpActivity::class.java).run {
                startActivity(this)
            }
        }

        // The panel is built only once. attachSearchView binds it to the search field and routes
        // its callbacks to inputPanelListener.
        if (inputPanelFragment == null) {
            inputPanelFragment =
                AppInputPanelFragment(InputTypeConstants.INPUT_TYPES_WITHOUT_ASR).apply {
                    attachSearchView(
                        this@WordSearchActivity.binding.searchView,
                        inputPanelListener
                    )
                }
        }
        addFragment(R.id.keyboard_content, inputPanelFragment!!)

        // The big mic gets both a touch listener and a long-click listener, each built with this
        // activity and the same argument.
        binding.ivHomeBigMic.setOnTouchListener(RecordTouchListener(this, 2))
        binding.ivHomeBigMic.setOnLongClickListener(
            LongClickDispatcher(
                this,
                2
            )
        )
    }

    /**
     * A default book was chosen in the suggestion page's book dialog (DialogBookDefault has saved
     * it): the suggestions of the current text are made again with that book.
     */
    fun tmpSwitchDefaultBook(event: cn.telleto.android.digitize.widgets.dialog.BookSelectEvent?, data: Any? = null, extra: Any? = null) {
        if (lastSearchText.isNotEmpty()) suggestionFragment?.updateSearchKey(lastSearchText, false)
    }

    fun hideInputPanel() {
        inputPanelFragment?.hideInputPanel()
    }

    override fun afterTextChanged(p0: Editable?) {
    }

    private fun showSearchHistory() {
        // Cancelling first stops a still-waiting suggestion job from switching back to suggestions
        // over the history page.
        searchJob?.cancel()
        switchFragment(this@WordSearchActivity, R.id.container, searchTabFragment, false)
    }

    override fun beforeTextChanged(sequence: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_input_del -> {
                // Clearing the text fires onTextChanged, which shows history and resets
                // lastSearchText.
                binding.searchView.setText("")
                inputPanelFragment?.showInputPanel()
            }

            R.id.iv_user_collection -> {
                // Collections need a signed-in account. Otherwise a dialog is shown whose confirm
                // action dismisses it and opens the account module.
                if (WelderexAppAccountApi.isLogin()) {
                    startActivity(Intent(currentActivity, CollectionActivity::class.java))
                } else {
                    AppDialogs.showCommonDialogResDual(
                        currentActivity,
                        null,
                        R.string.add_collection_after_sign_on,
                        R.string.sign_on_now,
                        null
                    ) {
                        it?.dismiss()
                        BaseApplication.openAccountModule(currentActivity, null, null, null)
                    }
                }
            }

            R.id.iv_back_home -> {
                WelderexAppKeyboardApi.hideKeyboard(binding.searchView)
                closePage()
            }
        }
    }

    override fun onDestroy() {
        // The panel drops its reference to this activity's field, and the text listener is removed
        // before the base class tears down.
        inputPanelFragment?.searchView = null
        binding.searchView.removeTextChangedListener(this)
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is handled in this order: a visible input panel is hidden first; then, if
        // suggestions are showing and the text is non-empty, the text is cleared, which returns to
        // history; otherwise the default back handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (inputPanelFragment != null
                && (inputPanelFragment!!.viewBinding!! as InputPanelBinding).inputPanel.isVisible()
            ) {
                hideInputPanel()
                return true
            }
            // This is the same field as binding.searchView, attached to the panel in initView.
            val sequence:CharSequence? = inputPanelFragment?.searchView?.text
            if (suggestionFragment != null
                && suggestionFragment == WelderexAppUiApi.getCurrentFragment(this, R.id.container)
                && sequence.isNullOrEmpty().not()
            ) {
                binding.searchView.setText("")
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The same prefill as in initData, for an activity that is already open.
        launch {
            intent?.let {
                it.getStringExtra("extra_key_search_content")?.let { search ->
                    binding.searchView.setText(search)
                    binding.searchView.setSelection(search.length)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The input panel is hidden whenever the screen is paused.
        hideInputPanel()
    }

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        WelderexLogApi.info(logTag, "onTextChanged() input=$sequence")
        binding.ivInputDel.setVisibility(
            if (sequence.isNullOrEmpty())
                View.GONE else View.VISIBLE
        )
        binding.ivSearchHelp.setVisibility(
            if (sequence.isNullOrEmpty())
                View.VISIBLE else View.GONE
        )
        // A fuzzy mark or star sets searchType to 4. Removing the mark does not reset it here.
        if (sequence.toString().contains(getString(R.string.hub_fuzzy_mark))
            || sequence.toString().contains(getString(R.string.hub_fuzzy_star))
        ) {
            searchType = 4
        }

        // Whitespace-only text counts as empty. Resetting lastSearchText means that typing the
        // same text again starts a new search.
        if (sequence.isNullOrEmpty() || sequence.isBlank()) {
            showSearchHistory()
            lastSearchText = ""
            return
        }

        sequence.toString().let { lastKey ->
            if (lastKey == lastSearchText) {
                return@let
            }
            lastSearchText = lastKey
            searchJob?.cancel()

            // before == 0 means characters were only inserted, as in typing or setting text into
            // an empty field, so suggestions update at once. Deletions or replacements wait 500
            // ms. For example, "ab" to "a" has before = 1, so the update is delayed and is
            // cancelled if another change arrives within that time.
            searchJob = launch(Dispatchers.Main) {
                delay(
                    if (before == 0) {
                        0
                    } else {
                        500
                    }
                )
                // The job checks that no newer text has replaced lastKey during the delay before
                // it switches fragments.
                if (lastKey == lastSearchText) {
                    if (suggestionFragment == null) {
                        suggestionFragment = SearchSuggestionFragment.createSearchFragment(
                            lastKey,
                            defaultTab,
                            2
                        ).also {
                            it.resumeCallback = suggestionListener
                        }
                    } else {
                        // The suggestion page is reused, and the flag passed tells it whether tab
                        // 1 was requested.
                        suggestionFragment!!.updateSearchKey(lastKey, defaultTab == 1)
                    }
                    switchFragment(this@WordSearchActivity, R.id.container, suggestionFragment!!, false)
                }
                defaultTab = DEFAULT_VALUE
            }
        }
    }

    /**
     * Converts a speech result to a search key. If the dictionary has an entry for it whose word
     * is null or not one character long, that word page opens directly. Otherwise the key is
     * appended to the field, which triggers suggestions, and a one-character key first selects tab
     * 1. The same statistic event is logged on every path except a thrown exception.
     */
    fun getAsrResult(result: String) {
        launch {
            asrResults.clear()

            if (language != "zh_cn") {
                StatisticBuilder.logEvent("app_224")
                return@launch
            }

            val key = result.toSearchKey()
            if (key == null) {
                StatisticBuilder.logEvent("app_224")
                return@launch
            }

            // The lookup runs on the IO dispatcher, and the code continues on the launching
            // context with the result.
            val dbWord = withContext(Dispatchers.IO) {
                getPadHomeViewModel().getDictWordByKey(key)
            }
            if (dbWord != null &&
                (dbWord.word == null || dbWord.word!!.length != 1)
            ) {
                BaseActivity.openWordPageByUwid(this@WordSearchActivity, dbWord.uwid, "2")
                StatisticBuilder.logEvent("app_224")
                return@launch
            }

            if (key.length == 1) {
                defaultTab = 1
            }

            // The key is appended after any existing text rather than replacing it.
            binding.searchView.append(key)
            searchType = 1
            StatisticBuilder.logEvent("app_224")
        }
    }

    /**
     * Only the false case acts: it hides the input panel. A true argument does nothing here.
     */
    private fun visibleKeyBoard(visible: Boolean) {
        launch {
            if (!visible) {
                hideInputPanel()
            }
        }
    }

    /**
     * Starts speech recognition in this activity's language, with results going to speechCallback.
     * Earlier collected results are cleared first.
     */
    inner class StartVoiceInputAction : () -> Unit {
        override fun invoke() {
            asrResults.clear()
            WelderexAppSpeechApi.onSpeechRecognizerStart(
                this@WordSearchActivity,
                language,
                false,
                speechCallback)
            WelderexLogApi.nLog("[语音识别][语音输入]")

        }
    }
}
