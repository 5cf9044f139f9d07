/*
 * Shows the categories that WordsCategoryViewModel loads for a book, in a grid. onCreate reads
 * tabType and bookId from the arguments. setupViews builds an empty MemorizeColumnAdapter on a
 * 5-column grid for tablets or a 3-column grid for phones. initData asks the view model to load
 * with that same column count and observes categoryLiveData. Item clicks, the close button and the
 * observer are each handed to a helper bound to this fragment with a numeric code.
 */
package cn.telleto.android.digitize.widgets.dialog

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.welderex.framework.api.WelderexAppUiApi
import cn.telleto.android.digitize.databinding.LayoutDialogIndexBookSortBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingDialogFragment
import cn.telleto.android.digitize.module.dict.vm.WordsCategoryViewModel
import cn.telleto.android.digitize.module.home.adapter.MemorizeColumnAdapter
import cn.telleto.android.digitize.swg_xhzd_21003.R
import welderex.hub.DensityUtils
import welderex.hub.DispatchListener
import welderex.hub.GridSpacingDecoration
import welderex.hub.MultiItemSpanSizeLookup
import welderex.hub.ObserverDispatcher
import welderex.hub.SwitchClickListener

class DialogIndexBookSelect : BaseViewBindingDialogFragment<LayoutDialogIndexBookSortBinding>() {

    override fun getLayoutId(): Int = R.layout.layout_dialog_index_book_sort

    var tabType: Int? = null

    var bookId: String? = null

    var adapter: MemorizeColumnAdapter? = null

    /**
     * Scoped to this fragment and created on first access.
     */
    val viewModel by lazy { ViewModelProvider(this).get(WordsCategoryViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getInt returns 0 for a missing key, so tabType is non-null whenever arguments
        // exist. bookId stays null if its key is missing, and then initData loads nothing.
        arguments?.let {
            tabType = it.getInt("tabType")
            bookId = it.getString("bookId")
        }
    }

    override fun setupViews() {
        // Starts with an empty list. Both span lookups read adapter.data, so each span follows the
        // data the adapter holds at layout time.
        adapter = MemorizeColumnAdapter(arrayListOf())
        binding.recycleView.adapter = adapter
        // Tablets use 5 columns and phones 3. The span count passed in initData must match.
        val layoutManager = if (WelderexAppUiApi.isTabletDevice()) {
            GridLayoutManager(context, 5)
                .also { it.spanSizeLookup = (MultiItemSpanSizeLookup(this@DialogIndexBookSelect)) }
        } else {
            GridLayoutManager(context, 3)
                .also {
                    // As on tablets (MultiItemSpanSizeLookup), header rows of type 101 or 102 take
                    // the whole row, here 3 spans; every other item takes 1.
                    it.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            // A position past the data, or an item that is not a MultiItemEntity,
                            // gives a null type and so 1 span. For example, a type 101 header
                            // fills its row alone, and the next three ordinary items share the
                            // following row.
                            val itemType = (adapter?.data?.getOrNull(position) as? MultiItemEntity)?.itemType
                            return if (itemType == 101 || itemType == 102) 3 else 1
                        }
                    }
                }
        }

        binding.recycleView.layoutManager = layoutManager
        // Both GridSpacingDecoration arguments are 12 dp converted to pixels for the current
        // screen.
        binding.recycleView.addItemDecoration(
            GridSpacingDecoration(
                DensityUtils.dpToPx(requireContext(), 12f),
                DensityUtils.dpToPx(requireContext(), 12f)
            )
        )
        adapter?.setOnItemClickListener(DispatchListener(this, 15))

        binding.fabClose.setOnClickListener(SwitchClickListener(this, 19))


    }


    override fun initData() {

        // The load is requested only when both bookId and tabType are set.
        bookId?.let { bookId ->
            tabType?.let { tabType ->
                val spanCount =
                    if (WelderexAppUiApi.isTabletDevice()) 5 else 3
                viewModel.loadStudyCategory(tabType, spanCount, bookId)
            }
        }


        // Bound to viewLifecycleOwner, so updates stop reaching the observer once the dialog's
        // view is destroyed.
        viewModel.categoryLiveData.observe(viewLifecycleOwner, ObserverDispatcher(this, 6))

    }


    /**
     * Returns null where DialogEnglishWordDetailSetting returns a size triple.
     */
    override fun getDialogSize(): Triple<Int, Int, Float>? = null

}
