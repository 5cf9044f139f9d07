/*
 * Shows a ViewPager2 of word pages. The page list is the de-duplicated uwid history with the
 * requested word placed last. loadFragmentData reads the launch arguments, resolves which word to
 * show (parent entry, queue index, orgUwid) and passes it to searchByUwid, which rebuilds the
 * adapter data on the IO dispatcher and moves the pager to that word. currentUwid is the shared
 * state: the page-change callback, searchByUwid and the jump observers set it, and
 * refreshCollectionState and refreshCurrentPage read it. ClickProxy gives the layout binding its
 * collect, settings and page navigation handlers.
 */
package cn.telleto.android.digitize.module.dict.ui

import android.content.Intent
import android.content.res.Configuration
import android.os.Parcelable

import androidx.annotation.Keep
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2

import cn.telleto.android.digitize.databinding.FragmentWordpagePadBindingBinding
import cn.telleto.android.digitize.module.base.BaseBindingFragment
import cn.telleto.android.digitize.module.base.BaseViewBindingDialogFragment
import cn.telleto.android.digitize.module.dict.adapter.WordPageAdapter
import cn.telleto.android.digitize.module.dict.vm.WordSearchViewModel
import com.welderex.framework.api.WelderexAppAccountApi
import welderex.hub.AppDialogs
import welderex.hub.FavoriteRepository
import welderex.hub.StringChecker
import cn.telleto.android.digitize.module.home.vm.MainPadHomeViewModel
import cn.telleto.android.digitize.module.purchase.ui.ProductPurchaseActivity
import cn.telleto.android.digitize.pojo.WordExtraInfo
import cn.telleto.android.digitize.repo.database.api.DBCollectionApiHolder
import cn.telleto.android.digitize.repo.system.SharedPreferenceDelegate
import cn.telleto.android.digitize.swg_xhzd_21003.R
import cn.telleto.android.digitize.utils.reduceSwipeSensitivity

import com.welderex.framework.api.WelderexAppAuthApi
import com.welderex.framework.api.WelderexAppResApi
import com.welderex.log.api.WelderexLogApi

import welderex.hub.BindingConfig

