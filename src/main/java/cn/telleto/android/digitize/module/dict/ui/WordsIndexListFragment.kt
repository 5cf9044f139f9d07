/*
 * Shows a scrollable word index for one index type, with a letter scroller, a loading overlay and,
 * for type 301 only, a one-time guide image. onCreate reads the type from the fragment arguments,
 * initViews builds the list and asks the view model to load that type, and setupViews feeds both
 * view-model streams into IndexListObserver. When a row is tapped, onIndexItemClick builds a queue
 * of every sub-item uwid in the list and works out which entry to open and its place in that
 * queue. The result goes to MainPadActivity on tablets, or to openWordPageWithInfo otherwise.
 */
package cn.telleto.android.digitize.module.dict.ui

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import cn.telleto.android.digitize.databinding.FragmentDictIndexBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingFragment
import cn.telleto.android.digitize.module.dict.vm.WordsCategoryViewModel
import cn.telleto.android.digitize.module.dict.vm.WordsIndexListViewModel
import cn.telleto.android.digitize.module.home.ui.MainPadActivity
import cn.telleto.android.digitize.module.home.vm.MainPadHomeViewModel
import cn.telleto.android.digitize.module.lesson.adapter.WordIndexAdapter
import cn.telleto.android.digitize.pojo.WordExtraInfo
import cn.telleto.android.digitize.pojo.WordIndexHeaderInfo
import cn.telleto.android.digitize.pojo.WordIndexInfo
import cn.telleto.android.digitize.repo.system.SharedPreferenceDelegate
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.welderex.framework.api.WelderexAppResApi
import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.log.api.WelderexLogApi
import welderex.hub.ApiInitializer
import welderex.hub.WordSearchCallbackHandler
import welderex.hub.IndexListObserver
import welderex.hub.IndexScrollListener
import welderex.hub.ConcatUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WordsIndexListFragment : BaseViewBindingFragment<FragmentDictIndexBinding>() {

    /**
     * The first view model belongs to this fragment, while the other two are taken from the
     * activity and are shared with its other fragments.
     */
    val viewModel by lazy { ViewModelProvider(this).get(WordsIndexListViewModel::class.java) }
    val tabViewModel by lazy { ViewModelProvider(requireActivity()).get(WordsCategoryViewModel::class.java) }
    private val parentViewModel by lazy { ViewModelProvider(requireActivity()).get(MainPadHomeViewModel::class.java) }

    lateinit var adapter: WordIndexAdapter
    var loadingView: View? = null
    var guideView: View? = null
    private var guideImageView: ImageView? = null
    lateinit var emptyTextView: TextView
    lateinit var rvLayoutManager: androidx.recyclerview.widget.LinearLayoutManager


    /**
     * This default is replaced in onCreate; only type 301 gets the guide overlay in initViews.
     */
    var indexType = 301
    override fun getLayoutId() = R.layout.fragment_dict_index
    override fun loadFragmentData() {}

    override fun initViews() {
        val context = this.context
        // A vertical, non-reversed layout manager, kept in a field because the scroll-to-top step
        // below uses it.
        rvLayoutManager = androidx.recyclerview.widget.LinearLayoutManager(
            context,
            androidx.recyclerview.widget.LinearLayoutManager.VERTICAL,
            false
        )
        binding.recycleView.layoutManager = rvLayoutManager

        adapter = WordIndexAdapter(arrayListOf<MultiItemEntity>(), viewModel, true)
        val decor = androidx.recyclerview.widget.DividerItemDecoration(
            context,
            androidx.recyclerview.widget.DividerItemDecoration.VERTICAL
        )
        ContextCompat.getDrawable(requireContext(), R.drawable.list_sep_line_e3e3e3)?.let { decor.setDrawable(it) }

        // Item clicks and child-view clicks are handled by two separate WordsIndexItemListener
        // instances, both bound to this fragment.
        adapter.bindToRecyclerView(binding.recycleView)
        adapter.onItemClickListener = WordsIndexItemListener(this)
        adapter.setFooterView(LayoutInflater.from(context).inflate(R.layout.layout_list_end, null))

        adapter.onItemChildClickListener = WordsIndexItemListener(this)
        // The adapter shows this view when the list is empty, and its text view is kept so the
        // message can be changed later.
        val emptyView = LayoutInflater.from(context).inflate(R.layout.layout_list_empty, null)
        emptyTextView = emptyView.findViewById(R.id.tv_empty)

        emptyView.findViewById<ImageView>(com.daldatia.saas.s2s.R.id.iv_empty).setImageResource(R.drawable.ic_index_empty)
        adapter.emptyView = emptyView
        // Letter changes on the side scroller and scrolling of the list are each handled by a
        // helper that holds this fragment.
        binding.qibIndexScroller.setOnLetterUpdateListener(WordSearchCallbackHandler(this))
        binding.recycleView.addOnScrollListener(IndexScrollListener(this))
        // The data-binding stub proxy returns null once the stub has been inflated, so loadingView
        // stays null on a second inflate attempt.
        loadingView = binding.loadingViewStub.viewStub?.inflate()
        if (binding.recycleView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
            rvLayoutManager.scrollToPosition(0)
        }

        // The overlay is shown with no text on a half-white background before the load is
        // requested.
        loadingView?.findViewById<TextView>(R.id.tv_loading)?.text = ""
        loadingView?.setBackgroundResource(R.color.base_half_white)
        loadingView?.visibility = View.VISIBLE


        viewModel.loadIndexData(indexType)


        // Whether the guide should still show comes from SharedPreferenceDelegate under key
        // "034_2", defaulting to true; tapping the guide sets it to false and hides it.
        if (indexType == 301) {
            //点击词条的引导图是否还需显示
            var isShow: Boolean by SharedPreferenceDelegate("034_2", true)
            // The stub is inflated only once, so guideView and guideImageView are reused when
            // initViews runs again.
            if (guideView == null) {
                guideView = binding.guideImageStub.viewStub?.inflate()
                guideImageView = guideView?.findViewById(R.id.guide_image)
            }
            if (isShow) {
                guideView?.visibility = View.VISIBLE
                guideImageView?.setImageResource(R.drawable.ic_click_word)
                guideView?.setOnClickListener {
                    isShow = false
                    guideView?.visibility = View.GONE
                }
            } else {
                guideView?.visibility = View.GONE
            }
        }
    }

    override fun setupViews() {
        // Both streams are observed with the view lifecycle, so the observers go away with the
        // view. The same observer class takes them, told apart by the 0 or 1 passed to it.
        viewModel.indexNames.observe(viewLifecycleOwner, IndexListObserver(this, 0))
        viewModel.indexData.observe(viewLifecycleOwner, IndexListObserver(this, 1))
    }


    /**
     * Every row is rebound so that items are laid out again for the new configuration.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        //切换的业务逻辑
        adapter.notifyDataSetChanged()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the type stays 301, but with arguments that lack "index_type",
        // Bundle.getInt returns 0.
        indexType = arguments?.getInt("index_type") ?: 301
        ConcatUtils.logWithValue("onCreate:index_type->", indexType, WelderexLogApi, getLogTag())
    }


    /**
     * Only WordIndexInfo rows open a word; other rows return before the loading dialog appears.
     * The queue and target are worked out on the IO dispatcher, and the dialog is dismissed after
     * that block.
     */
    suspend fun onIndexItemClick(position: Int) {
        val uwidList = mutableListOf<String>()
        val indexInfo = adapter.getItem(position)
        if (indexInfo !is WordIndexInfo) {
            return
        }
        showLoadingDialog(com.daldatia.saas.s2s.R.string.loading, true)
        withContext(Dispatchers.IO) {
            // The queue follows adapter order across every header's sub-items and skips null subs;
            // a sub with a null uwid throws at the !!.
            adapter.data.filter { it is WordIndexHeaderInfo }.forEach {
                (it as WordIndexHeaderInfo).subItems?.forEach { sub ->
                    if (sub != null) {
                        val uwid = sub.uwid!!
                        uwidList.add(uwid)
                    }
                }
            }

            //这个是子条目ID在队列中的位置
            var uwidIndex = uwidList.indexOf(indexInfo.dictWord?.uwid)
            // The queue is published here unchanged, and is published again below only if the root
            // replaces or joins it.
            WelderexAppResApi.setUwidQueue(uwidList)
            var bookId = viewModel.bookId
            // Only the part before the first "-" is used as the fenlei key, so "12-3" becomes
            // "12".
            if (bookId.contains("-")) {
                bookId = bookId.substring(0, bookId.indexOf("-"))
            }
            val dictFenleiInfo = indexInfo.dictWord?.fenlei?.get(bookId)
            //这个是孤立的才有，就是选中条目的参数
            var autoUwid = dictFenleiInfo?.aimuwid
            //对于词条中包含词的情况，强制修改选中条目
            val rootPid = if (dictFenleiInfo != null && indexInfo.dictWord?.parentUwid != null) {
                //这个根据aimuwid计算得到
                autoUwid = dictFenleiInfo.aimuwid ?: indexInfo.dictWord?.uwid
                //这个是被请求的主条目ID
                indexInfo.dictWord?.parentUwid
            } else {
                //自己本身
                indexInfo.dictWord?.uwid
            }

            // With fenlei data, the root must be in the queue. For example, with queue [a,b,c] and
            // b clicked (index 1), a missing root p gives [a,p,c] at index 1. If b is not queued
            // (-1), p is appended, giving [a,b,c,p] at index 3. If p is already queued, the index
            // moves to p.
            if (dictFenleiInfo != null) {
                if (!uwidList.contains(rootPid)) {
                    //因为这个pid可能在父词之后，即超出当前adapter的范围
                    if (rootPid != null) {
                        // The root is not in the queue, so it takes over the clicked word's slot
                        // (or is appended when that word is not queued) and uwidIndex then points
                        // at the root.
                        if (uwidIndex < 0) {
                            uwidList.add(rootPid)
                            uwidIndex = uwidList.size - 1
                        } else {
                            uwidList[uwidIndex] = rootPid
                        }
                        WelderexAppResApi.setUwidQueue(uwidList)
                    }
                } else {
                    uwidIndex = uwidList.indexOf(rootPid)
                }
            }

            // Initialisation must happen before WelderexAppUiApi is queried.
            ApiInitializer.ensureInit()
            // On tablets inside MainPadActivity, the root, auto uwid and index are posted to the
            // activity, and senseIndex is left unset.
            if (WelderexAppUiApi.isTabletDevice() && activity is MainPadActivity) {
                (activity as? MainPadActivity)?.also {
                    val info = WordExtraInfo(rootPid)
                    info.auto_uwid = autoUwid
                    info.uwidIndex = uwidIndex
                    it.postWordExtraInfo(info)
                }
            } else {
                // With fenlei data, senseIndex falls back to "" when absent. Without it, no root
                // uwid is passed and an index of -1 is clamped to 0.
                val info = if (dictFenleiInfo != null) {
                    val wordInfo = WordExtraInfo(rootPid)
                    wordInfo.auto_uwid = autoUwid
                    wordInfo.uwidIndex = uwidIndex
                    wordInfo.senseIndex = dictFenleiInfo.senseindex ?: ""
                    wordInfo
                } else {
                    val wordInfo = WordExtraInfo(null)
                    //这里是孤立词条的情况，因为dictWord是这个类型，所以要定位到当前uwid的index的处理逻辑
                    wordInfo.uwidIndex = if (uwidIndex < 0) 0 else uwidIndex
                    wordInfo
                }
                openWordPageWithInfo(info)
            }
        }
        dismissActivityDialogs()
    }
}
