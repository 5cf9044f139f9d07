/*
 * Shows the words linked to one book-index entry in a list with tabs, a letter side bar and a
 * purchase card. loadFragmentData passes the bookInfo field to setData. setData starts one
 * coroutine that fetches the word by uwid and builds up to three suggestion lists off the main
 * thread. It then adds a tab for each non-empty list and hands the first non-empty one to the
 * adapter. Scroll, tab and letter-bar events go to helper objects that receive this fragment and
 * its binding, and onDestroyView detaches them and cancels the load.
 */
package cn.telleto.android.digitize.module.index.ui

import cn.telleto.android.digitize.pojo.WordExtraInfo
import android.content.Intent
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager

import cn.telleto.android.digitize.databinding.FragmentBookIndexBinding
import cn.telleto.android.digitize.module.base.BaseViewModel
import cn.telleto.android.digitize.module.base.BaseVmDbFragment
import cn.telleto.android.digitize.module.index.adapter.BookIndexThirdLevelAdapter
import cn.telleto.android.digitize.module.index.vm.BookIndexWordInfo
import cn.telleto.android.digitize.module.index.vm.IndexViewModel
import cn.telleto.android.digitize.module.purchase.ui.ProductPurchaseActivity
import cn.telleto.android.digitize.repo.system.SharedPreferenceDelegate
import cn.telleto.android.digitize.swg_xhzd_21003.R
import cn.telleto.android.digitize.utils.ViewHelper
import cn.telleto.android.digitize.widgets.QuickIndexBar

import com.welderex.log.api.WelderexLogApi