import java.util.LinkedHashSet

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WordPagePadFragment : BaseBindingFragment<FragmentWordpagePadBindingBinding>() {
    companion object

    /**
     * Created on first use. Its uwids list maps pager positions to words, and its fragmentCache
     * holds the live page fragment for each uwid.
     */
    val pageAdapter by lazy { WordPageAdapter(requireActivity()) }

    /**
     * Theme value stored under "043_01" (default 0). It is posted to viewModel.wordTheme in
     * initViews and again when the word settings close.
     */
    var wordThemeZici by SharedPreferenceDelegate("043_01", 0)

    private var showContent by SharedPreferenceDelegate("053", 1)

    private var showImageGuidePage by SharedPreferenceDelegate("033_1", false)

    private var showImageGuideEnglishPage by SharedPreferenceDelegate("033_2", true)

    val viewModel: WordSearchViewModel by lazy { getActivityViewModel(WordSearchViewModel::class.java) }

    private val parentViewModel: MainPadHomeViewModel by lazy { getActivityViewModel(MainPadHomeViewModel::class.java) }

    /**
     * Uwid of the visible word. It is null before data loads, and also after a page selection
     * whose position has no entry.
     */
    var currentUwid: String? = null

    /**
     * Argument "extra_uwid". It becomes the word uwid only when no WordExtraInfo parcel was
     * passed.
     */
    private var extraUwid: String? = null

    /**
     * 自动跳转
     */
    private var autoUwid: String? = null

    var pendingAction: (() -> Unit)? = null

    /**
     * The last dialog opened by the settings button. The empty-state observer shows or dismisses
     * it, and a configuration change dismisses it.
     */
    var dialogFragment: BaseViewBindingDialogFragment<*>? = null
    override fun loadFragmentData() {
        val bundle = arguments ?: return

        // The loading runs in the view model's scope, not the view's. The order matters: resolve
        // the parent, apply the queue index, resolve the parent again, apply orgUwid, record the
        // result, then search.
        viewModel.viewModelScope.launch {
            var wordExtraInfo = bundle.getParcelable<Parcelable>(
                "extra_data"
            ) as? WordExtraInfo
            val detailType =
                bundle.getString("extra_detail_type")
            //词条标题
            val title = bundle.getString("detail_title")
            extraUwid = bundle.getString("extra_uwid")
            autoUwid = bundle.getString("auto_uwid")
            val fullSearchKey = bundle.getString("auto_search_key")
            val sharePage = bundle.getString("extra_share_page")
            val shareOther = bundle.getString("extra_share_other")
            val fullSearchDetailKey = bundle.getString("detail_full_search_key")
            // Without a parcel, the info is built from extraUwid, with autoUwid as its auto
            // target.
            if (wordExtraInfo == null) {
                wordExtraInfo = WordExtraInfo(
                    extraUwid
                )
                wordExtraInfo.auto_uwid = autoUwid
            }

            //获取主词条
            if (wordExtraInfo?.auto_uwid.isNullOrEmpty()) {
                val dictWord = viewModel.getDictWordByUwid(wordExtraInfo?.word_uwid)
                if (!dictWord?.parentUwid.isNullOrEmpty()) {
                    wordExtraInfo?.auto_uwid = wordExtraInfo?.word_uwid
                    wordExtraInfo?.word_uwid = dictWord?.parentUwid
                }
            }

            // When the global queue is non-empty and uwidIndex is 0 or more, the queued uwid at
            // that index replaces word_uwid, overriding the step above. A null uwidIndex counts as
            // -1 and is ignored.
            viewModel.uwidQueue = WelderexAppResApi.uwidQueue

            if (viewModel.uwidQueue.isNullOrEmpty().not()) {
                val i = wordExtraInfo?.uwidIndex ?: -1
                if (i >= 0) {
                    wordExtraInfo?.word_uwid = viewModel.uwidQueue!![i]
                }
            }
            WelderexLogApi.info(logTag, "词表列表：" + (viewModel.uwidQueue?.size ?: 0))


            //获取主词条
            var dictWord = viewModel.getDictWordByUwid(wordExtraInfo?.word_uwid)
            dictWord?.parentUwid?.apply {
                if (isNotEmpty()) {
                    wordExtraInfo?.auto_uwid = wordExtraInfo?.word_uwid
                    wordExtraInfo?.word_uwid = this
                    dictWord = viewModel.getDictWordByUwid(this)
                }
            }

            // orgUwid, when non-empty, replaces word_uwid after the parent lookup; dictWord is not
            // reloaded for it.
            dictWord?.orgUwid?.apply {
                if (isNotEmpty()) {
                    wordExtraInfo?.word_uwid = this
                }
            }

            // The chosen word becomes the adapter's selected key and currentUwid, and its info is
            // stored in wordExtraInfoMap under that uwid. A null uwid stores nothing.
            pageAdapter?.selectedKey = wordExtraInfo?.word_uwid
            currentUwid = wordExtraInfo?.word_uwid
            currentUwid?.let {
                viewModel.wordExtraInfoMap[it] = wordExtraInfo
            }
            // 查找
            searchByUwid(wordExtraInfo?.word_uwid)

            // searchByUwid starts its own coroutine, so dataReady can be posted before the pager
            // data has been replaced.
            viewModel.dataReady.postValue(true)

            // For a non-empty crossSearch, a type 1 alert appears only when the "5376768" check
            // passes and the "5410816" check fails. Its continue action opens
            // ProductPurchaseActivity.
            wordExtraInfo?.crossSearch?.apply {
                if (this@apply.isNotEmpty()) {
                    val getSubscribe =
                        WelderexAppAuthApi.isAuthorize("5376768", false)
                    val getSubscribeDtype =
                        WelderexAppAuthApi.isAuthorize("5410816", false)
                    when {
                        getSubscribe && getSubscribeDtype.not() -> {
                            FragmentCrossDtypeAlert().apply {
                                alertType = 1
                                continueAction = {
                                    val intent = Intent(
                                        this@WordPagePadFragment.activity,
                                        ProductPurchaseActivity::class.java
                                    )
                                    this@WordPagePadFragment.startActivity(intent)
                                }
                            }.show(childFragmentManager, "FragmentCrossDtypeAlert")
                        }
                    }
                }
            }
        }
    }

    override fun initViews() {
        // Posts the stored theme before any page is bound.
        viewModel.wordTheme.postValue(wordThemeZici)
        reduceSwipeSensitivity(binding.viewPager)
        // Keeps currentUwid and the collect button in step with the visible page.
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
        binding.baseActivityMainContainer.viewTreeObserver.addOnGlobalLayoutListener {
            WelderexLogApi.info(logTag, "onGlobalLayout()")
        }
    }



    override fun observeViewModel() {
        // innerJumpWord, jumpWord and autoNavigateWord are all handled the same way: the event's
        // uwid becomes autoUwid and is searched. A null event word gives a null uwid, which
        // searchByUwid ignores.
        viewModel.innerJumpWord.observe(viewLifecycleOwner) { wordDictCode ->
            autoUwid = wordDictCode?.uwid
            searchByUwid(autoUwid)
        }

        // A change to the sibling word reloads only the visible page, not the pager list.
        viewModel.brotherDictWord.observe(viewLifecycleOwner) {
            refreshCurrentPage()
        }

        parentViewModel.jumpWord.observe(viewLifecycleOwner) {
            autoUwid = it?.uwid
            searchByUwid(autoUwid)
        }

        // A null offset becomes 0, which moves the pager to its current item again.
        parentViewModel.swipeOffset.observe(viewLifecycleOwner) {
            swipWordHistory(it ?: 0)
        }

        // User swiping is turned off while the pager is locked.
        padViewModel.viewPagerLocked.observe(viewLifecycleOwner){
           binding.viewPager.setUserInputEnabled(it.not())
        }

        // true shows the stored dialog, and false or null dismisses it. Nothing happens if no
        // dialog has been opened yet.
        stateHolder?.emptyState?.observe(viewLifecycleOwner) { show ->
            when (show) {
                true -> dialogFragment?.show(childFragmentManager, "ShowEmptyView")
                else -> dialogFragment?.dismiss()
            }
        }

        parentViewModel.autoNavigateWord.observe(viewLifecycleOwner){
            autoUwid = it?.uwid
            searchByUwid(autoUwid)
        }

        viewModel.overviewEvent.observe(this){
            refreshCollectionState()
        }
    }

    override fun getBindingConfig(): BindingConfig {
        // Binds the layout to the view model and adds two variables: binding id 9 gets a new
        // ClickProxy, id 1 the page adapter.
        val bindingConfig = BindingConfig(
            R.layout.fragment_wordpage_pad_binding,
            viewModel
        ).apply { addBindingParam(9, ClickProxy()) }
            .apply { addBindingParam(1, pageAdapter) }
        return bindingConfig
    }


    private val pageChangeCallback = object :
        ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            WelderexLogApi.error(logTag, "onPageSelected() position=$position")
            // getOrNull gives null for a position outside the list, and refreshCollectionState
            // then queries with null.
            currentUwid = pageAdapter?.uwids?.getOrNull(position)//防止空数据
            refreshCollectionState()
        }
    }

    /**
     * 更新收藏按钮状态
     */
    fun refreshCollectionState(){
        // Reads the collected flag synchronously on the calling thread. postValue lets it be
        // called from the IO side as well as the main thread.
        val getCollectionState =
            DBCollectionApiHolder.helper.isWordCollected(currentUwid)
        viewModel.collectionState.postValue(getCollectionState)
    }

    fun refreshCurrentPage(){
        // Nothing reloads when currentUwid has no cached page fragment.
        pageAdapter?.fragmentCache?.get(currentUwid)?.loadWordData()

    }

    @Keep
    fun swipWordHistory(offset: Int) {
        WelderexLogApi.error(logTag, "swipWordHistory() offset=${offset}")
        // Moves the pager by offset pages from the current item. For example, with 5 pages and
        // current item 3, offset +1 goes to 4, while +2 gives 5, which is at least 5 and is
        // ignored. With fewer than two pages nothing moves.
        val pageCount = pageAdapter?.itemCount ?: 0
        if (pageCount < 2) {
            //只有一页无需处理
            return
        }

        val wordIndex = binding.viewPager.currentItem + offset

        //上下跨界，则不处理
        if (wordIndex < 0 // 上翻，跨界
            || wordIndex >= pageCount // 下翻，跨界
        ) {
            return
        }
        binding.viewPager.currentItem = wordIndex
    }


    @Keep
     fun searchByUwid(uwid: String?) {
        if (uwid == null) {
            return
        }

        viewModel.viewModelScope.launch {
            // The history is de-duplicated keeping first occurrences, reversed, and uwid is moved
            // to the end. For example, history [c,b,c,a] with uwid b becomes [c,b,a], then
            // [a,b,c], then [a,c,b].
            pageAdapter?.updateData(withContext(Dispatchers.IO) {
                var words: MutableList<String?> = viewModel.getUwidHistory()
                val treeSet: LinkedHashSet<String?> = LinkedHashSet()
                treeSet.addAll(words)
                words = treeSet.toMutableList()
                words.reverse()
                if (words.contains(uwid)) {
                    words.remove(uwid)
                }
                words.add(uwid)
                words
            })

            currentUwid = uwid
            // If the word is already the current item, the pager does not move and onPageSelected
            // will not run, so the page is reloaded directly. Otherwise the pager jumps without
            // animation, and onPageSelected refreshes the collection state.
            if (pageAdapter?.uwids?.contains(currentUwid) == true) {
                val getCurrentlPosition = pageAdapter?.uwids?.indexOf(currentUwid) ?: 0
                if (getCurrentlPosition ==  binding.viewPager.currentItem ) {
                    refreshCurrentPage()
                } else {
                    binding.viewPager.setCurrentItem(getCurrentlPosition, false);
                }
            }
        }

    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        //当屏幕旋转的时候，dialogFragment销毁
        dialogFragment?.dismiss()
    }

    /**
     * The layout's handlers. preNextFunc and upDownFunc forward to swipWordHistory and
     * searchByUwid of this fragment.
     */
    inner class ClickProxy {
        val preNextFunc: (Int) -> Unit = this@WordPagePadFragment::swipWordHistory

        val upDownFunc: (String?) -> Unit = this@WordPagePadFragment::searchByUwid

        /** The page the layout's handlers act on (fragment_wordpage_pad_binding's click variable). */
        val fragment: WordPagePadFragment
            get() = this@WordPagePadFragment

        /**
         * The collect button: signed out, a prompt to sign on; a word already collected (or no
         * default folder) opens the folder picker; otherwise the word goes to the default folder.
         */
        fun onCollectClick() {
            val uwid = currentUwid
            // Nothing happens without a current word.
            if (uwid.isNullOrEmpty()) return
            if (!WelderexAppAccountApi.isLogin()) {
                AppDialogs.showCommonDialogResDual(
                    context, null, R.string.add_collection_after_sign_on, R.string.sign_on_now, null
                ) { WelderexAppAccountApi.toLogin(context) }
                return
            }
            // sentences go to the sentence favourites (7), words to the word favourites (1)
            val category = if (StringChecker.matches(uwid)) 7 else 1
            val collected = FavoriteRepository.isWordCollected(uwid)
            val defaultFid = FavoriteRepository.ensureDefaultFid(category)
            if (collected || defaultFid == 99999) {
                // Dismissing the folder picker re-reads the collection state, whatever folder was
                // chosen.
                AppDialogs.showAddCollection(requireActivity(), category, uwid)?.dismissCallback = {
                    refreshCollectionState()
                }
                return
            }
            // The word is saved straight to the default folder id, then the button state is
            // re-read.
            FavoriteRepository.saveWordToCategory(category, defaultFid, uwid)
            refreshCollectionState()
        }

        /** The settings button: the word page settings of the dictionary; the page redraws after. */
        fun onSettingClick() {
            // The button stays disabled while the dialog is open. It is enabled again if no dialog
            // could be shown, or when the dialog reports a result, which also reloads the page.
            binding.webSettingView.isEnabled = false
            val dialog = AppDialogs.showWordDetailSetting(requireActivity(), viewModel.gtype.toString())
            // Kept so the empty-state observer and a configuration change can dismiss it.
            dialogFragment = dialog
            if (dialog == null) {
                binding.webSettingView.isEnabled = true
                return
            }
            dialog.onResultListener = {
                binding.webSettingView.isEnabled = true
                refreshCurrentPage()
            }
        }
    }
}
