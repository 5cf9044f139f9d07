package cn.telleto.android.digitize.module.dictation.ui

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.telleto.android.digitize.databinding.FragmentDictationWordDetailBinding
import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.module.base.BaseVmDbFragment
import cn.telleto.android.digitize.module.base.BaseViewModel
import cn.telleto.android.digitize.module.dictation.adapter.SingleChinesePinyinAdapter
import cn.telleto.android.digitize.module.dict.vm.WordSearchViewModel
import cn.telleto.android.digitize.module.dictation.vm.DictationViewModel
import cn.telleto.android.digitize.pojo.BaseToolbarConfig
import cn.telleto.android.digitize.pojo.ChinesePinyinEntity
import cn.telleto.android.digitize.repo.web.js.WordPageJsInterface
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.web.listener.OnWelderexWebLoadListener
import com.welderex.web.view.WelderexWebView
import java.io.ByteArrayInputStream
import java.io.InputStream
import welderex.hub.Event
import welderex.hub.DictationDetailClickListener
import welderex.hub.PageViewModel
import welderex.hub.StrokeWebInterface

/**
 * The word of the dictation shown in full (the auto-play page's child, or opened alone): its
 * characters with pinyin and strokes, its sound, and "look it up" (DictationDetailClickListener).
 * The word is the dictation's current word (DictationViewModel.currentInfo / wordDetail).
 * "extra_auto_mode": the auto-play page drives which word is shown.
 */
class DictationWordDetailFragment : BaseVmDbFragment<PageViewModel, FragmentDictationWordDetailBinding>(),
    OnWelderexWebLoadListener {

    val dictationViewModel: DictationViewModel by lazy { getActivityViewModel(DictationViewModel::class.java) }

    /** The same view model, for callers that ask for it by function. */
    fun dictationViewModel(): DictationViewModel = dictationViewModel

    /** This page's own view model (word lookups). */
    fun baseViewModel(): BaseViewModel = viewModel

    val pinyinAdapter = SingleChinesePinyinAdapter(mutableListOf())

    var autoMode = false

    /** The stroke page of the chosen character (webview_content) and its JS interface. */
    private var strokeInterface: StrokeWebInterface? = null
    private var strokeWebView: WelderexWebView? = null

    /** The character (key, stroke svg) the stroke page shows once it has loaded. */
    private var strokeSvg: Pair<String, String>? = null

    /** The stroke page's html comes from the word pages' view model (the app's local pages). */
    private val wordSearchViewModel by lazy { getActivityViewModel(WordSearchViewModel::class.java) }

    /** The stroke page's JS interface (the auto-play page resets its playing state on pause). */
    fun getSoundPlayer(): StrokeWebInterface? = strokeInterface

    override fun getBindingLayoutId(): Int = R.layout.fragment_dictation_word_detail

    override fun initViews() {
        autoMode = arguments?.getBoolean("extra_auto_mode", false) ?: false
        // the auto-play page hides this page's toolbar and look-up button
        viewModel.autoPlayMode.set(autoMode)
        viewModel.toolbarConfig.value = BaseToolbarConfig().apply {
            title.set(dictationViewModel.currentInfo.value?.first?.word)
        }
        binding.vm = viewModel
        binding.adapter = pinyinAdapter
        binding.rvDictationDetailWordsPinyin.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rvDictationDetailWordsPinyin.adapter = pinyinAdapter
        pinyinAdapter.setOnItemClickListener { _, _, position -> showStroke(position) }
        initStrokeView()
        binding.tvDictationDetailLookup.setOnClickListener(DictationDetailClickListener(this, 0))
        binding.ivDictationDetailSound.setOnClickListener {
            dictationViewModel.wordDetail.value?.first?.let { word ->
                dictationViewModel.playVoice(word, binding.ivDictationDetailSound, 1) { }
            }
        }
    }

    override fun createObserver() {
        dictationViewModel.wordDetail.observe(viewLifecycleOwner) { detail ->
            showPinyin(detail?.second)
        }
        if (autoMode) {
            // The auto-play page publishes each word as currentInfo: it is shown, played (unless
            // the page is paused) and then the next one is asked for.
            dictationViewModel.currentInfo.observe(viewLifecycleOwner) { current ->
                val word = current?.first ?: return@observe
                dictationViewModel.loadCurrentInfo(word, RecreateCurrentInfoCallback(this))
                if (dictationViewModel.playStateEvent.value?.peekContent() != false) {
                    dictationViewModel.playVoice(word, binding.ivDictationDetailSound, 1) {
                        dictationViewModel.finishedEvent.postValue(Event(false))
                    }
                }
            }
        }
    }

    override fun loadFragmentData() {
        if (!autoMode) {
            dictationViewModel.loadCurrentInfo(dictationViewModel.currentInfo.value?.first, RecreateCurrentInfoCallback(this))
        }
    }

    /** Shows the characters (with pinyin) of the current word. */
    fun showPinyin(list: MutableList<ChinesePinyinEntity>?) {
        pinyinAdapter.setNewData(list ?: mutableListOf())
        // the strokes of the first character that has them
        val first = pinyinAdapter.data.indexOfFirst { !it.noSvgFlag && !it.svgFileString.isNullOrEmpty() }
        if (first >= 0) showStroke(first)
    }

    private fun initStrokeView() {
        val jsInterface = StrokeWebInterface(activity as? BaseActivity)
        val webView = WelderexWebView(requireContext(), jsInterface, this)
        jsInterface.webView = webView
        binding.webviewContent.removeAllViews()
        binding.webviewContent.addView(
            webView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        strokeInterface = jsInterface
        strokeWebView = webView
    }

    /** Marks the character at [position] and plays its strokes (a character without strokes only shows). */
    private fun showStroke(position: Int) {
        val entity = pinyinAdapter.data.getOrNull(position) ?: return
        pinyinAdapter.selectedPosition = position
        pinyinAdapter.notifyDataSetChanged()
        val svg = entity.svgFileString
        if (entity.noSvgFlag || svg.isNullOrEmpty()) return
        strokeSvg = entity.wordKey to svg
        strokeWebView?.loadUrl("https://localhost/${WordPageJsInterface.WORD_STROKE_HTML}")
    }

    override fun onPageFinished(url: String?) {
        strokeSvg?.let { (key, svg) -> strokeInterface?.loadNewSvg(key, 1, svg) }
    }

    override fun onRequest(url: String?): InputStream? =
        wordSearchViewModel.loadHtml(url, WordPageJsInterface.WORD_STROKE_HTML) ?: ByteArrayInputStream(ByteArray(0))

    override fun onPageStarted(url: String?) {}

    override fun onProgressChanged(progress: Int) {}

    override fun onScaleChanged(oldScale: Float, newScale: Float) {}

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {}
}
