/*
 * Dialog that lists dictionary words passed in by uwid. onCreate reads the uwid list and a
 * fallback key from the arguments. initViews wires the list, fonts and close button. initData
 * looks up only the first uwid, sends its text to queryListener and fills either the
 * single-character header or the phrase header. It then gives the whole uwid list to the adapter.
 * Every dismissal path ends in dismissCallback.
 */
package cn.telleto.android.digitize.widgets.dialog

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.databinding.LayoutDialogWordShowChnBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingDialogFragment
import cn.telleto.android.digitize.module.dict.vm.WordSearchViewModel
import cn.telleto.android.digitize.module.home.vm.MainPadHomeViewModel
import cn.telleto.android.digitize.pojo.DictWord
import cn.telleto.android.digitize.repo.system.ResourceBuilder
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.framework.api.WelderexAppStringApi
import com.welderex.framework.api.WelderexAppUiApi
import welderex.hub.LineDividerDecoration
import welderex.hub.QueryListener
import welderex.hub.ViewModelFactory

class DialogWordShowForChn : BaseViewBindingDialogFragment<LayoutDialogWordShowChnBinding>(),
        View.OnClickListener {

    //存储词语
    private var wordUwids: ArrayList<String>? = null

    //无结果时展示的关键词
    private var extraKey: String? = null

    //词语集合
    var adapter: WordShowChnAdapter? = null

    //查询词回调
    var queryListener: QueryListener? = null

    /** Run when the dialog goes away (the popup dictionary reports its close then). */
    var dismissCallback: (() -> Unit)? = null

    /**
     * Android calls this for every dismissal, including the dismiss() from the close button, so
     * dismissCallback runs whichever way the dialog closes.
     */
    override fun onDismiss(dialog: android.content.DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.invoke()
    }

    /**
     * Scoped to this dialog, so each dialog instance gets its own WordSearchViewModel, and
     * initData calls reset() on it before any lookup.
     */
    val searchViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory())[WordSearchViewModel::class.java]
    }

    /**
     * Scoped to the host activity, so it is the same instance that other screens in that activity
     * get.
     */
    val parentViewModel by lazy {
        ViewModelProvider(requireActivity())[MainPadHomeViewModel::class.java]
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_dialog_word_show_chn
    }

    /**
     * Lazy, so requireContext() is first called in initViews, when the fragment is attached. The
     * value is nullable, and when it is null the ?.run blocks keep whatever typeface the views
     * already have.
     */
    private val songTypeface: Typeface? by lazy {
        ResourceBuilder.default().loadTypeface(requireContext(), "font_21136/song.ttf")
    }

    private val heiTypeface: Typeface? by lazy {
        ResourceBuilder.default().loadTypeface(requireContext(), "font_21136/hei.ttf")
    }

    override fun initViews() {
        binding.fabClose.setOnClickListener(this)
        binding.recycleView.layoutManager = LinearLayoutManager(context)
        adapter = WordShowChnAdapter(this)
        binding.recycleView.adapter = adapter
        binding.recycleView.addItemDecoration(LineDividerDecoration(requireContext()))

        // tvParse gets the song face here, but the heiTypeface block below replaces it whenever
        // that font is non-null.
        binding.layoutLlHeaderWord.tvWord.typeface = ResourceBuilder.default().loadTypeface(context, "font_21136/song.ttf")
        binding.layoutLlHeaderPhrase.tvParse.typeface = ResourceBuilder.default().loadTypeface(context, "font_21136/song.ttf")

        adapter?.setOnItemClickListener { _, _, _ -> }

        songTypeface?.run {
            binding.layoutLlHeaderWord.tvZiji.typeface = this
            binding.layoutLlHeaderWord.tvBushou.typeface = this
            binding.layoutLlHeaderWord.tvBihua.typeface = this
            binding.layoutLlHeaderWord.tvJiegou.typeface = this
        }
        heiTypeface?.run {
            binding.layoutLlHeaderPhrase.tvParse.typeface = this
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.fab_close -> {
                dismiss()
            }
        }
    }

    /**
     * The arguments are read before super.onCreate, so wordUwids and extraKey are already set when
     * the base-class setup runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.let {
            wordUwids = it.getStringArrayList("extra_uwids")
            extraKey = it.getString("extra_key")
        }
        super.onCreate(savedInstanceState)
    }

    override fun initData() {
        searchViewModel.reset()
        // With no uwid list, the method returns before setNewData, so the adapter never receives
        // data.
        if (wordUwids == null || binding.recycleView == null) {
            return
        }
        // For an empty list, the phrase header shows extraKey as HTML under the no-result text,
        // and the adapter then receives the empty list.
        if (wordUwids?.isEmpty() == true) {
            binding.tvNoResult.visibility = View.VISIBLE
            binding.layoutLlHeaderWord.llHeaderWord.visibility = View.GONE
            //展示重点词下面的词语
            binding.layoutLlHeaderPhrase.llHeaderPhrase.visibility = View.VISIBLE
            binding.layoutLlHeaderPhrase.tvParse.text = WelderexAppStringApi.text2Html(extraKey)
        } else {
            val firstItem = wordUwids?.getOrNull(0)
            val dictWord: DictWord? = searchViewModel.getDictWordByUwid(firstItem)
            binding.tvNoResult.visibility = View.GONE
            binding.tvNoResult.setOnClickListener(null)
            // The text is word if present, else key. When both are null the method returns here,
            // which skips queryListener, the headers and setNewData. tvNoResult has already been
            // hidden at that point.
            val searchWord = dictWord?.word ?: dictWord?.key ?: return
            queryListener?.onQuery(searchWord)
            // The phrase header is the default. The single-character branch below swaps the two
            // headers.
            binding.layoutLlHeaderWord.llHeaderWord.visibility = View.GONE
            binding.layoutLlHeaderPhrase.llHeaderPhrase.visibility = View.VISIBLE
            binding.layoutLlHeaderPhrase.tvParse.text = WelderexAppStringApi.text2Html(dictWord?.word)
            // length counts UTF-16 units. For example, "好" has length 1 and gets the character
            // header, while "你好" gets the phrase header. A character outside the BMP has length 2
            // and also gets the phrase header.
            if (searchWord.length == 1) {
                binding.layoutLlHeaderWord.llHeaderWord.visibility = View.VISIBLE
                binding.layoutLlHeaderPhrase.llHeaderPhrase.visibility = View.GONE
                //展示重点词
                binding.layoutLlHeaderWord.tvWord.text = WelderexAppStringApi.text2Html(dictWord?.word)
                //展示等级
                val ziJi = dictWord?.info?.ziji
                // Each info row is hidden when its value is null or empty, but its prefixed text
                // is still set from the string resource.
                binding.layoutLlHeaderWord.tvZiji.visibility = if (ziJi.isNullOrEmpty()) View.GONE else View.VISIBLE
                binding.layoutLlHeaderWord.tvZiji.text = WelderexAppStringApi.text2Html(getString(R.string.def_text_level_pre, ziJi))
                //展示笔画
                val biHua = dictWord?.info?.bihua
                binding.layoutLlHeaderWord.tvBihua.visibility = if (biHua.isNullOrEmpty()) View.GONE else View.VISIBLE
                binding.layoutLlHeaderWord.tvBihua.text = WelderexAppStringApi.text2Html(getString(R.string.def_text_bh_pre, biHua))
                //展示部首
                val buShou = dictWord?.info?.bushou
                binding.layoutLlHeaderWord.tvBushou.visibility = if (buShou.isNullOrEmpty()) View.GONE else View.VISIBLE
                binding.layoutLlHeaderWord.tvBushou.text = WelderexAppStringApi.text2Html(getString(R.string.def_text_bs_pre, buShou))
                //展示结构
                val jieGou = dictWord?.info?.jiegou
                binding.layoutLlHeaderWord.tvJiegou.visibility = if (jieGou.isNullOrEmpty()) View.GONE else View.VISIBLE
                binding.layoutLlHeaderWord.tvJiegou.text = WelderexAppStringApi.text2Html(getString(R.string.def_text_struct_pre, jieGou))
            } else {
                binding.layoutLlHeaderWord.llHeaderWord.visibility = View.GONE
                //展示重点词下面的词语
                binding.layoutLlHeaderPhrase.llHeaderPhrase.visibility = View.VISIBLE
                binding.layoutLlHeaderPhrase.tvParse.text = WelderexAppStringApi.text2Html(dictWord?.word ?: dictWord?.key)
            }
        }
        // The full list goes to the adapter, including the first uwid whose word already fills the
        // header.
        adapter?.setNewData(wordUwids)
    }

    /**
     * Width depends on the device. For a 1000 px wide screen: a landscape tablet gets 700, another
     * tablet gets 500, and anything else gets the full 1000. Height wraps the content, and 0.7f is
     * passed to the base class as is.
     */
    override fun getWindowParams(): Triple<Int, Int, Float> {
        val size = resources.displayMetrics.widthPixels
        val displayWidth: Int = if (BaseApplication.instance.isLandscapeTablet()) {
            (size * 0.7).toInt()
        } else if (WelderexAppUiApi.Companion.isTabletDevice()) {
            (size * 0.5).toInt()
        } else {
            size
        }
        return Triple(displayWidth, ViewGroup.LayoutParams.WRAP_CONTENT, 0.7f)
    }

    companion object {
        private val TAG by lazy { "DialogWordShowForChn" }
    }
}
