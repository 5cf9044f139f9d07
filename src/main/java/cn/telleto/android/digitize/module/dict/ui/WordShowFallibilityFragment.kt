/*
 * Shows, in a horizontally snapping list, the `pingfen.yicuo` entries of the `DictWord` found by
 * uwid through a fragment-scoped `WordSearchViewModel`. `initViews` reads the "uwid" argument,
 * builds an empty adapter, a horizontal layout manager and a pager snap helper, and then calls
 * `showWord`. `showWord` can be called again later to switch words: it clears the list first, so a
 * word without data shows an empty list.
 */
package cn.telleto.android.digitize.module.dict.ui

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.SnapHelper
import cn.telleto.android.digitize.databinding.FragmentWordShowFallibilityBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingFragment
import cn.telleto.android.digitize.module.dict.adapter.FallibilityWordAdapter
import cn.telleto.android.digitize.module.dict.vm.WordSearchViewModel
import cn.telleto.android.digitize.pojo.DictWord
import cn.telleto.android.digitize.swg_xhzd_21003.R
import cn.telleto.android.digitize.utils.HardWareConfigHolder
import welderex.hub.AppViewModelFactory
import welderex.hub.DelegatingListener
import welderex.hub.LogTag
import welderex.hub.ViewClickDispatcher

class WordShowFallibilityFragment : BaseViewBindingFragment<FragmentWordShowFallibilityBinding>() {
    private val viewModel by lazy {
        ViewModelProvider(this, AppViewModelFactory()).get(WordSearchViewModel::class.java)
    }

    var wordUwid: String? = null

    var currentWord: DictWord? = null

    var adapter: FallibilityWordAdapter? = null
    var layoutManager:LinearLayoutManager? = null

    override fun loadFragmentData() {
    }

    override fun getLayoutId(): Int = R.layout.fragment_word_show_fallibility

    override fun initViews() {
        arguments?.let {
            wordUwid = it.getString("uwid")
        }
        adapter = FallibilityWordAdapter(R.layout.layout_wrong_word_pager_item, ArrayList())
        adapter?.setOnItemChildClickListener(DelegatingListener(this, 21))
        layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.recycleView.layoutManager = layoutManager
        binding.recycleView.adapter = adapter
        // `PagerSnapHelper` settles the horizontal list on one item at a time, so it behaves like
        // a pager.
        val snapHelper: SnapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.recycleView)
        // Visibility set here can be overridden below. For example, `standardChannel` true with
        // `LogTag` disabled ends up `GONE`.
        binding.ivShare.visibility = if (HardWareConfigHolder.standardChannel) View.VISIBLE else View.GONE
        showWord(wordUwid)
        binding.ivShare.setOnClickListener(ViewClickDispatcher(this, 28))
        if (!LogTag.isEnabled()) binding.ivShare.visibility = View.GONE
    }



    override fun setupViews() {
    }


    fun showWord(uwid: String?) {
        this.wordUwid = uwid
        // Clearing first keeps the previous word's items from remaining when the lookup gives null
        // or has no `yicuo`.
        adapter?.setNewData(ArrayList())

        // `currentWord` is overwritten even when the lookup returns null.
        currentWord = viewModel.getDictWordByUwid(uwid)
        if (currentWord != null && currentWord?.pingfen != null) {
            currentWord?.pingfen?.yicuo?.let {
                adapter?.setNewData(it)
            }
        }

    }

}
