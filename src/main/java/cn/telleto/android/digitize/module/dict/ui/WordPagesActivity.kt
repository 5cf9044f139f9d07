/*
 * Shows one or more dictionary entries as swipeable pages in a ViewPager2, with a toolbar menu for
 * favoriting, paging, sharing, settings, a content toggle, full-text search and opening the
 * entry's page in the original book. initView inflates the menu stub and wires its buttons, and
 * initData attaches the WordPageAdapter, registers the page callback and passes the intent to
 * handleWordPagesIntent. The shared state is currentUwid, which the page callback sets and most
 * menu actions use as the key into the adapter's fragmentCache to reach the shown
 * WordPageFragment. Theme and display choices are preference-backed properties.
 * updateToolbarMenuStatus repaints icons and colours from them and then calls updateCollectStatus
 * and updatePreOrNextStatus2 for the star and the arrow buttons.
 */
package cn.telleto.android.digitize.module.dict.ui

import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.os.Build
import android.view.KeyEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import cn.telleto.android.digitize.databinding.ActivityWordViewpageBinding
import cn.telleto.android.digitize.databinding.FragmentWordPageBinding
import cn.telleto.android.digitize.databinding.LayoutWordPageMenuBinding
import cn.telleto.android.digitize.module.base.BaseViewBindingActivity
import cn.telleto.android.digitize.module.dict.adapter.WordPageAdapter
import cn.telleto.android.digitize.module.dict.vm.WordSearchViewModel
import cn.telleto.android.digitize.module.nativebook.ui.NativeBookActivity
import cn.telleto.android.digitize.module.purchase.ui.ProductPurchaseActivity
import cn.telleto.android.digitize.module.readgoal.repo.ReadGoalRepository
import cn.telleto.android.digitize.repo.dict.DictApi
import cn.telleto.android.digitize.repo.system.SharedPreferenceDelegate
import cn.telleto.android.digitize.swg_xhzd_21003.R
import cn.telleto.android.digitize.utils.ViewHelper
import cn.telleto.android.digitize.widgets.dialog.DialogShareContent
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppDBApi
import com.welderex.framework.api.WelderexAppResApi
import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.log.api.WelderexLogApi
import welderex.hub.TableFavoriteWord
import welderex.hub.AppDialogs
import welderex.hub.ApplicationHolder
import welderex.hub.DatabaseHelper
import welderex.hub.FavoriteRepository
import welderex.hub.IoRepoHolder
import welderex.hub.SearchHistoryDao
import welderex.hub.ShareWebData
import welderex.hub.StatusBarHelper
import welderex.hub.StringChecker
import welderex.hub.ViewModelFactory
import welderex.hub.WordPagesClickListener
import kotlin.reflect.KProperty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 处理多个词条的 ViewPage 页面
 */
class WordPagesActivity : BaseViewBindingActivity<ActivityWordViewpageBinding>(), View.OnClickListener {
    /**
     * Created on first access through ViewModelFactory and scoped to this activity, so every
     * observer and click handler here works on the same view model.
     */
    val viewModel: WordSearchViewModel by lazy { ViewModelProvider(this, ViewModelFactory())[WordSearchViewModel::class.java] }