import welderex.hub.BookIndexTabListener
import welderex.hub.BookInfo
import welderex.hub.DictWordHolder
import welderex.hub.IndexScrollTask
import welderex.hub.RecyclerScrollListener
import welderex.hub.SingletonProvider

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class IndexThirdLevelFragment : BaseVmDbFragment<BaseViewModel, FragmentBookIndexBinding>() {
    /**
     * Scoped to the activity, so this instance is shared with anything else in the activity that
     * asks for IndexViewModel; it builds the suggestion lists and holds xhzdAuthorized.
     */
    val parentViewModel by lazy {
        ViewModelProvider(requireActivity()).get(IndexViewModel::class.java)
    }

    /**
     * Both stay null until afterInitViews runs; setData and selectItem dereference them with !!,
     * so they must not run before it.
     */
    var layoutManager: LinearLayoutManager? = null
    var adapter: BookIndexThirdLevelAdapter? = null

    override fun getBindingLayoutId(): Int {
        return R.layout.fragment_book_index
    }

    override fun createObserver() {
    }

    override fun afterInitViews() {
        layoutManager = LinearLayoutManager(context)
        val binding = dataBinding
        binding.recycleView!!.layoutManager = layoutManager
        binding.recycleView!!.addOnScrollListener(
            RecyclerScrollListener(this, binding))
        adapter = BookIndexThirdLevelAdapter(parentViewModel)
        // The safe-call chain means a row whose t, dictWord or uwid is null, such as the count row
        // setData prepends, opens nothing.
        adapter?.setOnItemClickListener { _, _, position ->
            // A tapped word opens its word page.
            (adapter?.data?.get(position)?.t?.dictWord?.uwid)?.let { openWordPageWithInfo(WordExtraInfo(it)) }
        }
        binding.recycleView!!.adapter = adapter
        binding.tabs!!.addOnTabSelectedListener(BookIndexTabListener(this, binding))
        binding.slidingView!!.setOnLetterUpdateListener(
            QuickIndexBar.OnLetterUpdateListener { letter1, pinyinKey, position, first ->
                selectItem(position)
                // Selecting the item happens even when there is no tab strip; only the tab
                // matching is skipped.
                val tabLayout = binding.tabs ?: return@OnLetterUpdateListener
                for (i in 0 until tabLayout.tabCount) {
                    // 找到与所选索引键对应的tab
                    if (pinyinKey == tabLayout.getTabAt(i)?.tag) {
                        if (tabLayout.selectedTabPosition == i) {
                            return@OnLetterUpdateListener
                        }
                        // On a first update, both scroll tasks are cancelled before the first is
                        // posted, so at most one of them is pending; it runs 320 ms later.
                        // Otherwise the tab is selected at once, which notifies the
                        // BookIndexTabListener added above.
                        if (first) {
                            // 第一次进入时延迟平滑滚动
                            handler.removeCallbacks(firstRunnable)
                            handler.removeCallbacks(secondRunnable)
                            handler.postDelayed(firstRunnable, 320)
                        } else {
                            tabLayout.getTabAt(i)?.select()
                        }
                        return@OnLetterUpdateListener
                    }
                }
            })
        ViewHelper.setOnClick(binding.btnActivateNow) {
            val intent = Intent(context, ProductPurchaseActivity::class.java)
            startActivity(intent)
        }
    }

    /**
     * A null bookInfo hides the list, the bar content and the tabs.
     */
    override fun loadFragmentData() {
        setData(bookInfo)
    }

    override fun onDestroyView() {
        val binding = dataBinding
        // The listeners were built with this fragment and binding, so they are removed before the
        // view goes; cancelling the job stops a pending load at its next suspension point, before
        // it touches the views.
        binding.recycleView!!.clearOnScrollListeners()
        binding.tabs!!.clearOnTabSelectedListeners()
        dataLoadJob?.cancel()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Returns early only when authorized and isCloseBuy is false, leaving the card as setData
        // left it; in any other case the card is hidden.
        if (parentViewModel.xhzdAuthorized && !isCloseBuy()) {
            return
        }
        dataBinding.cvIndexLimitContent.visibility = View.GONE
    }

    var bookInfo: BookInfo? = null

    /**
     * -1 means no row is selected yet; selectItem then skips clearing a previous row.
     */
    var selectedPosition = -1

    /**
     * Replaced on each load from the IO dispatcher; setData later prepends two rows to whichever
     * list it shows.
     */
    var levelZeroWords: ArrayList<BookIndexWordInfo>? = null
    var levelOneWords: ArrayList<BookIndexWordInfo>? = null
    var levelTwoWords: ArrayList<BookIndexWordInfo>? = null
    var currentTabIndex = 0


    /**
     * The two scroll tasks are posted to and removed from this handler.
     */
    val handler = Handler()
    val firstRunnable = IndexScrollTask(this, 0)
    val secondRunnable = IndexScrollTask(this, 1)

    /**
     * Locking the fragment makes the check-then-launch on dataLoadJob atomic; a call while a load
     * is active is logged and dropped, not queued.
     */
    @Synchronized
    fun setData(levelInfo: BookInfo?) {
        val binding = dataBinding
        if (null == levelInfo) {
            binding.recycleView!!.visibility = View.GONE
            binding.indexBarContent!!.visibility = View.GONE
            binding.tabs!!.visibility = View.GONE
            return
        }
        if (null != dataLoadJob && dataLoadJob!!.isActive) {
            WelderexLogApi.error(getLogTag(), "索引数据正在加载：${levelInfo.name}")
            return
        }
        // viewModelScope runs on the main dispatcher, so view updates run there and only the two
        // withContext blocks run on IO.
        dataLoadJob = viewModel.viewModelScope.launch {
            binding.loadingView?.visibility = View.VISIBLE
            binding.recycleView?.visibility = View.VISIBLE
            binding.indexBarContent?.visibility = View.GONE
            binding.tabs!!.removeAllTabs()
            val dictWordInfo = withContext(Dispatchers.IO) {
                viewModel.getDictWordByUwid(levelInfo.uwid)
            } ?: return@launch
            withContext(Dispatchers.IO) {
                // Keys join key and pinyin with the level; key "k" and pinyin "p" give "s_k_p_0",
                // "s_k_p_1" and "s_k_p_2".
                levelZeroWords = parentViewModel.buildSuggestionList(
                    "s_" + dictWordInfo.key + "_" + dictWordInfo.info!!.pinyin + "_0")
                levelOneWords = parentViewModel.buildSuggestionList(
                    "s_" + dictWordInfo.key + "_" + dictWordInfo.info!!.pinyin + "_1")
                levelTwoWords = parentViewModel.buildSuggestionList(
                    "s_" + dictWordInfo.key + "_" + dictWordInfo.info!!.pinyin + "_2")
            }
            binding.loadingView!!.visibility = View.GONE
            var selectedListData: ArrayList<BookIndexWordInfo>? = null
            var firstTabColumn: String? = null
            // Tabs are added in level order for non-empty lists only; the list shown and
            // firstTabColumn come from the first of these. With level 0 empty and levels 1 and 2
            // filled, two tabs appear and levelOneWords is shown.
            if (!levelZeroWords.isNullOrEmpty()) {
                val title = dictWordInfo.word!! + getString(R.string.ic_wildcard_star)
                val view = View.inflate(context, R.layout.item_index_word_tab, null)
                // Only the level-0 tab title gets this loaded typeface.
                view.findViewById<TextView>(R.id.tv_title).typeface = SingletonProvider.get().loadTypeface("font_21136/hei.ttf")
                view.findViewById<TextView>(R.id.tv_title).text = title
                binding.tabs.addTab(binding.tabs.newTab().setCustomView(view))
                firstTabColumn = title
                selectedListData = levelZeroWords
            }
            if (!levelOneWords.isNullOrEmpty()) {
                val title = getString(R.string.ic_wildcard_star) + dictWordInfo.word +
                    getString(R.string.ic_wildcard_star)
                val view = View.inflate(context, R.layout.item_index_word_tab, null)
                view.findViewById<TextView>(R.id.tv_title).text = title
                binding.tabs.addTab(binding.tabs.newTab().setCustomView(view))
                if (selectedListData == null) {
                    selectedListData = levelOneWords
                }
                if (TextUtils.isEmpty(firstTabColumn)) {
                    firstTabColumn = title
                }
            }
            if (!levelTwoWords.isNullOrEmpty()) {
                val title = getString(R.string.ic_wildcard_star) + dictWordInfo.word!!
                val view = View.inflate(context, R.layout.item_index_word_tab, null)
                view.findViewById<TextView>(R.id.tv_title).text = title
                binding.tabs.addTab(binding.tabs.newTab().setCustomView(view))
                if (selectedListData == null) {
                    selectedListData = levelTwoWords
                }
                if (TextUtils.isEmpty(firstTabColumn)) {
                    firstTabColumn = title
                }
            }
            binding.indexBarContent!!.visibility = View.VISIBLE


            // The word row is inserted at index 0 and then the count row, so the count row ends at
            // 0 and the word row at 1.
            if (null != selectedListData) {
                val countInfo = BookIndexWordInfo(true,
                    getString(R.string.index_word_count_one))
                countInfo.memberCount = 1
                countInfo.indicator = "1"
                val infoItem = BookIndexWordInfo(
                    DictWordHolder().apply {
                        text = dictWordInfo.uwid
                        this.dictWord = dictWordInfo
                    })
                selectedListData.add(0, infoItem)
                selectedListData.add(0, countInfo)
            }


            // An empty key is passed when no list had words.
            adapter?.setNewDataForKey(firstTabColumn ?: "", selectedListData)
            // Selects the count row; if the adapter has no rows, selectItem catches and logs the
            // index error.
            selectItem(0)
            layoutManager!!.scrollToPositionWithOffset(0, 0)
            binding.tabs?.visibility =
                if (binding.tabs.tabCount > 1) View.VISIBLE else View.GONE
            binding.slidingView.setBookIndexHeadersForWord(selectedListData)
            // 受限状态下的第二级索引显示购买提示
            if (!parentViewModel.xhzdAuthorized ||
                levelInfo.level != 2 ||
                isCloseBuy()) {
                // The card shows only when authorized, the entry is at level 2 and isCloseBuy is
                // false; every other case hides it.
                binding.cvIndexLimitContent.visibility = View.GONE
            } else {
                binding.cvIndexLimitContent.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Holds the latest load; setData reads it to refuse overlapping loads and onDestroyView
     * cancels it.
     */
    var dataLoadJob: Job? = null

    /**
     * The previous row is unselected only if it is a header row. Any exception, such as an index
     * outside the data, is logged, and selectedPosition then keeps its old value.
     */
    fun selectItem(position: Int) {
        try {
            val item = adapter!!.data[position]
            if (selectedPosition >= 0) {
                val last = adapter!!.data[selectedPosition]
                if (last.isHeader) {
                    last.isSelect = false
                    adapter!!.notifyItemChanged(selectedPosition)
                }
            }
            item.isSelect = true
            adapter!!.notifyItemChanged(position)
            selectedPosition = position
        } catch (e: Exception) {
            WelderexLogApi.exception(getLogTag(), e)
        }
    }

    companion object {
        /**
         * Reads the boolean preference under key "150", false when unset, through a new delegate
         * on each call, so it always reflects the stored value.
         */
        fun isCloseBuy(): Boolean {
            val closeBuy by SharedPreferenceDelegate("150", false)
            return closeBuy
        }
    }
}
