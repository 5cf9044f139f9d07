package cn.telleto.android.digitize.widgets.dialog

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.telleto.android.digitize.databinding.ItemLayoutWordClickEngBinding
import cn.telleto.android.digitize.databinding.LayoutViewEnglishWordShowBinding
import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.module.base.BaseViewBindingDialogFragment
import cn.telleto.android.digitize.module.base.BaseViewModel
import cn.telleto.android.digitize.module.base.VBBaseViewHolder
import cn.telleto.android.digitize.pojo.DictWord
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.log.api.WelderexLogApi
import welderex.hub.QueryListener
import welderex.hub.ViewModelFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Dialog listing the entries found for the uwids in its arguments. Tapping a row collects it,
 * speaks it or opens its detail.
 */
class DialogWordClickForEng : BaseViewBindingDialogFragment<LayoutViewEnglishWordShowBinding>() {

    private var adapter: EngWordAdapter? = null
    var queryListener: QueryListener? = null
    private var uwids: ArrayList<String>? = null
    private var key: String? = null

    val viewModel: BaseViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory()).get(BaseViewModel::class.java)
    }
    override fun getLayoutId(): Int {
        return R.layout.layout_view_english_word_show
    }

    override fun initViews() {
        binding!!.rlLogo.setVisibility(View.GONE)
        binding!!.recycleView.setVisibility(View.VISIBLE)
        binding!!.recycleView.setLayoutManager(LinearLayoutManager(getContext()))
        adapter = EngWordAdapter(this)
        binding!!.recycleView.setAdapter(adapter)
        adapter?.setOnItemClickListener { _, view, position ->
            val dictWord = adapter?.data?.get(position)
            // Only uwids starting with "e" are acted on. A missing entry or any other uwid is only
            // logged.
            if (dictWord?.uwid?.startsWith("e") != true) {
                WelderexLogApi.debug("DialogWordClickForEng", "非三表英文释义，未做处理")
                return@setOnItemClickListener
            }
            val helper =
                binding!!.recycleView.findViewHolderForAdapterPosition(position) as VBBaseViewHolder<ItemLayoutWordClickEngBinding>
            when (view.id) {
                // The collect and speak actions are the row's own listeners (1 collect, 0 speak),
                // gated by the member check; the trailing lambda refreshes this row.
                R.id.iv_collect -> checkMemberAndProcess(dictWord, {
                    EngWordClickListener(dictWord, helper, this@DialogWordClickForEng).onClick(view)
                }) { adapter?.notifyItemChanged(position) }

                R.id.iv_pronunciation -> checkMemberAndProcess(dictWord, {
                    EngWordClickListener(dictWord, this@DialogWordClickForEng, helper).onClick(view)
                }) { adapter?.notifyItemChanged(position) }

                R.id.ll_layout_1, R.id.ll_layout_2 -> {
                    // Word detail opens the base entry (the parent word of a sub-entry), not the
                    // row's own object, and the dialog closes after it.
                    val baseUwid = if (dictWord.parentUwid.isNullOrEmpty()) dictWord.uwid else dictWord.parentUwid
                    (activity as? BaseActivity)?.let { BaseActivity.openWordPageByUwid(it, baseUwid) }
                    dismiss()
                }
            }
        }
    }

    /**
     * A member, or a user with free uses of the word functions (104) left today, runs the action
     * and then the refresh; anyone else gets the purchase dialog instead.
     */
    private fun checkMemberAndProcess(word: DictWord?, process: () -> Unit, refresh: () -> Unit) {
        if (viewModel.canFreeUse(activity, 104, word?.uwid)) {
            process()
            refresh()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are read once here. Without them, uwids and key stay null and the list loads
        // empty.
        val bundle = arguments
        if (bundle != null) {
            uwids = bundle.getStringArrayList("extra_uwids")
            key = bundle.getString("extra_key")
        }
    }

    override fun initData() {
        // The local copy lets the IO block smart-cast the nullable list.
        val uwids = uwids
        launch(Dispatchers.Main) {
            // Lookups run off the main thread. Uwids with no entry are skipped, so rows keep input
            // order but may be fewer: 3 uwids with one unknown give 2 rows.
            val dictWords = withContext(Dispatchers.IO) {
                val results: ArrayList<DictWord> = ArrayList()
                if (!uwids.isNullOrEmpty()) {
                    for (uwid in uwids) {
                        val dictWord = viewModel.getDictWordByUwid(uwid)
                        dictWord?.let {
                            results.add(it)
                        }
                    }
                }
                results
            }

            // The key is reported only after the lookups finish, and only when both the key and
            // the listener are set.
            key?.let { queryListener?.onQuery(it) }
            adapter?.setNewData(dictWords)
            // The fragment may be detached by the time loading ends. Posting lets the new rows lay
            // out before the purchase check.
            if (context != null) {
                binding!!.recycleView.post {
                    // Over the day's free uses of 104 the purchase dialog shows.
                    viewModel.canFreeUse(activity, 104, key)
                }
            }
        }
    }

    override fun getDialogSize(): Triple<Int, Int, Float> {
        // The dialog spans the full screen width in pixels, and its height wraps the content.
        val screenWidth = resources.displayMetrics.widthPixels
        return Triple(
            screenWidth,
            WindowManager.LayoutParams.WRAP_CONTENT,
            0.7f
        )
    }
}
