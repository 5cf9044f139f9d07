/*
 * Shows one filtered word list with a letter index. loadFragmentData reads the filter mode from
 * the arguments and sets the matching empty text. It then picks that mode's uwid list from the
 * activity-scoped StudyWordsIndexViewModel, and this fragment's own view model builds the index
 * from that list and the shared word cache. The index titles and word rows come back through two
 * IndexDataObserver instances. initViews builds the RecyclerView, adapter, empty and footer views,
 * the index scroller and the scroll listener; the empty text only appears if initViews ran first,
 * since emptyTextView is null until then and the safe calls skip it.
 */
package cn.telleto.android.digitize.module.lesson.ui

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import cn.telleto.android.digitize.pojo.WordExtraInfo
import cn.telleto.android.digitize.databinding.FragmentDictIndexBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingFragment
import cn.telleto.android.digitize.module.lesson.adapter.WordIndexAdapter
import cn.telleto.android.digitize.module.lesson.vm.ReviewWordsListViewModel
import cn.telleto.android.digitize.module.lesson.vm.StudyWordsIndexViewModel
import cn.telleto.android.digitize.swg_xhzd_21003.R

import welderex.hub.DelegatingListener
import welderex.hub.IndexDataObserver
import welderex.hub.IndexScrollListener
import welderex.hub.TranslationListHolder

/**
 * 复习内容列表 Fragment (带二级索引)
 */
class ReviewWordsListFragment : BaseViewBindingFragment<FragmentDictIndexBinding>() {

    @JvmField
    var wordAdapter: WordIndexAdapter? = null

    var layoutManager: LinearLayoutManager? = null

    var emptyTextView: TextView? = null

    val viewModel: ReviewWordsListViewModel by lazy {
        ViewModelProvider(this).get(ReviewWordsListViewModel::class.java)
    }

    /**
     * Scoped to the host activity, so under StudyWordsIndexActivity this is the same instance that
     * activity fills through initCaches.
     */
    private val parentViewModel by lazy {
        requireActivity().run {
            ViewModelProvider(this).get(StudyWordsIndexViewModel::class.java)
        }
    }

    override fun getLayoutId(): Int =
        R.layout.fragment_dict_index

    override fun loadFragmentData() {
        arguments?.let {
            viewModel.run {
                it.getString("argument_search_key")
                // A missing argument reads as 0, which selects the full uwidList below.
                currentIndex = it.getInt("argument_filter_mode")
            }
        }
        // Modes 1 to 3 get a specific empty message; mode 0 or any other value shows the loading
        // text instead.
        when (viewModel.currentIndex) {
            1 -> emptyTextView?.setText(R.string.filter_empty_unmasted)
            2 -> emptyTextView?.setText(R.string.filter_empty_learning)
            3 -> emptyTextView?.setText(R.string.filter_empty_masted)
            else -> emptyTextView?.setText(com.daldatia.saas.s2s.R.string.loading)
        }

        // Example: mode 2 selects reviewUwids; an unknown mode yields null, so nothing is loaded
        // and no observer is attached.
        val uwids: List<String>? = viewModel.run {
            when (currentIndex) {
                0 -> parentViewModel.uwidList
                1 -> parentViewModel.newUwids
                2 -> parentViewModel.reviewUwids
                3 -> parentViewModel.learnedUwids
                else -> null
            }
        }
        uwids?.let {
            viewModel.loadIndexDatas(it, parentViewModel.wordCacheMap)
            //加载索引数据
            viewModel.indexTitles.observe(this, IndexDataObserver(this, 0))

            viewModel.wordsData.observe(this, IndexDataObserver(this, 1))
        }
    }

    override fun initViews() {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.recycleView.layoutManager = layoutManager
        binding.recycleView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            .apply {
                // The default divider drawable is kept if this resource cannot be resolved.
                ContextCompat.getDrawable(requireContext(), R.drawable.list_sep_line_e3e3e3)?.let {
                    setDrawable(it)
                }
            }
        )

        // Starts with an empty list, so the empty view set below shows until rows are supplied.
        wordAdapter = WordIndexAdapter(arrayListOf(), viewModel, false).apply {
            setOnItemClickListener(DelegatingListener(this@ReviewWordsListFragment, 3))
        }

        if (wordAdapter != null) {
            viewModel.authorized
        }
        wordAdapter?.onItemChildClickListener = ReviewWordsItemClickListener(this)
        wordAdapter?.bindToRecyclerView(binding.recycleView)

        // 添加空布局
        val emptyLayout =
            LayoutInflater.from(context).inflate(R.layout.layout_list_empty, null)
        // Kept so that loadFragmentData can set the per-mode empty message on it.
        emptyTextView = emptyLayout.findViewById(R.id.tv_empty)
        emptyLayout.findViewById<ImageView>(com.daldatia.saas.s2s.R.id.iv_empty)?.setImageResource(R.drawable.ic_words_empty_copy)
        wordAdapter?.setEmptyView(emptyLayout)
        // 添加加载底部布局
        wordAdapter?.setFooterView(
            LayoutInflater.from(context).inflate(R.layout.layout_list_end, null)
        )

        binding.qibIndexScroller.setOnLetterUpdateListener(TranslationListHolder(this, 26))

        binding.recycleView.addOnScrollListener(IndexScrollListener(this))
    }

    override fun setupViews() {
    }

    /** Opens the word page for a row of the list; null opens nothing. */
    fun navigateWord(extraInfo: WordExtraInfo?) {
        extraInfo?.let { openWordPageWithInfo(it) }
    }

    override fun onDestroyView() {
        // Removes the IndexScrollListener added in initViews before the view is torn down.
        binding.recycleView.clearOnScrollListeners()
        super.onDestroyView()
    }
}
