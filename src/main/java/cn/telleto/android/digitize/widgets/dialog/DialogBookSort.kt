/*
 * Shows the book order as a three-column grid that the user can rearrange by dragging. setupViews
 * builds the grid and wires drag support. initData then fills it on the IO dispatcher, using the
 * saved order or, when none is saved, the bundled book list. The chosen text and the bundled
 * description file are parsed into maps, and the "zi" entry of sortData becomes the adapter's
 * data. saveBookSortData serializes all of sortData under the same preference key that initData
 * reads, then calls onSortChanged.
 */
package cn.telleto.android.digitize.widgets.dialog

import android.content.Context
import android.os.Vibrator
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import cn.telleto.android.digitize.databinding.LayoutDialogWordBookSortBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingDialogFragment
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welderex.framework.api.WelderexAppStringApi
import com.welderex.log.api.WelderexLogApi
import welderex.hub.BookSortAdapter
import welderex.hub.BookSortClickListener
import welderex.hub.FileUtils
import welderex.hub.PreferenceDelegate
import welderex.hub.PreferenceStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.GsonProvider

class DialogBookSort : BaseViewBindingDialogFragment<LayoutDialogWordBookSortBinding>() {
    companion object {
        private val TAG by lazy { "DialogBookSort" }
        const val defaultIndex = 0
    }
    var sortAdapter: BookSortAdapter? = null
    var vibrator: Vibrator? = null
    var describeMap : HashMap<String,Any>? = null
    var sortData : HashMap<String,Any>? = null
    /**
     * Read as a Vibrator pattern, this is no delay followed by 100 ms of vibration.
     */
    val vibratePattern = longArrayOf(0, 100)
    val gson: Gson by lazy { GsonProvider.getGson() }

    override fun getLayoutId(): Int = R.layout.layout_dialog_word_book_sort

    override fun setupViews() {
        // This may be null when no arguments or no such key are set; the code here only passes it
        // on to the two click listeners, with 0 for the back icon and 1 for the close button.
        val dtype = arguments?.getString("extra_key_dtype")
        binding!!.tvTitle.text = WelderexAppStringApi.text2Html(getString(R.string.book_dict_sort_edit_title))
        binding!!.layoutCommonBack.ivBack.setOnClickListener(BookSortClickListener(this, dtype, 0))
        binding!!.layoutCommonBack.ivBack.visibility = View.VISIBLE
        binding!!.fabClose.setOnClickListener(BookSortClickListener(this, dtype, 1))

        binding!!.recycleViewEdit.layoutManager = GridLayoutManager(context, 3)
        sortAdapter = BookSortAdapter(this).apply { offsetIndex = true }
        // One helper serves both the view, through attachToRecyclerView, and the adapter, through
        // enableDragItem.
        val touchHelper = ItemTouchHelper(ItemDragAndSwipeCallback(sortAdapter))
        touchHelper.attachToRecyclerView(binding!!.recycleViewEdit)
        sortAdapter?.enableDragItem(touchHelper)
        binding!!.recycleViewEdit.adapter = sortAdapter
        sortAdapter?.setOnItemDragListener(DialogBookSortDragListener(this))
    }

    override fun initData() {
        try {
            vibrator = context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
            launch {
                binding!!.layoutLlLoading.llLoading.visibility = View.VISIBLE
                withContext(Dispatchers.IO) {
                    // An empty string means nothing has been saved yet; once saveBookSortData has
                    // written a value, that value replaces the bundled list on later loads.
                    val bookSortData: String by PreferenceDelegate("word_detail_book_list_sort_data", String())
                    // Fall back to the bundled book list when no saved order exists
                    val sortJson = bookSortData.run {
                        if (isEmpty()) FileUtils.readAssetFile(requireContext(), "json/book_list.json") else {
                            this
                        }
                    }
                    val bookDescribeData = FileUtils.readAssetFile(requireContext(), "json/book_describe.json")
                    // Parsing is skipped when the text is null or empty, which leaves the map as
                    // it was; Gson turns JSON arrays into lists, and the "zi" cast below relies on
                    // that.
                    if (!sortJson.isNullOrEmpty()) {
                        sortData = gson.fromJson(sortJson, object : TypeToken<HashMap<String, Any>>() {}.type)
                    }
                    if (!bookDescribeData.isNullOrEmpty()) {
                        describeMap =  gson.fromJson(bookDescribeData, object : TypeToken<HashMap<String, Any>>() {}.type)
                    }
                }
                // This runs back on the launching context after withContext returns; a missing map
                // or a missing "zi" entry passes null to the adapter.
                sortAdapter?.setNewData(sortData?.get("zi") as MutableList<Any>?)
                binding!!.layoutLlLoading.llLoading.visibility = View.GONE
            }
        } catch (e: Exception) {
            WelderexLogApi.exception(getLogTag(), e)
        }
    }

    override fun getWindowParams(): Triple<Int, Int, Float>? = null

    fun saveBookSortData() {
        launch {
            // Nothing is written before the data has loaded or when the map has no "zi" entry, so
            // a missing list never overwrites the saved one.
            if (sortData == null || sortData!!["zi"] == null) return@launch
            val jsonString = gson.toJson(sortData)
            PreferenceStore.putString("word_detail_book_list_sort_data", jsonString ?: "")
            onSortChanged?.invoke()
        }
    }

    /** Told each time the changed order has been saved. */
    var onSortChanged: (() -> Unit)? = null
}
