/*
 * Lists the book's directory entries in a vertical list and keeps one row marked as selected.
 * initData looks up a JSON string on the IO dispatcher, keyed by a string resource chosen from
 * NativeBookFragment's companion bookSource. It parses that string with Gson into pages and marks
 * the first entry. pages is shared with the adapter, and selectedPosition tracks the checked row,
 * so both must change together through selectPage. When not forced, selectPage moves the reader in
 * the host NativeBookActivity to the entry's absNo.
 */
package cn.telleto.android.digitize.module.nativebook.ui

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.telleto.android.digitize.databinding.FragmentNativeBookIndexBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingFragment
import cn.telleto.android.digitize.module.nativebook.repo.NativeBookSource
import cn.telleto.android.digitize.module.nativebook.vm.NativeBookViewModel
import cn.telleto.android.digitize.pojo.BookPageInsideData
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.google.gson.reflect.TypeToken
import com.welderex.log.api.WelderexLogApi
import welderex.hub.PageDirectoryAdapter
import welderex.hub.ViewClickHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.GsonProvider

class NativeBookDirectoryFragment : BaseViewBindingFragment<FragmentNativeBookIndexBinding>() {
    private val viewModel: NativeBookViewModel by lazy {
        requireActivity().let { ViewModelProvider(it, it.defaultViewModelProviderFactory) }
            .get(NativeBookViewModel::class.java)
    }

    val adapter: PageDirectoryAdapter by lazy {
        PageDirectoryAdapter(requireContext())
    }

    /**
     * Same list object as adapter.pages; filled only by initData.
     */
    val pages: ArrayList<BookPageInsideData> = ArrayList()
    private var selectedPosition: Int = 0

    override fun getLayoutId(): Int = R.layout.fragment_native_book_index

    override fun initViews() {
        adapter.pages = pages
        adapter.notifyDataSetChanged()
        binding.recycleView.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
            adapter = this@NativeBookDirectoryFragment.adapter
        }
        adapter.clickListener = ViewClickHandler(this, 26)
    }

    override fun initData() {
        selectedPosition = 0

        launch {
            val index = withContext(Dispatchers.IO) {
                val source = viewModel.bookSource
                // The key resource is picked from the fragment's companion bookSource, while the
                // lookup itself receives the view model's source. 0 is passed as a format argument
                // to the string.
                NativeBookViewModel.lookupLexiconWord(source, getString(when(NativeBookFragment.bookSource) {
                    NativeBookSource.BOOK_XHZD -> R.string.book_page_key
                    NativeBookSource.BOOK_XDHYCD -> R.string.book_page_xdhy_key
                }, 0))
            }

            // A null or empty lookup result leaves the directory empty.
            if (!index.isNullOrEmpty()) {
                val json = index
                try {
                    var list = GsonProvider.gson().fromJson<List<BookPageInsideData>>(
                        json, object : TypeToken<List<BookPageInsideData?>?>() {}.type
                    )

                    if(list != null && list.isNotEmpty()) {
                        pages.addAll(list)
                        // selectedPosition is 0 here, so the first entry is checked before the
                        // adapter redraws.
                        pages[selectedPosition].isCheck = true
                        adapter.pages = pages
                        adapter.notifyDataSetChanged()

                        // With force true and position equal to selectedPosition, both the reader
                        // jump and the check move are skipped, so the reader keeps its own start
                        // page.
                        selectPage(0, true)
                    }
                } catch (e: IllegalStateException) {
                    WelderexLogApi.exception(getLogTag(), e)
                }
            }
        }
    }

    override fun setupViews() {
    }

    fun selectPage(position: Int, force: Boolean) {
        // Out-of-range positions are ignored, including every position while pages is empty.
        if (position >= pages.size || position < 0) {
            return
        }

        val page = pages[position]
        val curportStr = page.absNo
        // absNo is one-based: "12" jumps the reader to index 11. An empty absNo or force skips the
        // jump. The host activity must be a NativeBookActivity.
        if (!curportStr.isNullOrEmpty() && !force) {
            val parseInt = curportStr.toInt()
            val fragment: NativeBookFragment? = (activity as NativeBookActivity).fragment
            fragment?.jumpToPage(parseInt - 1)
        }

        // Unchecks the old row, checks the new one, refreshes both rows and scrolls to the new
        // one. Reselecting the current row changes nothing.
        if (position != selectedPosition) {
            pages[selectedPosition].isCheck = false
            pages[position].isCheck = true

            adapter.notifyItemChanged(selectedPosition)
            adapter.notifyItemChanged(position)

            binding.recycleView.scrollToPosition(position)

            selectedPosition = position
        }
    }
}