    /**
     * Set only in initView from the inflated menu stub, so any method that touches menu icons must
     * run after initView.
     */
    lateinit var wordMenuViewBinding: LayoutWordPageMenuBinding
    /**
     * Created in initData and null before that, so callers use safe calls and fall back, for
     * example to a page count of 0.
     */
    var pagerAdapter: WordPageAdapter? = null
    var isLocked = false
    /**
     * True only while the lifecycle is at least RESUMED.
     */
    val isPageResumed: Boolean
        get() = lifecycle.currentState.isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED)

    //Intent 数据
    var intentUwid: String? = null
    var intentWord: String? = null
    var intentSenseIndex: String? = null
    private var intentSource: String? = null
    var sourceDict: String? = null
    var sourceWord: String? = null

    //当前显示词条uwid 。
    var currentUwid: String? = null

    override fun getLayoutId(): Int = R.layout.activity_word_viewpage

    /**
     * The menu lives in a ViewStub that is inflated here; the two !! require that the stub is not
     * yet inflated and that its layout is a data-binding layout, otherwise initView throws.
     */
    override fun initView() {
        val view = binding.includeToolbarLayout.wordMenuViewStub.viewStub?.inflate()
        wordMenuViewBinding = DataBindingUtil.getBinding(view!!)!!

        // The showContent preference picks the icon: 0 shows the hide icon and 1 the display icon,
        // and any other value keeps the layout's default.
        if (showContent == 0) {
            wordMenuViewBinding.ivContentShow.setImageResource(R.drawable.ic_content_hide)
        } else if (showContent == 1) {
            wordMenuViewBinding.ivContentShow.setImageResource(R.drawable.ic_content_display)
        }
        binding.includeToolbarLayout.ivBack.setImageResource(R.drawable.ic_title_close)
        // The first tap only hides the guide overlay if it is showing, and a second tap closes the
        // page. onKeyDown handles the back key the same way.
        ViewHelper.setOnClick(binding.includeToolbarLayout.ivBack) {
            if (binding.llWordPageGuide.visibility == View.VISIBLE) {
                binding.llWordPageGuide.visibility = View.GONE
            } else {
                finish()
            }
        }
        wordMenuViewBinding.ivCollect.setOnClickListener(this)
        wordMenuViewBinding.ivContentShow.setOnClickListener(this)
        wordMenuViewBinding.ivPreWord.setOnClickListener(this)
        wordMenuViewBinding.ivNextWord.setOnClickListener(this)
        wordMenuViewBinding.ivWordShare.setOnClickListener(this)
        // Enabled here because the settings click disables the button while its dialog is open,
        // and the dialog's result enables it again.
        wordMenuViewBinding.ivWordSetting.isEnabled = true
        wordMenuViewBinding.ivWordSetting.setOnClickListener(this)
        wordMenuViewBinding.ivFullTextSearch.setOnClickListener(this)
        wordMenuViewBinding.ivInnerSearch.setOnClickListener {
        }
        wordMenuViewBinding.ivOriginBookSearch.setOnClickListener(this)
        // A tap on the guide closes it (with the toolbar mask) for good.
        binding.llWordPageGuide.setOnClickListener(WordPagesClickListener(this, 0))

        // After a purchase the current word's data is fetched again with the view model's gtype.
        // In both branches the toolbar is repainted unlocked.
        viewModel.purchaseLiveData.observe(this, Observer {
            val isPurchase = it as Boolean
            if (isPurchase) {
                viewModel.getWordWBI(currentUwid, viewModel.gtype)
                updateToolbarMenuStatus(false)
            } else {
                updateToolbarMenuStatus(false)
            }
        })

        // First repaint of the toolbar, taken from the theme preference.
        updateToolbarMenuStatus(false)
    }



    /**
     * The adapter is attached before the page callback is registered, so onPageSelected can always
     * read the adapter's uwid list. The intent is handled inside a launched coroutine.
     */
    override fun initData() {
        pagerAdapter = WordPageAdapter(this)
        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
        intent?.let {
            launch { handleIntentAsync(it, this@WordPagesActivity) }
        }

        // A favorite change elsewhere or a login can change whether the shown word counts as
        // collected, so both listeners only refresh the star.
        registerFavoriteChangeListener { _, _ -> updateCollectStatus() }
        registerUserLoginListener { updateCollectStatus() }

        // A wrap-mode change is pushed to every cached page. The cast assumes each cache value is
        // a WordPageFragment, and pages that are not cached are not notified.
        viewModel.wrapModeLiveData.observe(this, Observer {
            pagerAdapter?.fragmentCache?.let { cache ->
                for (value in cache.values) {
                    (value as WordPageFragment).notifySettingDone()
                }
            }
        })

        // 异步更新词条数据
        viewModel.userTokenLiveData.observe(this, Observer {
            //本地数据读取完成
            pagerAdapter?.let {adapter->
                adapter.fragmentCache?.get(currentUwid)?.let  {page->
                    (page as WordPageFragment).loadWordData()
                }
            }
            // Share is enabled only once the word data has arrived. It is enabled before
            // updateToolbarMenuStatus runs because that method picks the share tint from
            // isEnabled.
            wordMenuViewBinding.ivWordShare.isEnabled = true
            updateToolbarMenuStatus(false)
        })
    }

    /**
     * Kept as a field so that onDestroy can unregister the same instance.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        // getOrNull gives null when the position is past the adapter's uwid list. currentUwid then
        // stays null, and the menu actions that need a uwid do nothing.
        override fun onPageSelected(position: Int) {
            // The shown page's uwid becomes the current one; the star and the previous/next
            // buttons follow it.
            currentUwid = pagerAdapter?.uwids?.getOrNull(position)
            updateCollectStatus()
            updatePreOrNextStatus2()
        }
    }

    /**
     * 隐藏或者显示Menu View栏
     * @param visible true: 显示
     */
    fun setMenuVisible(visible: Boolean) {
        // GONE rather than INVISIBLE, so the hidden menu takes no space. Any later
        // updateToolbarMenuStatus call shows it again.
        wordMenuViewBinding.wordPageMenu.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * 按主题更新状态栏颜色
     * @param visible true: 使用半透明颜色
     */
    fun updateStatusBarColor(visible: Boolean) {
        // A wordThemeZici of 0 selects the default colours and any other value the green ones. For
        // example, visible=true with theme 1 gives color_toolbar_wordpage_green_half.
        val color = if (visible) {
            if (wordThemeZici == 0) R.color.color_toolbar_wordpage_half else R.color.color_toolbar_wordpage_green_half
        } else {
            if (wordThemeZici == 0) R.color.color_toolbar_wordpage else R.color.color_toolbar_wordpage_green
        }
        StatusBarHelper.setStatusBarColor(this, ContextCompat.getColor(this, color))
    }

    /**
     * 根据UI状态更新菜单状态栏
     * @param isLock : true 全文检索按钮和内容显隐按钮不可用
     * 按主题更新收藏按钮图标，上下切换按钮颜色，返回按钮图标颜色，主题底色，状态栏颜色
     */
    fun updateToolbarMenuStatus(isLock: Boolean) {
        WelderexLogApi.error(logTag, "updateToolbarMenuStatus() isLock=$isLock")
        // All three colours follow the same rule: theme 0 uses the style_0 resources and any other
        // theme the style_1 ones. Disabled icons use jumpDefaultColor.
        val menuColor = ContextCompat.getColor(this, if (wordThemeZici == 0) R.color.toolbar_icon_color_style_0 else R.color.toolbar_icon_color_style_1)
        val jumpDefaultColor = ContextCompat.getColor(this, if (wordThemeZici == 0) R.color.english_font_color_title_theme_grey_icon_disable else R.color.english_font_color_title_theme_green_icon_disable)
        val toolbarColor = ContextCompat.getColor(this, if (wordThemeZici == 0) R.color.toolbar_background_style_0 else R.color.toolbar_background_style_1)
        WelderexAppUiApi.setTint(binding.includeToolbarLayout.ivBack, menuColor)
        WelderexAppUiApi.setTint(wordMenuViewBinding.ivOriginBookSearch, menuColor)

        WelderexLogApi.error(logTag, "updateToolbarMenuStatus() wordThemeZici=$wordThemeZici")

        binding.includeToolbarLayout.toolBar.setBackgroundColor(toolbarColor)
        //更新状态栏颜色
        if (Build.VERSION.SDK_INT > 21) StatusBarHelper.setStatusBarColor(this, toolbarColor)
        // Always shown here, which undoes an earlier setMenuVisible(false).
        wordMenuViewBinding.wordPageMenu.visibility = View.VISIBLE
        // isLock=true disables only full-text search and the content toggle. The other buttons
        // keep their state.
        wordMenuViewBinding.ivFullTextSearch.isEnabled = !isLock
        wordMenuViewBinding.ivContentShow.isEnabled = !isLock
        // These two calls repaint the star and the previous/next arrows themselves, so this method
        // does not tint them.
        updateCollectStatus()
        updatePreOrNextStatus2()

        // Each tint reads the button's enabled state, so that state must be set before this point.
        // Share's state is set only by the data-ready paths.
        WelderexAppUiApi.setTint(wordMenuViewBinding.ivWordShare, if (wordMenuViewBinding.ivWordShare.isEnabled) menuColor else jumpDefaultColor)
        WelderexAppUiApi.setTint(wordMenuViewBinding.ivFullTextSearch, if (wordMenuViewBinding.ivFullTextSearch.isEnabled) menuColor else jumpDefaultColor)
        WelderexAppUiApi.setTint(wordMenuViewBinding.ivContentShow, if (wordMenuViewBinding.ivContentShow.isEnabled) menuColor else jumpDefaultColor)
        // Settings always gets the normal colour, even while the button is disabled during its
        // dialog.
        WelderexAppUiApi.setTint(wordMenuViewBinding.ivWordSetting, menuColor)

    }

    /**
     * 更新收藏图标
     */
    fun updateCollectStatus() {
        // Always enabled; the click handler does its own checks for a uwid and for login.
        wordMenuViewBinding.ivCollect.isEnabled = true
        // For a merged entry the shown fragment's own currentUwid is used, because the page may be
        // showing a sub-word. If that fragment is not cached the uwid becomes null. onClick
        // resolves the uwid the same way.
        val uwid = if (DictApi.mergedWordInterceptor(currentUwid)) {
            (pagerAdapter?.fragmentCache?.get(currentUwid) as WordPageFragment?)?.currentUwid
        } else {
            currentUwid
        }
        val isCollected = FavoriteRepository.isWordCollected(uwid)
        wordMenuViewBinding.ivCollect.setImageResource(if (isCollected) R.drawable.ic_star_selected else R.drawable.ic_star_unselected)

        // A collected word gets the collect colour whatever the theme. Otherwise the icon takes
        // the theme's normal menu colour.
        WelderexAppUiApi.setTint(wordMenuViewBinding.ivCollect, ContextCompat.getColor(this, if (isCollected) R.color.font_color_collect else {
            if (wordThemeZici==0)R.color.toolbar_icon_color_style_0 else R.color.toolbar_icon_color_style_1
        }))
    }

    /**
     * 更新上一个和下一个菜单项状态
     */
    fun updatePreOrNextStatus2() {
        WelderexLogApi.error(logTag, "updatePreOrNextStatus()")
        // Falls back to 0 pages when there is no adapter, which disables both arrows.
        val count = pagerAdapter?.itemCount ?: 0
        if (count < 2) {
            wordMenuViewBinding.ivPreWord.isEnabled = false
            wordMenuViewBinding.ivNextWord.isEnabled = false
        } else {
            // With 3 pages, item 0 gives previous off and next on, and item 2 gives previous on
            // and next off.
            wordMenuViewBinding.ivPreWord.isEnabled = binding.viewPager.currentItem > 0
            wordMenuViewBinding.ivNextWord.isEnabled = binding.viewPager.currentItem != count - 1
        }

        val menuColor = ContextCompat.getColor(this, if (wordThemeZici == 0) R.color.toolbar_icon_color_style_0 else R.color.toolbar_icon_color_style_1)
        // The disabled arrows use their own toolbar_jump resources, not the disabled colour used
        // in updateToolbarMenuStatus.
        val jumpDefaultColor = ContextCompat.getColor(this, if (wordThemeZici == 0) R.color.toolbar_jump_icon_default_style_0 else R.color.toolbar_jump_icon_default_style_1)

        WelderexAppUiApi.setTint(wordMenuViewBinding.ivPreWord, if (wordMenuViewBinding.ivPreWord.isEnabled) menuColor else jumpDefaultColor)
        WelderexAppUiApi.setTint(wordMenuViewBinding.ivNextWord, if (wordMenuViewBinding.ivNextWord.isEnabled) menuColor else jumpDefaultColor)
    }

    companion object {
        /** The page's preference-backed (delegated) properties, in the order they are declared. */
        @JvmField
        val propertyDelegates: Array<KProperty<*>> = arrayOf(
            WordPagesActivity::crossSearchHasAuthAlert, WordPagesActivity::wordThemeZici, WordPagesActivity::showContent,
            WordPagesActivity::showImageGuidePage, WordPagesActivity::showImageGuideEnglishPage
        )

        /**
         * 词条数据加载完成后的UI更新
         */
        fun onWordDataReady(activity:WordPagesActivity) {
            // Only the fragment for currentUwid reloads its data, and other cached pages are left
            // as they are. The steps match the userTokenLiveData observer in initData.
            activity.pagerAdapter?.let {adapter->
                adapter.fragmentCache?.let  {cache->
                    (cache.get(activity.currentUwid) as WordPageFragment?)?.let {fragment->
                        fragment.loadWordData()
                    }
                }
            }
            // Share is enabled before the repaint for the same tint reason as in the observer.
            activity.wordMenuViewBinding.ivWordShare.isEnabled = true
            activity.updateToolbarMenuStatus(false)
        }
    }

    /**
     * Each of these properties reads and writes its preference key through
     * SharedPreferenceDelegate, using the given default when the key is unset. wordThemeZici is
     * read again on every repaint.
     */
    var crossSearchHasAuthAlert by SharedPreferenceDelegate("146", 0)
    var wordThemeZici by SharedPreferenceDelegate("043_01", 0)
    /**
     * Toggled between 1 and 0 by the content-show button, with a default of 1.
     */
    private var showContent by SharedPreferenceDelegate("053", 1)

    private var showImageGuidePage by SharedPreferenceDelegate("033_1", false)
    private var showImageGuideEnglishPage by SharedPreferenceDelegate("033_2", true)

    /** The word page guide's show-once flag; closing the guide (WordPagesClickListener kind 0) clears it. */
    fun setGuideVisible(visible: Boolean) {
        // Writes only the preference and does not change llWordPageGuide's visibility.
        showImageGuidePage = visible
    }

    override fun getStatisticLabel() = "app_44"

    /**
     * 按 uwid 查询并显示词条
     */
    fun searchByUwid(uwid: String?) {
        // A null uwid is ignored.
        if (uwid == null) return
        launch {
            // If no word is found for the uwid, the coroutine ends and the pager is left
            // unchanged.
            val word = viewModel.getDictWordByUwid(uwid) ?: return@launch
            pagerAdapter?.updateList(word)
            // Moves to the word's index in the new list, or 0 when there is no adapter. A changed
            // index fires onPageSelected, which updates currentUwid and the menu.
            binding.viewPager.setCurrentItem(pagerAdapter?.wordIndexInList ?: 0)
        }
    }

    /**
     * The purchase page; while purchases are closed (key "150") the close-buy notice instead, as
     * the mine tab's showPurchasePage does.
     */
    fun showPurchase() {
        // A local delegated property, so the preference is read fresh on every call.
        val closeBuy: Boolean by SharedPreferenceDelegate("150", false)
        if (closeBuy) {
            WelderexAppUiApi.showNativeCommonDialog(this, "", getString(R.string.prompt_close_buy_update_hint), getString(R.string.i_know), { })
        } else {
            startActivity(Intent(this, ProductPurchaseActivity::class.java))
        }
    }

    /** The JS bridge moves the pager to another word: same as a lookup by uwid. */
    fun switchToWord(uwid: String?) = searchByUwid(uwid)

    /**
     * Back consumes the event only to hide a visible guide. Otherwise the default handling
     * applies.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.llWordPageGuide.visibility == View.VISIBLE) {
                binding.llWordPageGuide.visibility = View.GONE
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 按偏移量切换词条
     */
    private fun switchWordByOffset(offset: Int) {
        WelderexLogApi.error(logTag, "swipWordHistory() offset=$offset")
        val count = pagerAdapter?.itemCount ?: 0
        //至少需要两条才能切换
        if (count < 2) return
        // The offset is -1 for previous and +1 for next, so from item 2 the previous button asks
        // for item 1. updatePreOrNextStatus2 disables the button at each end.
        var index = binding.viewPager.currentItem + offset
        if (index >= 0 || index < count) {
            binding.viewPager.setCurrentItem(index)
        }
    }

    /** The intent's word (from any entry, with the auto-search extras) is handled by handleWordPagesIntent. */
    private fun handleIntentAsync(intent: Intent, activity: Activity) {
        handleWordPagesIntent(intent)
    }

    /**
     * A new intent reuses this activity and its pager and is handled the same way as in initData.
     * A null intent is ignored.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        //刷新一下界面
        intent ?: return
        launch { handleIntentAsync(intent, this@WordPagesActivity) }
    }


    /**
     * Dispatches by view id. The back button and the inner-search button have their own listeners
     * and never reach this method.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_collect -> {
                // Without a current uwid the star does nothing.
                if (currentUwid.isNullOrEmpty()) return
                // Without login nothing is collected. A two-button dialog offers to start the
                // login instead.
                if (!WelderexAppAccountApi.isLogin()) {
                    AppDialogs.showCommonDialogResDual(currentActivity, null, R.string.add_collection_after_sign_on,
                        R.string.sign_on_now, null) { WelderexAppAccountApi.startLogin(this) }
                    return
                }

                // Resolves the uwid for merged entries the same way updateCollectStatus does, so
                // the star and the stored favorite refer to the same word.
                val uwid = if (DictApi.mergedWordInterceptor(currentUwid)) {
                    (pagerAdapter?.fragmentCache?.get(currentUwid) as WordPageFragment?)?.currentUwid
                } else {
                    currentUwid
                }

                val isCollected = FavoriteRepository.isWordCollected(uwid)
                // fid starts at 7 and becomes 1 when StringChecker.isCharacter is false for the
                // uwid, with null checked as an empty string.
                var fid = 7
                if (!StringChecker.isCharacter(uwid?: "")) fid = 1
                // An uncollected word is added straight to its folder only when ensureDefaultFid
                // returns something other than 99999. In every other case, including
                // already-collected words, the collection dialog opens.
                val validFid = FavoriteRepository.ensureDefaultFid(fid)
                //没有收藏直接收藏单词，加入到默认目录下
                if (!isCollected && validFid != 99999) {
                    // The state is read again after the add, so ReadGoalRepository gets the stored
                    // result rather than an assumed one.
                    FavoriteRepository.addCollectionWord(fid, validFid, uwid)
                    val isFavorite = FavoriteRepository.isWordCollected(uwid)
                    ReadGoalRepository.onFavoriteChanged(fid, isFavorite)
                    updateCollectStatus()
                } else {
                    //显示单词收藏对话窗口
                    AppDialogs.showAddCollection(currentActivity, fid, uwid)?.apply {
                        // The state is read again on dismiss because the dialog can add or remove
                        // the word.
                        dismissCallback = {
                            ReadGoalRepository.onFavoriteChanged(fid, FavoriteRepository.isWordCollected(uwid))
                            updateCollectStatus()
                        }
                    }
                }

            }
            R.id.iv_pre_word -> switchWordByOffset(-1)

            R.id.iv_next_word -> switchWordByOffset(1)

            R.id.iv_origin_book_search -> {
                // With gtype 21003 the page comes from the dictionary entry under key "21003",
                // looked up by this activity's currentUwid. Otherwise both the key and the uwid
                // come from the view model.
                if (viewModel.gtype == 21003) {
                    //在原书对应页面查看
                    val uwid = currentUwid
                    val curPage =  viewModel.getDictWordByUwid(uwid)?.dictionary?.get("21003")?.page ?: 0
                    // A missing page or page 0 opens nothing. The label below is still recorded.
                    if (curPage > 0) {
                        startActivity(Intent(this, NativeBookActivity::class.java).apply {
                            // The book activity is started with FLAG_ACTIVITY_NEW_TASK.
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            putExtra("extra_data_page", curPage)
                            putExtra("extra_data_uwid", uwid)
                        })
                    }
                    val ioRepo = IoRepoHolder.getIoRepo()
                    ioRepo.addPrefixedLabel(uwid ?: "", "app_27_") //查看原书
                } else {
                    //在原书对应页面查看
                    val uwid = viewModel.currentUwid
                    // sourceLive must hold a String or null, otherwise the cast throws.
                    val source = viewModel.sourceLive.value as String?
                    val curPage =  viewModel.getDictWordByUwid(uwid)?.dictionary?.get(source)?.page ?: 0
                    if (curPage > 0) {
                        startActivity(Intent(this, NativeBookActivity::class.java).apply {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            putExtra("extra_data_page", curPage)
                            putExtra("extra_data_uwid", uwid)
                            putExtra("extra_data_source", source)
                        })
                    }
                    val ioRepo = IoRepoHolder.getIoRepo()
                    ioRepo.addPrefixedLabel(uwid ?: "", "app_27_") //查看原书
                }

            }

            // Asks the shown page's JS interface to show its mask. Nothing happens if that page is
            // not cached.
            R.id.iv_full_text_search -> {
                (pagerAdapter?.fragmentCache?.get(currentUwid) as WordPageFragment?)?.apply {
                    jsInterface?.brigeShowMask()
                }
            }
            // Toggles the preference between 1 and 0, swaps the icon to match, then refreshes
            // every cached page.
            R.id.iv_content_show -> {
                if (showContent == 1) {
                    showContent = 0
                    wordMenuViewBinding.ivContentShow.setImageResource(R.drawable.ic_content_hide)
                    refreshPageFragments()
                } else {
                    showContent = 1
                    wordMenuViewBinding.ivContentShow.setImageResource(R.drawable.ic_content_display)
                    refreshPageFragments()
                }
            }

            // Runs only when the shown page is cached. Inside apply, this is the fragment, so
            // activity below is the fragment's host.
            R.id.iv_word_share -> {
                (pagerAdapter?.fragmentCache?.get(currentUwid) as WordPageFragment?)?.apply page@{
                    // This return leaves onClick as a whole, not just the apply block.
                    if (currentUwid.isNullOrEmpty()) return
                    (this.binding as FragmentWordPageBinding).swipeTarget.removeAllViews()
                    val activity = activity
                    val queryWord = currentUwid!!
                    val historyUwid = currentUwid
                    // 查询该词条在历史记录中的 dtype
                    var mHistoryDtype: String? = null
                    // The entry's dtype is looked up in table_history for the logged-in uid and
                    // this uwid, and the first row is used. Query errors are logged and the share
                    // goes on with a null dtype, and the cursor is closed in finally in every
                    // case.
                    if (!historyUwid.isNullOrEmpty()) {
                        val uid = WelderexAppAccountApi.getCurrentLoginUserUid()
                        var cursor: Cursor? = null
                        try {
                            ApplicationHolder.getApplication()
                            val database = DatabaseHelper.getDatabase(false)
                            cursor = database?.rawQuery(
                                "select dtype from table_history where uid=? and uwid=?;",
                                arrayOf(uid, historyUwid)
                            )
                            if (WelderexAppDBApi.isCursorNotEmpty(cursor)) {
                                cursor!!.moveToFirst()
                                mHistoryDtype = cursor.getString(0)
                            }
                        } catch (e: Exception) {
                            WelderexLogApi.exception(SearchHistoryDao.getTag(), e)
                        } finally {
                            WelderexAppDBApi.closeCursor(cursor)
                        }
                    }
                    // The dialog needs the host's fragment manager, so it is shown only while the
                    // fragment is attached.
                    if (activity!=null) {
                        DialogShareContent().apply {
                            shareTitle = "1"
                            webData = ShareWebData(7, queryWord, mHistoryDtype)
                            show(activity.supportFragmentManager, "DialogShareContent")
                            // The page's swipeTarget views are removed above, so once the share
                            // dialog reports a result its web view is put back and the page reloaded.
                            onResultListener = { PageShareViewUpdate(this@page)(); this@page.loadWordData() }
                        }
                    }
                }
            }
            R.id.iv_word_setting -> {
                // Disabled so a second tap cannot open another dialog before the first returns its
                // result.
                wordMenuViewBinding.ivWordSetting.isEnabled = false
                val source =  viewModel.sourceLive.value as String?
                AppDialogs.showWordDetailSetting(currentActivity, source)?.apply {
                    // The result re-enables the button, repaints the toolbar for a possibly
                    // changed theme and refreshes every cached page.
                    onResultListener = {
                        wordMenuViewBinding.ivWordSetting.isEnabled = true
                        updateToolbarMenuStatus(false)
                        refreshPageFragments()
                    }
                }
            }
        }
    }

    /**
     * Only pages held in fragmentCache get notifySettingDone and refreshIndicatorColor. The cast
     * assumes every value is a WordPageFragment.
     */
    fun refreshPageFragments() {
        pagerAdapter?.fragmentCache?.let {
            for (value in it.values) {
                val fragment = value as WordPageFragment
                fragment.notifySettingDone()
                fragment.refreshIndicatorColor()
            }
        }
    }

    override fun onDestroy() {
        // Unregisters the same callback instance registered in initData and clears the uwid queue
        // before the base class is destroyed.
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        WelderexAppResApi.setUwidQueue(null)
        super.onDestroy()
    }
}
