/*
 * Shows a dismissible panel that lists English dictionary entries for a search key in a
 * RecyclerView, with an optional logo row and a hint-only empty view. showWords stores the view
 * model and sets the logo's visibility. On coroutineScope, it runs findWordsByKey on the IO
 * dispatcher and hands the result to the adapter on the main thread. findWordsByKey takes uwids
 * from a ".sugg" lookup, falls back to a ".stem" lookup, and resolves each uwid to a DictWord,
 * swapping in parent entries where one exists. The owner must set coroutineScope before calling
 * showWords; both the close button and a row tap invoke dismissCallBack.
 */
package cn.telleto.android.digitize.widgets.view

import android.content.ContextWrapper
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.module.base.BaseViewModel
import cn.telleto.android.digitize.module.dict.ui.WordPagesActivity
import cn.telleto.android.digitize.pojo.DictWord
import cn.telleto.android.digitize.pojo.WordExtraInfo
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.log.api.WelderexLogApi
import welderex.hub.WordListAdapter
import welderex.hub.toSearchKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 文件说明： 英文查词结果展示
 */
@Suppress("DEPRECATION")
class EnglishWordShowView(wrapper: ContextWrapper) : FrameLayout(wrapper), View.OnClickListener {


    companion object {
        /**
         * Computed once, on first access, from the class's simple name; findWordsByKey uses it as
         * the log tag.
         */
        val TAG by lazy { EnglishWordShowView::class.java.simpleName }
    }


    val recyclerView: RecyclerView
    val adapter: WordListAdapter
    /**
     * Assigned by showWords; while it is null, findWordsByKey returns an empty list.
     */
    var viewModel: BaseViewModel? = null
    /**
     * Inflated with recyclerView supplying layout params but not attached, then handed to the
     * adapter as its emptyView.
     */
    val emptyView: View?
    val emptyText: TextView?
    var dismissCallBack: (() -> Unit)? = null
    private val logoLayout: RelativeLayout
    /**
     * While this is null, showWords still sets the logo and viewModel but loads nothing.
     */
    var coroutineScope: CoroutineScope? = null
    /**
     * Read once from WelderexAppEnvApi and passed as the third argument of the ".stem" lookup in
     * findWordsByKey.
     */
    private val appTypeDtype: Int by lazy { WelderexAppEnvApi.getGtypeId() }

    init {
        // The layout is attached to this view, so it must be inflated before the findViewById
        // calls below.
        View.inflate(wrapper, R.layout.layout_view_english_word_show, this)
        recyclerView = findViewById(R.id.recycle_view)
        val closeView = findViewById<ImageView>(R.id.iv_close)
        logoLayout = findViewById(R.id.rl_logo)



        recyclerView.layoutManager = LinearLayoutManager(wrapper)
        adapter = WordListAdapter(this)
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(DividerItemDecoration(wrapper, DividerItemDecoration.VERTICAL))

        emptyView = LayoutInflater.from(wrapper).inflate(R.layout.layout_list_empty, recyclerView, false)
        emptyText = emptyView?.findViewById(R.id.tv_empty)
        // This id comes from the R class of com.daldatia.saas.s2s. The image is hidden so that the
        // empty view shows only the hint-coloured text.
        val emptyImg = emptyView?.findViewById<ImageView>(com.daldatia.saas.s2s.R.id.iv_empty)
        emptyText?.setTextColor(ContextCompat.getColor(BaseApplication.getAppContext(), R.color.font_color_hint))
        emptyImg?.visibility = View.GONE

        adapter.emptyView = emptyView

        // A tap opens the word pages of the row's entry (as WordShowView's rows do), then the
        // dismiss callback runs; an entry without a uwid does nothing.
        adapter.setOnItemClickListener { quickAdapter, _, position ->
            val dictWord = quickAdapter.getItem(position) as? DictWord ?: return@setOnItemClickListener
            val uwid = dictWord.uwid
            if (uwid.isNullOrEmpty()) return@setOnItemClickListener
            val intent = Intent(wrapper, WordPagesActivity::class.java)
            // Only the uwid travels to WordPagesActivity, wrapped under the key "extra_data".
            intent.putExtra("extra_data", WordExtraInfo(uwid))
            // Needed when the context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            wrapper.startActivity(intent)
            dismissCallBack?.invoke()
        }

        // Routes the close button to onClick, which invokes dismissCallBack.
        closeView.setOnClickListener(this)

    }

    /**
     * Blocking lookup that showWords runs on Dispatchers.IO. It returns a new list in uwid order,
     * without removing duplicates, and the list is empty when the key is empty or viewModel is
     * null.
     */
    fun findWordsByKey(key: String): ArrayList<DictWord> {
        val shizimuWords = ArrayList<DictWord>()
        WelderexLogApi.error(TAG, "ocr key: $key-->$key")
        if (!TextUtils.isEmpty(key)) {
            viewModel?.run {
                // A null result is treated as an empty list, which triggers the fallback below.
                var uwidList = this.getUwidListByKey(key, ".sugg") ?: listOf()
                if (uwidList.isNullOrEmpty()) {
                    // When ".sugg" yields no uwids, toSearchKey is applied to the key and the
                    // ".stem" lookup result is turned by toString into a single uwid. For example,
                    // a key with no suggestions becomes a one-element list holding that string.
                    val dataByKey = getCikuDataByKey(key.toSearchKey(), ".stem", appTypeDtype)
                    uwidList = listOf(dataByKey.toString())
                }
                if (!uwidList.isNullOrEmpty()) {
                    for (uwid in uwidList) {
                        val dictWord = getDictWordByUwid(uwid)

                        if (dictWord != null) {
                            // The row shows the parent's details under the child's word text. If
                            // the parent cannot be loaded, the entry is dropped altogether.
                            if (!TextUtils.isEmpty(dictWord.parentUwid)) { //父词条uwid不为空，说明是撞词
                                //根据父词条id，再次查询详情
                                val parentDictword = getDictWordByUwid(dictWord.parentUwid)
                                if (parentDictword != null) {
                                    // This overwrites word on the object that getDictWordByUwid
                                    // returned for the parent.
                                    parentDictword.word = dictWord.word
                                    shizimuWords.add(parentDictword)
                                }
                            } else {
                                shizimuWords.add(dictWord)
                            }
                        }
                    }
                }
            }
        }

        return shizimuWords
    }

    /**
     * A null key returns before anything changes. Nothing cancels an earlier load, so when calls
     * overlap the adapter ends with whichever result finishes last.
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
            val words = withContext(Dispatchers.IO) { findWordsByKey(key) }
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
