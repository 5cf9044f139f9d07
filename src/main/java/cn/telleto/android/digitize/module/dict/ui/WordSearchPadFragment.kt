/*
 * Runs a search pad with a text box, a list area and an input-panel area. Typed text passes
 * through a debounce listener into one handler. That handler posts the text to the fragment's own
 * view model and shows either the history list (empty input) or the suggestion list (any other
 * input) in the list area. Picks made in the history list, and events on the activity-scoped
 * `MainPadHomeViewModel`, hide the input panel and open a word page. For `errorData` events, this
 * is done by posting a bundle to `favoriteWords`. Child fragments are added in `initViews`, and
 * observers are registered in `createObserver`.
 */
package cn.telleto.android.digitize.module.dict.ui

import androidx.core.os.bundleOf
import cn.telleto.android.digitize.databinding.FragmentSearchPadBinding
import cn.telleto.android.digitize.module.base.BaseBindingFragment
import cn.telleto.android.digitize.module.home.vm.MainPadHomeViewModel
import cn.telleto.android.digitize.swg_xhzd_21003.R
import cn.telleto.android.digitize.utils.ViewHelper
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.ui.fragment.AppInputPanelFragment
import com.welderex.log.api.WelderexLogApi
import welderex.hub.BindingConfig
import welderex.hub.WordSearchCallbackHandler
import welderex.hub.Event
import welderex.hub.InputBridge
import welderex.hub.InputTypeConstants
import welderex.hub.LiveDataViewModel
import welderex.hub.ObserverAdapter
import welderex.hub.LoadJob
import cn.telleto.android.digitize.pojo.WordExtraInfo
import welderex.hub.TextChangeDebounceListener
import org.json.JSONException
import org.json.JSONObject

class WordSearchPadFragment:BaseBindingFragment<FragmentSearchPadBinding>() {
    override fun loadFragmentData() {
    }

    override fun initViews() {
        // Clearing the box fires the text watcher, so the debounced handler receives empty input
        // and switches the list area back to history.
        binding.ivEditDel.setOnClickListener { binding.baseActivityMiddleSearch.text = null }

        //输入为空时显示历史记录，否则显示联想词
        val handler = ViewHelper.debounceInFragment(this) { text ->
            val key = text.orEmpty()
            searchViewModel.state.postValue(text)
            if (key.isNotEmpty()) {
                // The first non-empty key creates the suggestion fragment with that key as its
                // starting key. Later keys reuse that instance through `updateSearchKey`, so there
                // is one suggestion fragment per pad, and `resumeCallback` is set only when it is
                // created.
                if(suggestionFragment == null){
                    suggestionFragment = SearchSuggestionFragment.newInstance(key)
                    suggestionFragment!!.resumeCallback = WordSearchCallbackHandler(this)
                }else if(key.isNotEmpty() && key.isNotEmpty()) {
                    suggestionFragment?.updateSearchKey(key, false)
                }
                // This runs on every debounced non-empty change, even when suggestions are already
                // on screen.
                switchChildFragment(this@WordSearchPadFragment, R.id.list_content, suggestionFragment!!)
            } else {
                switchChildFragment(this@WordSearchPadFragment, R.id.list_content, historyFragment)
            }

        }

        binding.baseActivityMiddleSearch.addTextChangedListener(
            TextChangeDebounceListener(handler, 1)
        )

        switchChildFragment(this@WordSearchPadFragment, R.id.list_content, historyFragment)
        // The first read of the lazy `inputPanelFragment` happens here. That read creates the
        // panel and attaches the search box, so it needs `binding` to exist already.
        addChildFragment(R.id.keyboard_content, getInputPanelFragment())

        // A history word opens in the pad's word page, with the input panel put away first.
        historyFragment.loadJob = LoadJob { uwid ->
            getInputPanelFragment().hideInputPanel()
            openWordPageWithInfo(WordExtraInfo(uwid))
        }
    }

