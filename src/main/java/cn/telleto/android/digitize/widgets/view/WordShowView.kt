/*
 * Shows a dismissible panel of dictionary entries for a search key, above which sits a character
 * header. The header starts hidden, and its text and layout views are exposed as public fields;
 * nothing here fills or shows them. showWords stores the view model, sets the logo's visibility,
 * and on coroutineScope resolves ".sugg" uwids to DictWords on the IO dispatcher before setting
 * them on the adapter on the main thread. Row taps go to a WordItemClickHandler built from this
 * view and its context, and the close button invokes dismissCallBack. WordCollectClickListener
 * reads viewModel and coroutineScope from this view to play pronunciations.
 */
package cn.telleto.android.digitize.widgets.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.module.base.BaseViewModel
import cn.telleto.android.digitize.swg_xhzd_21003.R
import welderex.hub.WordItemClickHandler
import welderex.hub.WordShowAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 文件说明： 查词结果展示，带汉字信息头部
 */
@Suppress("DEPRECATION")
class WordShowView(context: Context?) : FrameLayout(context), View.OnClickListener {

    companion object {
        /**
         * Computed once, on first access, from the class's simple name.
         */
        val TAG by lazy { WordShowView::class.java.simpleName }
    }

    val recyclerView: RecyclerView
    val adapter: WordShowAdapter
    /**
     * Assigned by showWords. WordCollectClickListener plays sounds through it, so a pronunciation
     * tap before the first showWords plays nothing.
     */
    var viewModel: BaseViewModel? = null
    private val logoLayout: ConstraintLayout
    val emptyView: View?
    val headerView: View?
    val emptyText: TextView?

    //头部
    val parseText: TextView?
    val levelText: TextView?
    val radicalText: TextView?
    val structureText: TextView?
    val strokeText: TextView?
    val wordText: TextView?
    val wordLayout: LinearLayout?
    val ziLayout: LinearLayout?
    val radicalLayout: LinearLayout?
    val structureLayout: LinearLayout?
    val strokeLayout: LinearLayout?


    var dismissCallBack: (() -> Unit)? = null
    /**
     * Must be set before showWords, or no words load. WordCollectClickListener also passes it on
     * to playSound.
     */
    var coroutineScope: CoroutineScope? = null

    init {
        // The layout is attached to this view, so it must be inflated before the findViewById
        // casts below.
        View.inflate(context, R.layout.layout_view_word_show, this)
        recyclerView = findViewById(R.id.recycle_view) as RecyclerView
        val closeView = findViewById(R.id.iv_close) as ImageView
        logoLayout = findViewById(R.id.rl_logo) as ConstraintLayout

        recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = WordShowAdapter(this)
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))

        // Built like EnglishWordShowView's empty view: the hint-coloured text is kept and the
        // image is hidden.
        emptyView = LayoutInflater.from(context).inflate(R.layout.layout_list_empty, recyclerView, false)
        emptyText = emptyView?.findViewById(R.id.tv_empty)
        val emptyImg = emptyView?.findViewById<ImageView>(com.daldatia.saas.s2s.R.id.iv_empty)
        emptyText?.setTextColor(ContextCompat.getColor(BaseApplication.getAppContext(), R.color.font_color_hint))
        emptyImg?.visibility = View.GONE
        adapter.emptyView = emptyView

        //头部
        headerView = LayoutInflater.from(context).inflate(R.layout.item_layout_word_show_chn_header, recyclerView, false)
        headerView?.visibility = View.GONE
        adapter.addHeaderView(headerView)
        parseText = headerView?.findViewById(R.id.tv_parse)
        levelText = headerView?.findViewById(R.id.tv_ziji_level)
        radicalText = headerView?.findViewById(R.id.tv_bushou)
        structureText = headerView?.findViewById(R.id.tv_jiegou)
        wordLayout = headerView?.findViewById(R.id.ll_word)
        ziLayout = headerView?.findViewById(R.id.ll_ziji)
        radicalLayout = headerView?.findViewById(R.id.ll_bushou)
        structureLayout = headerView?.findViewById(R.id.ll_jiegou)
        strokeText = headerView?.findViewById(R.id.tv_bihua)
        wordText = headerView?.findViewById(R.id.tv_word)
        strokeLayout = headerView?.findViewById(R.id.ll_bihua)

        // The handler receives this view and the constructor's context, which may be null because
        // the constructor accepts a nullable Context.
        adapter.setOnItemClickListener(
            WordItemClickHandler(
                this,
                context
            )
        )

        closeView.setOnClickListener(this)
    }

    /**
     * A null key returns before anything changes. Overlapping calls are not cancelled, so the last
     * load to finish decides the list.
     */
    fun showWords(key: String?, isShowLogo: Boolean, viewModel: BaseViewModel) {
        if (key == null || recyclerView == null) {
            return
        }
        if (isShowLogo) {
            logoLayout.visibility = View.VISIBLE
        } else {
            logoLayout.visibility = View.GONE
        }
        this.viewModel = viewModel
        coroutineScope?.launch(Dispatchers.Main) {
            val words = withContext(Dispatchers.IO) {
                // Uwids with no DictWord are dropped; for example, uwids a, b and c, where b does
                // not resolve, yield two entries. Unlike EnglishWordShowView, there is no ".stem"
                // fallback and no parent substitution, and a null uwid list gives a null result.
                viewModel.getUwidListByKey(key, ".sugg")?.mapNotNull { viewModel.getDictWordByUwid(it) }
            }
            adapter.setNewData(words)
        }
    }

    /**
     * Only iv_close is handled; any other id, or a null view, is ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_close -> {
                dismissCallBack?.invoke()
            }
        }
    }
}
