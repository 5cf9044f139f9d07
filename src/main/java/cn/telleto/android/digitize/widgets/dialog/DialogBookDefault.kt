/*
 * Shows a dialog of books in a three-column grid and reports the user's pick to the parent
 * fragment manager under the "SelectBook" key. initData fills the shared bookList on an IO thread
 * and shows its "zi" group. The click handler later reads that same bookList to sort the chosen
 * dtype into the zi or ci group. A click saves the dtype in the "defaultBookDtype" preference. It
 * then either forwards the browseParentBook argument at once, or reads the book's own asset file,
 * vibrates briefly and sends a full BookSelectEvent before dismissing.
 */
package cn.telleto.android.digitize.widgets.dialog

import android.content.Context
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import cn.telleto.android.digitize.databinding.LayoutDialogWordBookSortBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingDialogFragment
import cn.telleto.android.digitize.repo.io.FileStorageApiHolder
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.google.gson.reflect.TypeToken
import com.welderex.framework.repo.io.api.GsonHolder
import com.welderex.log.api.WelderexLogApi
import welderex.hub.BookListAdapter
import welderex.hub.TextPreferenceDelegate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DialogBookDefault : BaseViewBindingDialogFragment<LayoutDialogWordBookSortBinding>(), View.OnClickListener {



    var adapter: BookListAdapter? = null

    private val gson by lazy { GsonHolder.gson }

    /**
     * Maps a group name such as "zi" or "ci" to its books. It stays null until initData parses a
     * non-empty list, and while it is null every lookup helper below answers null or false.
     */
    private var bookList: HashMap<String, MutableList<BookEntity>>? = null


    /**
     * Filled from json/book_describe.json in initData, only when that asset reads back non-empty.
     */
    var bookDescribe: HashMap<String, Any>? = null

    override fun getLayoutId() = R.layout.layout_dialog_word_book_sort

    /** The book of [dtype] in the loaded book list (any group), or null. */
    private fun bookOf(dtype: Int): BookEntity? =
        bookList?.values?.flatten()?.firstOrNull { it.dtype == dtype }

    /** Whether [dtype] is a character (zi) book: the "zi" group of the book list holds it. */
    private fun dtypeIsZi(dtype: Int): Boolean = bookList?.get("zi")?.any { it.dtype == dtype } == true

    /** Whether [dtype] is a word (ci) book: the "ci" group of the book list holds it. */
    private fun dtypeIsCi(dtype: Int): Boolean = bookList?.get("ci")?.any { it.dtype == dtype } == true

    /** Whether the book of [dtype] draws on a word (ci) dictionary (its source dtype is a ci book). */
    private fun sourceDtypeIsCi(dtype: Int): Boolean = bookOf(dtype)?.let { dtypeIsCi(it.sourceDtype) } == true

    /**
     * Whether choosing the book of [dtype] changes the character (zi) book it draws on: its source
     * dtype is another zi book. Without the book's own file ([bookJson]) or an entry for [dtype],
     * [default] is the answer.
     */
    private fun sourceDtypeIsChangeZiMiu(bookJson: String?, dtype: Int, default: Boolean): Boolean {
        if (bookJson.isNullOrEmpty()) return default
        val book = bookOf(dtype) ?: return default
        // Example: a book with dtype 5 whose sourceDtype is 3 gives true when 3 is in the zi
        // group. A sourceDtype equal to 5 itself gives false.
        return book.sourceDtype != dtype && dtypeIsZi(book.sourceDtype)
    }

    /** As [sourceDtypeIsChangeZiMiu], for word (ci) books. */
    private fun sourceDtypeIsChangeCiMiu(bookJson: String?, dtype: Int, default: Boolean): Boolean {
        if (bookJson.isNullOrEmpty()) return default
        val book = bookOf(dtype) ?: return default
        return book.sourceDtype != dtype && dtypeIsCi(book.sourceDtype)
    }

    override fun initViews() {
        binding.tvTitle.text = getString(R.string.book_select_title)
        binding.layoutCommonBack.ivBack.setOnClickListener(this)
        binding.fabClose.setOnClickListener(this)
        // Three books per row.
        binding.recycleViewEdit.layoutManager = GridLayoutManager(
            context, 3
        )

        adapter = BookListAdapter(this)
        binding.recycleViewEdit.adapter = adapter

        adapter?.setOnItemClickListener { adapter, view, position ->
            var defaultBookDtype by TextPreferenceDelegate("defaultBookDtype", 0)
            adapter?.getItem(position)?.let {
                it as BookEntity
                // Once a real default is saved (neither 0 nor -1), picking the dtype-0 entry only
                // closes the dialog and keeps the saved dtype.
                if (defaultBookDtype != -1 && defaultBookDtype != 0 && it.dtype == 0) {
                    dismiss()
                } else {
                    // Saved before either branch, so the events and zi/ci checks below use the
                    // newly picked dtype.
                    defaultBookDtype = it.dtype
                    val browseParentBook = requireArguments().getString(
                        "browseParentBook"
                    )
                    // A non-empty browseParentBook argument takes the short path: no file is read
                    // and no vibration happens.
                    if (!TextUtils.isEmpty(browseParentBook)) {
                        (view.context as AppCompatActivity).lifecycleScope.launch {
                            binding.layoutLlLoading.llLoading.isVisible = true
                            // Shows the loading view for a fixed 300 ms before sending the event.
                            delay(300)
                            binding.layoutLlLoading.llLoading.isVisible = false
                            var parentBooks = "$browseParentBook"
                            // Any parent name containing "zi" collapses to "zi", so "zi_browse"
                            // becomes "zi". Other names pass through unchanged.
                            if (parentBooks.contains("zi")) {
                                parentBooks = "zi"
                            }
                            // This event carries only the dtype and the parent name, with null in
                            // the file slot.
                            parentFragmentManager.put(
                                "SelectBook", BookSelectEvent(
                                    defaultBookDtype, parentBooks, null
                                )
                            )
                            dismiss()
                        }
                    } else {
                        (view.context as AppCompatActivity).lifecycleScope.launch {
                            // Only the dtype-0 entry gets its title formatted into the
                            // sourceTitleId string. Every other book uses its own title.
                            val bookTitle = (if (defaultBookDtype == 0) {
                                view.context.getString(it.sourceTitleId, it.title)
                            } else {
                                it.title
                            })
                            val dVib = view.context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                            binding.layoutLlLoading.llLoading.isVisible = true
                            withContext(Dispatchers.IO) {
                                // Codes 1001 and 1011 share json/book_fggpc.json. Any other code c
                                // reads json/book_c.json, for example 1002 reads
                                // json/book_1002.json.
                                val fileName: String? = if (it.code == 1001 || it.code == 1011) {
                                    "json/book_fggpc.json"
                                } else {
                                    "json/book_${it.code}.json"
                                }
                                val mLocalFile =
                                    fileName?.let { path ->
                                        FileStorageApiHolder.instance.readAsset(
                                            context, path
                                        )
                                    }
                                // Devices with amplitude control get a 60 ms one-shot effect at
                                // default amplitude. Others use the plain 60 ms vibrate call.
                                if (dVib.hasAmplitudeControl()) {
                                    val vibe = VibrationEffect.createOneShot(
                                        60, VibrationEffect.DEFAULT_AMPLITUDE
                                    )
                                    dVib.vibrate(vibe)
                                } else {
                                    dVib.vibrate(60)
                                }
                                // Waits out the 60 ms vibration before switching back to the main
                                // thread to hide the loading view.
                                delay(60)
                                withContext(Dispatchers.Main) {
                                binding.layoutLlLoading.llLoading.isVisible = false
                                val pattern = it.pattern
                                // True for a zi or ci book unless it draws on a different book of
                                // the same group. It is also true when the file is empty or the
                                // dtype is not found, because the helpers' false default is
                                // negated. A dtype in neither group gives false.
                                val showCover = when {
                                    dtypeIsZi(defaultBookDtype) -> {
                                        !sourceDtypeIsChangeZiMiu(mLocalFile, defaultBookDtype, false)
                                    }

                                    dtypeIsCi(defaultBookDtype) -> {
                                        !sourceDtypeIsChangeCiMiu(mLocalFile, defaultBookDtype, false)
                                    }

                                    else -> {
                                        false
                                    }
                                }
                                // Sends the file text and the book's source fields together, so
                                // the receiver needs no further lookup.
                                parentFragmentManager.put(
                                    "SelectBook", BookSelectEvent(
                                        defaultBookDtype, bookTitle, mLocalFile, it.code,sourceDtypeIsCi(defaultBookDtype), it.sourceColorId, it.sourceCode, it.sourceTitleId, it.sourceDtype, pattern, showCover
                                    )
                                )
                                dismiss()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onClick(view: View?) {
        val id = view?.id
        // The back icon and the close button both just dismiss the dialog.
        if (id == R.id.iv_back || id == R.id.fab_close) {
            dismiss()
            return
        }
    }

    override fun getDialogSize(): Triple<Int, Int, Float>? = null

    override fun initData() {
        try {
            // Errors thrown while the launch call itself runs are logged under the dialog's log
            // tag.
            val dVib = context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
            launch {
                binding.layoutLlLoading.llLoading.isVisible = true
                withContext(Dispatchers.IO) {
                    // A non-empty saved sort order takes precedence over the bundled
                    // json/book_list.json.
                    val bookSortData by TextPreferenceDelegate<String>("word_detail_book_list_sort_data", "")
                    var bookListJson = if (bookSortData.isEmpty()) {
                        val tReadAsset = FileStorageApiHolder.instance
                        tReadAsset.readAsset(
                            context, "json/book_list.json"
                        )
                    } else {
                        bookSortData
                    }
                    val bookDescribeJson = FileStorageApiHolder.instance.readAsset(
                        context, "json/book_describe.json"
                    )
                    // Parses only non-empty text, so an empty read leaves bookList as it was.
                    if (!bookListJson.isNullOrEmpty()) {
                        bookList = gson.fromJson(
                            bookListJson,
                            object : TypeToken<HashMap<String, MutableList<BookEntity>>>() {}.type
                        )
                    }
                    if (!bookDescribeJson.isNullOrEmpty()) {
                        bookDescribe =
                            gson.fromJson(bookDescribeJson, object : TypeToken<HashMap<String, Any>>() {}.type)
                    }
                }
                // Only the "zi" group is shown. The adapter gets null when that group or the whole
                // list is missing.
                adapter?.setNewData(bookList?.get("zi"))
                binding.layoutLlLoading.llLoading.isVisible = false
            }
        } catch (e: Exception) {
            WelderexLogApi.exception(getLogTag(), e)
        }
    }

    companion object {
        private val TAG by lazy { DialogBookDefault::class.java.simpleName }


        /**
         * With no browseParentBook, clicks take the full path that reads the book file. A null
         * isZiOrCi is stored as true.
         */
        fun newInstance(
            browseParentBook: String? = null, isZiOrCi: Boolean? = null
        ): BaseViewBindingDialogFragment<*> {
            return DialogBookDefault().apply {
                arguments = Bundle().apply {
                    putString("browseParentBook", browseParentBook)
                    putBoolean("isZiOrCi", isZiOrCi ?: true)
                }
            }
        }
    }

}