    var voiceInputFragment: VoiceInputFragment? = null
    var suggestionFragment:SearchSuggestionFragment? = null
    var handWritingFragment:HandWritingFragment? = null
    /**
     * Created along with the fragment and handed to the input panel in `attachSearchView`.
     */
    private val inputBridge = InputBridge(this)


    /**
     * This view model is lazy and is also passed into `BindingConfig`, so its first use may be in
     * `getBindingConfig`.
     */
    private val searchViewModel by lazy { getFragmentViewModel(LiveDataViewModel::class.java) }


    /**
     * One lazy instance is reused on every switch and reloaded in every `onResume`.
     */
    private val historyFragment by lazy {
        SearchEnglishHistoryFragment()
    }

    override fun getBindingConfig(): BindingConfig {
        return  BindingConfig(R.layout.fragment_search_pad, searchViewModel)
    }
    override fun createObserver() {
        // Any result value hides the panel, and the value itself is ignored.
        parentViewModel.resultData.observe(this, ObserverAdapter<Any?>{
            getInputPanelFragment().hideInputPanel()
        })
        parentViewModel.errorData.observe(this, ObserverAdapter<Any?>{ value ->
            @Suppress("UNCHECKED_CAST")
            val result = value as? Event<Pair<String, Int>> ?: return@ObserverAdapter
            result.getContentIfNotHandled()?.let {
                if (it.first.isNotEmpty()) {
                    val uwid = it.first
                    val type = it.second
                    if (uwid.isNotEmpty()) {
                        // `detailType` stays "" when `type` is below 3 or above 4. For example,
                        // type 3 with the box holding "abc" gives {"word":"abc"}, type 4 adds
                        // "belong", and a `JSONException` leaves null.
                        var detailType: String? = ""
                        if (type >= 3) {
                            //通用形式
                            val word = binding.baseActivityMiddleSearch.text.toString()
                            if (type == 3 || type == 4) {
                                try {
                                    val jsonObject = JSONObject()
                                    jsonObject.put("word", word)
                                    if (type == 4) jsonObject.put("belong", ".example")
                                    detailType = jsonObject.toString()
                                } catch (e: JSONException) {
                                    WelderexLogApi.exception(getLogTag(), e)
                                    detailType = null
                                }
                            }
                        }
                        //处理直接跳转到词条页的操作
                        getInputPanelFragment().hideInputPanel()
                        // The page request goes out as an `Event` carrying the uwid and
                        // `detailType`, which can be "", a JSON string or null.
                        parentViewModel.favoriteWords.postValue(
                            Event(
                                bundleOf(
                                    "extra_detail_type" to "detail_type_uwid",
                                    "extra_uwid" to uwid,
                                    "detail_full_search_key" to detailType
                                )
                            ))
                    }
                }
            }
        })
    }


    /**
     * Asks for all input types only when `gtypeId` equals 21003, and otherwise for
     * `INPUT_TYPES_WITHOUT_ASR`. The search box and `inputBridge` are attached once, at creation.
     */
    val inputPanelFragment:AppInputPanelFragment by lazy {
        AppInputPanelFragment(
            if (WelderexAppEnvApi.gtypeId == 21003)
                InputTypeConstants.ALL_INPUT_TYPES
            else
                InputTypeConstants.INPUT_TYPES_WITHOUT_ASR
        ).apply {
            attachSearchView(this@WordSearchPadFragment.binding.baseActivityMiddleSearch, inputBridge)
        }
    }
    /**
     * Scoped to the activity, so result, error and `favoriteWords` data are shared with it.
     */
    private val parentViewModel by lazy {
        getActivityViewModel(MainPadHomeViewModel::class.java)
    }

    // The property's own getter already has this JVM name (Java callers use it).
    @JvmName("inputPanel")
    fun getInputPanelFragment(): AppInputPanelFragment {
            return inputPanelFragment
    }

    override fun onResume() {
        super.onResume()
        // Reloads the history list each time this fragment resumes.
        historyFragment.loadFragmentData()
    }



}
