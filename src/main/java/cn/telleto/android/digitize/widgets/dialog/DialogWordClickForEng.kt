package cn.telleto.android.digitize.widgets.dialog

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.telleto.android.digitize.databinding.ItemLayoutWordClickEngBinding
import cn.telleto.android.digitize.databinding.LayoutViewEnglishWordShowBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingDialogFragment
import cn.telleto.android.digitize.module.base.BaseViewModel
import cn.telleto.android.digitize.module.base.VBBaseViewHolder
import cn.telleto.android.digitize.pojo.DictWord
import cn.telleto.android.digitize.swg_xhzd_21003.R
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

    private val viewModel: BaseViewModel by lazy {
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
            var dictWord = adapter?.data?.get(position)
            // Only uwids starting with "e" are acted on. A missing entry or any other uwid only
            // shows a debug toast.
            if (dictWord?.uwid?.startsWith("e") != true) {
                ToastUtils.show(ToastUtils.DebugMode.CHECK,"非三表英文释义，未做处理")
                return@setOnItemClickListener
            }
            val helper =
                binding!!.recycleView.findViewHolderForAdapterPosition(position) as VBBaseViewHolder<ItemLayoutWordClickEngBinding>
            when (view.id) {
                R.id.iv_collect -> {
                    // The holder gets this row's word before the collect action runs with it.
                    helper.data = dictWord
                    // The action is gated by the member check, and the trailing lambda refreshes
                    // this row.
                    checkMemberAndProcess(dictWord, {
                        BaseWordAction.runAction(
                            this@DialogWordClickForEng, dictWord!!,
                            WordClickConstant.ACTION_COLLECT, helper
                        )
                    }) { adapter?.notifyItemChanged(position) }
                }

                R.id.iv_pronunciation -> checkMemberAndProcess(dictWord, {
                    BaseWordAction.runAction(
                        this@DialogWordClickForEng,
                        dictWord!!, WordClickConstant.ACTION_SINGLE_SPEAK, helper
                    )
                }) { adapter?.notifyItemChanged(position) }

                R.id.ll_layout_1, R.id.ll_layout_2 -> {
                    // Word detail receives the converted base entry, not the row's own object, and
                    // the dialog closes after it.
                    dictWord = DictWordUtils.convertToEngBaseDictWord(dictWord)
                    BaseWordAction.runAction(
                        this@DialogWordClickForEng, dictWord,
                        WordClickConstant.ACTION_WORD_DETAIL, null
                    )
                    dismiss()
                }
            }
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
                    checkShowPurchaseDialog(
                        this@DialogWordClickForEng,
                        104
                    )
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
