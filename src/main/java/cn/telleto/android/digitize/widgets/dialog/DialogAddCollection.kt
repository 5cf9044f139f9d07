/*
 * Shows the collection categories of one collection type in a RecyclerView, with a hint header and
 * an action footer. onCreate reads the uwid and type from the arguments, and initView picks the
 * title and hint by type and wires the adapter, footer and close button. Every onResume calls
 * loadData, which fetches categories on the IO dispatcher, hands them to the adapter on the main
 * thread and caps the list at 480dp. Dismissing the dialog runs dismissCallback.
 */
package cn.telleto.android.digitize.widgets.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.databinding.LayoutDialogAddCollectionBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingDialogFragment
import cn.telleto.android.digitize.repo.database.api.DBCollectionApiHolder
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.log.api.WelderexLogApi
import welderex.hub.AppContextHolder
import welderex.hub.DensityUtils
import welderex.hub.SwitchClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class DialogAddCollection: BaseViewBindingDialogFragment<LayoutDialogAddCollectionBinding>() {
    var collectionUwid: String? = null

    /**
     * 1 is the default here and when the argument is absent; only 1 gets the word title, while 1
     * and 7 both get the word hint.
     */
    var collectionType = 1

    /** Run when the dialog goes away (callers read the collect state again then). */
    var dismissCallback: (() -> Unit)? = null

    override fun onDismiss(dialog: android.content.DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.invoke()
    }

    companion object {
        private val TAG by lazy {"DialogAddCollection"}

        const val DEFAULT_VALUE = 0

    }
    /**
     * Created in initView; calls before that are skipped through the safe calls.
     */
    var adapter : AddCollectionAdapter? = null

    /**
     * Read lazily on the first loadData and passed to the query as a string.
     */
    private val appTypeDtype by lazy { WelderexAppEnvApi.getGtypeId() }

    override fun getLayoutId(): Int = R.layout.layout_dialog_add_collection

    override fun initView() {
        binding.tvDialogTitle.setText(if (collectionType == 1) R.string.collect_new_english_word else R.string.collect_new_english_sentence)
        adapter = AddCollectionAdapter(this)
        binding.dialogRecycleView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        val headerView = LayoutInflater.from(context).inflate(R.layout.layout_add_collection_header, binding.dialogRecycleView, false)
        (headerView as TextView).setText(if (collectionType == 1 || collectionType == 7) R.string.collect_new_english_word_hint else R.string.collect_new_english_sentence_hint)
        val bottomView = LayoutInflater.from(context).inflate(R.layout.layout_add_collection_bottom, binding.dialogRecycleView, false)
        // The footer's click goes to DialogActionClickListener with DEFAULT_VALUE, which is 0.
        bottomView.setOnClickListener(DialogActionClickListener(this, DEFAULT_VALUE))
        binding.dialogRecycleView.adapter = adapter
        adapter?.setHeaderView(headerView)
        adapter?.setFooterView(bottomView)

        binding.ivDialogClose.setOnClickListener(SwitchClickListener(this, 12))
    }

    override fun getDialogSize(): Triple<Int, Int, Float>? {

        // Landscape tablets use half the screen width. At density 3 on a 1080 px wide phone: 1080
        // - 60 = 1020 px wide, height wrapping content.
        val screenWidth = if (BaseApplication.instance.isLandscapeTablet()) resources.displayMetrics.widthPixels / 2 else resources.displayMetrics.widthPixels
        val dialogWidth = screenWidth - DensityUtils.dp2px(context, 20f)
        return Triple(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT, 0.7f)
    }

    override fun initData() {

    }

    /**
     * Fields are filled before super.onCreate, so they already hold the argument values when the
     * base class continues setup.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val bundle = arguments
        if (bundle != null) {
            collectionUwid = bundle.getString("extra_collection_uwid")
            collectionType = bundle.getInt("extra_collection_type", 1)
        }

        super.onCreate(savedInstanceState)
    }

    /**
     * Reloading on each resume shows categories added while the dialog was in the background.
     */
    override fun onResume() {
        super.onResume()
        loadData()
    }

    /**
     * Internal so CollectionNameHandler can reload after creating a category.
     */
    internal fun loadData() {
        // 获取收藏分组
        launch(Dispatchers.Main) {

            val data = async(Dispatchers.IO)
            {
                if (collectionType == 1) {
                    DBCollectionApiHolder.helper.getCollectionCategories(collectionType, appTypeDtype.toString())
                } else {
                    DBCollectionApiHolder.helper.getCollectionCategories(collectionType, appTypeDtype.toString())
                }
            }.await()

            WelderexLogApi.info(getLogTag(), "data.size = ${data.size}")

            adapter?.setNewData(data)
            // Sizing is skipped if the fragment lost its context while the query ran.
            if (context != null) {
                val layoutParams = binding.dialogRecycleView.layoutParams
                val maxHeight = DensityUtils.dp2px(requireContext(), 480f)
                // Before the first layout the list width is 0, so the dialog width from
                // getDialogSize is used instead, and 0 if that is null.
                val listWidth = binding.dialogRecycleView.width.takeIf { it > 0 } ?: (getDialogSize()?.first ?: 0)
                // Exact width with unspecified height makes the list report the full height of all
                // rows plus header and footer.
                binding.dialogRecycleView.measure(
                    View.MeasureSpec.makeMeasureSpec(listWidth, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                // At density 3 the cap is 1440 px: content measuring 1800 px is fixed at 1440 and
                // scrolls, while 900 px content wraps.
                if (binding.dialogRecycleView.measuredHeight > maxHeight) {
                    layoutParams.height = maxHeight
                } else {
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                binding.dialogRecycleView.layoutParams = layoutParams
            }
        }
    }
}
