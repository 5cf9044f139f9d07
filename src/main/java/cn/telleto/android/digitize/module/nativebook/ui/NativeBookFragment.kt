/*
 * Shows a dictionary's scanned pages in a horizontal pager and drives the bottom control bar: a
 * seek bar scaled to one first-letter range, a letter bar, a page-number input popup, a bookmark
 * toggle, back and forward buttons over a visit history, a page tip, and the first-run guides.
 * initViews sizes the pager from counts in the activity-wide view model, and the adapter reports
 * each selected page through pageSelectListener into updatePageHistory, which also stores the last
 * page in preferences. showQuickPreview loads the letter index and per-page data from the lexicon
 * dictionary off the main thread once, and the seek bar and restore task then read them. The
 * companion bookSource must be set before an instance is built, because the preference keys are
 * chosen when the fragment is constructed. onDestroyView cancels the timer, both jobs and the
 * pending handler callbacks.
 */
package cn.telleto.android.digitize.module.nativebook.ui

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.databinding.FragmentNativeBookBinding
import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.module.base.BaseViewBindingFragment
import cn.telleto.android.digitize.module.nativebook.repo.NativeBookSource
import cn.telleto.android.digitize.module.nativebook.vm.NativeBookViewModel
import cn.telleto.android.digitize.pojo.BookPageData
import cn.telleto.android.digitize.pojo.BookPageInsideData
import cn.telleto.android.digitize.pojo.BookPagePinYin
import cn.telleto.android.digitize.repo.system.ResourceBuilder
import cn.telleto.android.digitize.repo.system.SharedPreferenceDelegate
import cn.telleto.android.digitize.swg_xhzd_21003.R
import cn.telleto.android.digitize.utils.setThrottledClick
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppStringApi
import com.welderex.framework.repo.io.api.IoApi
import com.welderex.log.api.WelderexLogApi
import welderex.hub.AudioTimerTask
import welderex.hub.DatabaseProvider
import welderex.hub.BookmarkHelper
import welderex.hub.BookmarkTable
import welderex.hub.FocusListener
import welderex.hub.GuideView
import welderex.hub.InputPagePopup
import welderex.hub.NativeBookPagerAdapter
import welderex.hub.OnTouchingLetterChangedListener
import welderex.hub.TimerFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.apache.commons.lang3.StringUtils
import org.json.JSONObject
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Timer

/**
 * 纸书翻阅页
 */
class NativeBookFragment : BaseViewBindingFragment<FragmentNativeBookBinding>(), OnTouchingLetterChangedListener,
    SeekBar.OnSeekBarChangeListener, View.OnClickListener {

    /**
     * Scoped to the host activity, so this fragment, the page input popup and any other fragment
     * of the same activity share one instance and its page counts.
     */
    val viewModel by lazy {
        ViewModelProvider(requireActivity())[NativeBookViewModel::class.java]
    }

    /**
     * 纸书的uwid
     */
    var bookUwid: String? = null

    /**
     * 纸书页码
     */
    var initialPage: Int = 0

    /**
     * 总页码数
     */
    var totalPages: Int = 0

    /**
     * 纸书翻阅Adapter
     */
    var pagerAdapter: NativeBookPagerAdapter? = null

    /**
     * 页面信息
     */
    private var pageData: ArrayList<BookPageInsideData?> = ArrayList()

    /**
     * 页面是否处于前台
     */
    private var resumed = false

    override fun getLayoutId() = R.layout.fragment_native_book

    /**
     * arguments give a 1-based page, while the pager and lastHistory use 0-based indices. A
     * missing argument gives 0, so page becomes -1 and the stored last page is used. Page 1 also
     * gives 0 and takes the same fallback; page 12 opens index 11.
     */
    override fun loadFragmentData() {
        launch {
            var page = initialPage - 1
            if (page <= 0) {
                page = lastHistory
            }
            if (page >= 0) {
                jumpToPage(page)
            }
        }
    }

    /**
     * The pager size is the sum of three counts from the view model, plus 37 for every source
     * except BOOK_XDHYCD. With counts 10, 20 and 1000 that is 1030 for BOOK_XDHYCD and 1067
     * otherwise. The seek bar starts over the whole book; showQuickPreview later narrows it to one
     * letter's range.
     */
    override fun initViews() {
        // 总页码数
        totalPages = viewModel.dictCodeLength + viewModel.offlineLimit + viewModel.syncInterval +
                (if (viewModel.bookSource == NativeBookSource.BOOK_XDHYCD) 0 else 37)
        pagerAdapter = NativeBookPagerAdapter(totalPages, pageSelectListener, requireActivity())
        binding.viewPager.adapter = pagerAdapter

        // The task gets this fragment and runs every 1000 ms from the start. The timer is
        // cancelled in onDestroyView.
        audioTimer = TimerFactory.createTimer("audio_timer")
        audioTimer!!.scheduleAtFixedRate(AudioTimerTask(this@NativeBookFragment), 0, 1000)

        // Registered on every view creation and unregistered in onDestroyView, so callbacks never
        // pile up across view rebuilds.
        binding.viewPager.registerOnPageChangeCallback(pageChangeListener)
        binding.layoutContainerControl.seekBar.setOnSeekBarChangeListener(this)
        binding.layoutContainerControl.seekBar.max = totalPages
        binding.layoutContainerControl.letterBar.setOnTouchingLetterChangedListener(this)
        // The letter bar writes the letter being touched into tvLetter.
        binding.layoutContainerControl.letterBar.setTextView(binding.layoutContainerControl.tvLetter)
        binding.layoutContainerControl.pageTip.alpha = 0.9f
        binding.layoutContainerControl.containerControl.alpha = 0.9f

        // 设置标题
        binding.layoutLlHeader.textTitle.setText(
            if (bookSource == NativeBookSource.BOOK_XHZD)
                R.string.app_book_name_xhzd
            else
                R.string.app_book_name_xdhycd
        )

        // The page tip uses a bundled font loaded by its asset path.
        binding.layoutContainerControl.page.typeface =
            ResourceBuilder.loadTypeface("font_21136/hei.ttf")

        // 设置点击事件
        binding.layoutContainerControl.menu.setOnClickListener(this)
        // These views, together with menu and back, are handled by the when in onClick by view id.
        binding.layoutContainerControl.bookmark.setOnClickListener(this)
        binding.layoutContainerControl.progressBar.setOnClickListener(this)
        binding.layoutContainerControl.llPageNum.setOnClickListener(this)
        // The throttled click spaces out repeated taps. The actual move happens in
        // updatePageHistory after its 300 ms delay.
        binding.layoutContainerControl.ivLast.setThrottledClick {
            WelderexLogApi.uLog("纸书翻阅页上一页")
            // 只拥有当前页，则不回退
            if (pageHistory.size < 2) {
                return@setThrottledClick
            }
            // Steps one entry back in the history. The button is made unclickable at index 0 once
            // updatePageHistory has run.
            updatePageHistory(offset = -1)
        }
        binding.layoutContainerControl.ivNext.setThrottledClick {
            WelderexLogApi.uLog("纸书翻阅页下一页")
            // 只拥有当前页，则不前进
            if (pageHistory.size < 2) {
                return@setThrottledClick
            }
            updatePageHistory(offset = 1)
        }
        binding.layoutContainerControl.back.setOnClickListener(this)
    }

    override fun setupViews() {

    }

    /**
     * 跳转到
     */
    fun jumpToPage(page: Int) {
        // The index is 0-based and the jump is not animated. The registered page change callback
        // still fires for the new item.
        binding.viewPager.setCurrentItem(page, false)
    }

    /** 展示底部进度 */
    private var previewJob: Job? = null
    /**
     * With flag true, shows the bar and scales the seek bar to the current page's letter; with
     * false, hides it. A call made while an earlier run is still active is ignored, whatever its
     * flag.
     */
    fun showQuickPreview(flag: Boolean) {
        if (previewJob?.isActive == true) {
            return
        }
        previewJob = launch {
            if (flag) {
                // The dialog covers the first load, which reads the whole page set from the
                // dictionary; dismissActivityDialogs closes it after the IO block.
                showLoadingDialogWithMessage(getString(com.daldatia.saas.s2s.R.string.loading), true)
                withContext(Dispatchers.IO) {
                    // 初始化首字母索引
                    if (pinYinIndex.isEmpty()) {
                        try {
                            val pageIndex = markLocalDictLazy
                                ?.getText("xhbzw")
                            if (!pageIndex.isNullOrEmpty()) {
                                val jsonObj = JSONObject(pageIndex)
                                val index = jsonObj.keys()
                                while (index.hasNext()) {
                                    val key = index.next()
                                    val pageInfo = jsonObj.getString(key)
                                    pinYinIndex[key] = gsonLazy.fromJson(pageInfo, BookPagePinYin::class.java)
                                }
                            }
                        } catch (e: Exception) {
                            WelderexLogApi.exception(logTag, e)
                        }
                    }
                    // 字典页码缓存
                    if (pageData.isEmpty()) {
                        val offlineSize = viewModel.dictCodeLength + viewModel.offlineLimit +
                                viewModel.syncInterval
                        for (i in 0 until offlineSize) {
                            try {
                                val data = markLocalDictLazy
                                    ?.getText(
                                        getString(
                                            if (bookSource == NativeBookSource.BOOK_XHZD)
                                                R.string.book_page_key
                                            else
                                                R.string.book_page_xdhy_key,
                                            i + 1
                                        )
                                    )
                                pageData.add(gsonLazy.fromJson(data, BookPageInsideData::class.java))
                            } catch (e: Exception) {
                                // Adding null on failure keeps each list index equal to its pager
                                // index, so later lookups by currentItem still match.
                                pageData.add(null)
                                WelderexLogApi.exception(logTag, e)
                            }
                        }
                    }
                }

                dismissActivityDialogs()
            }

            if (flag) {
                binding.layoutContainerControl.llProgress.visibility = View.VISIBLE
                binding.layoutContainerControl.progressBar.setColorFilter(ContextCompat.getColor(requireContext(),
                    R.color.theme_color))

                // Reset first, so that a page without a letter, or one whose letter is missing
                // from the index, falls through to the "A" range below.
                currentLetterInfo = null
                // 按当前页所属首字母设置进度条
                if (pageData.isNotEmpty() && binding.viewPager.currentItem < pageData.size) {
                    val bookPageInsideData = pageData[binding.viewPager.currentItem]
                    val key = bookPageInsideData?.l
                    if (!key.isNullOrEmpty()) {
                        // 首字母索引
                        if (pinYinIndex.isNotEmpty()) {
                            currentLetterInfo = pinYinIndex[bookPageInsideData!!.l]
                            if (currentLetterInfo != null) {
                                // seekBar相对设置
                                binding.layoutContainerControl.seekBar.max = currentLetterInfo!!.e - currentLetterInfo!!.s
                                binding.layoutContainerControl.seekBar.progress = binding.viewPager.currentItem -
                                        currentLetterInfo!!.s + 1
                                binding.layoutContainerControl.letterBar.setChoiceLetter(bookPageInsideData.l)
                                binding.layoutContainerControl.tvLetter.text = bookPageInsideData.l
                            }
                        }
                    }
                }
                // Fallback: the "A" range with progress at its start. If "A" is also missing, the
                // seek bar keeps its earlier scale and currentLetterInfo stays null, so seek
                // events are ignored.
                if (currentLetterInfo == null) {
                    currentLetterInfo = pinYinIndex["A"]
                    if (currentLetterInfo != null) {
                        // seekBar相对设置
                        binding.layoutContainerControl.seekBar.max = currentLetterInfo!!.e - currentLetterInfo!!.s
                        binding.layoutContainerControl.seekBar.progress = 0
                        binding.layoutContainerControl.letterBar.setChoiceLetter("A")
                        binding.layoutContainerControl.tvLetter.text = "A"
                    }
                }
            } else {
                // Closing hides the bar and turns the toggle icon white again; the loaded index
                // and page data are kept for the next opening.
                binding.layoutContainerControl.llProgress.visibility = View.GONE
                binding.layoutContainerControl.progressBar.setColorFilter(ContextCompat.getColor(requireContext(),
                    R.color.base_white))
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.menu -> {
                // The drawer opens only when the host is NativeBookActivity; the bottom bar is
                // hidden either way.
                WelderexLogApi.uLog("纸书翻阅页打开目录")
                (activity as? NativeBookActivity)?.toggleDrawer(true)
                // 关闭底部进度
                showQuickPreview(false)
            }

            R.id.bookmark -> {
                WelderexLogApi.uLog("纸书翻阅页添加书签")
                // 请求中，所以交互返回
                if (bookmarkJob?.isActive == true) {
                    return
                }
                bookmarkJob = launch {
                    val isMarked = withContext(Dispatchers.IO) {
                        // Bookmarks are keyed by the 1-based page number and the view model's
                        // dictId. An existing bookmark has its row's state set to 3 for the
                        // current user, dictId and page; otherwise a new one is added. The write
                        // is synchronized on BookmarkTable and logs its own exceptions.
                        val page = binding.viewPager.currentItem + 1
                        if (BookmarkHelper.isBookmarked(page, viewModel.dictId)) {
                            // 已存在书签则更新其状态，否则添加书签
                            val dtype = viewModel.dictId
                            val currentLoginUserUid = WelderexAppAccountApi.getCurrentLoginUserUid()
                            synchronized(BookmarkTable) {
                                try {
                                    val database = DatabaseProvider.getDatabase(true)
                                    database?.execSQL(
                                        "update table_bookmark_info_muilt set state=? where uid=? and dtype=? and absno=?;",
                                        arrayOf<Any?>(3, currentLoginUserUid, dtype, page.toString())
                                    )
                                } catch (e: Exception) {
                                    WelderexLogApi.exception("ru", e)
                                }
                            }
                        } else {
                            BookmarkHelper.addBookmark(page, viewModel.dictId)
                        }

                        // The result is read back from the store rather than assumed, so the icon
                        // shows what the write actually left.
                        BookmarkHelper.isBookmarked(page, viewModel.dictId)
                    }
                    // A marked page shows the theme-colored delete icon; an unmarked page shows
                    // the white add icon, as in updateBookMarkStatus.
                    if (isMarked) {
                        binding.layoutContainerControl.bookmark.setColorFilter(ContextCompat.getColor(requireContext(),
                            R.color.theme_color))
                        binding.layoutContainerControl.bookmark.setImageResource(R.drawable.ic_bookmark_delete)
                    } else {
                        binding.layoutContainerControl.bookmark.setColorFilter(ContextCompat.getColor(requireContext(),
                            R.color.base_white))
                        binding.layoutContainerControl.bookmark.setImageResource(R.drawable.ic_bookmark_add)
                    }
                }
            }

            // This id comes from another R class; it opens the bar when it is hidden and closes it
            // otherwise.
            com.daldatia.saas.s2s.R.id.progress_bar -> {
                WelderexLogApi.uLog("纸书翻阅页打开底部进度")
                showQuickPreview(binding.layoutContainerControl.llProgress.visibility != View.VISIBLE)
            }

            R.id.ll_page_num -> {
                WelderexLogApi.uLog("纸书翻阅页打开页码输入")
                // The popup is built once and reused. Its callback gets a 1-based page and
                // converts it to a pager index.
                if (pageInputPopup == null) {
                    pageInputPopup = InputPagePopup(activity as BaseActivity, viewModel) {
                        binding.viewPager.setCurrentItem(it - 1, false)
                    }
                }
                val popup = pageInputPopup
                if (popup != null) {
                    val currentPage = binding.viewPager.currentItem + 1
                    val popupViewModel = popup.viewModel
                    val etInput = popup.pageInput
                    if (!popup.isShowing) {
                        popup.showAtLocation(binding.viewPager, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
                    }
                    etInput.setText("")
                    etInput.onFocusChangeListener = FocusListener(popup)
                    // 输入页码是否位于目录部分
                    popup.directoryMode = currentPage <= popupViewModel.dictCodeLength + popupViewModel.offlineLimit
                    popup.pageTypeGroup.check(if (popup.directoryMode) R.id.rb_directory else R.id.rb_body)
                    // Removing before adding keeps a single text listener on the input however
                    // often the popup is opened.
                    etInput.removeTextChangedListener(popup)
                    etInput.addTextChangedListener(popup)
                    etInput.requestFocus()
                }
                // Looked up once and cached; the dismiss listener below relies on it being set.
                if (inputMethodManager == null) {
                    inputMethodManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE)
                            as InputMethodManager
                }
                // Set on every open; it hides the keyboard using the popup's window token.
                pageInputPopup?.setOnDismissListener {
                    inputMethodManager!!.hideSoftInputFromWindow(pageInputPopup?.contentView?.windowToken, 0)
                }
                pageInputPopup?.contentView?.findViewById<EditText?>(R.id.et_input_page)
                    ?.let { editText ->
                        editText.postDelayed({
                            editText.requestFocus()
                            inputMethodManager?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
                        }, 100)
                    }
            }

            R.id.back -> {
                finishHostActivity()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments both fields keep their defaults, null and 0.
        arguments?.let {
            bookUwid = it.getString("extra_data_uwid")
            initialPage = it.getInt("extra_data_page")
        }
    }

    /**
     * Cleanup runs before super because it still uses binding. Removing all handler callbacks
     * drops a pending seekRestoreTask.
     */
    override fun onDestroyView() {
        if (audioTimer != null) {
            audioTimer?.cancel()
        }
        if (bookmarkJob != null) {
            bookmarkJob?.cancel()
        }
        if (previewJob != null) {
            previewJob?.cancel()
        }
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeListener)

        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    /**
     * Only user drags count, and only once a letter range is set. The pager index is progress + s
     * - 1. The first three pages and the last show only des. Pages without words show des followed
     * by the page value. Other pages show a formatted string built from pyS, pyE, page and the
     * words joined by spaces. A null entry hides the page text, and an index past pageData leaves
     * the tip unchanged.
     */
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (fromUser && currentLetterInfo != null) {
            // 微调当前页码
            var page = progress + currentLetterInfo!!.s - 1
            if (page < pageData.size) {
                val bookPageInsideData = pageData[page]
                bookPageInsideData?.let {
                    binding.layoutContainerControl.pageTip.visibility = View.VISIBLE
                    binding.layoutContainerControl.page.visibility = View.VISIBLE
                    if (page < 3 || page == totalPages - 1) {
                        binding.layoutContainerControl.page.text = bookPageInsideData.des
                    } else {
                        if (bookPageInsideData.words.isNullOrEmpty()) {
                            binding.layoutContainerControl.page.text = bookPageInsideData.des
                            binding.layoutContainerControl.page.append(bookPageInsideData.page)
                        } else {
                            binding.layoutContainerControl.page.text = WelderexAppStringApi.text2Html(
                                getString(
                                    R.string.page_tip_content,
                                    bookPageInsideData.pyS,
                                    bookPageInsideData.pyE,
                                    bookPageInsideData.page,
                                    StringUtils.join(bookPageInsideData.words?.toTypedArray(), " ")
                                )
                            )
                        }
                    }
                } ?: kotlin.run {
                    binding.layoutContainerControl.page.visibility = View.GONE
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        resumed = true
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    /**
     * On release the pager jumps to the chosen page. The tip is rebuilt 1500 ms later from the
     * page actually shown; earlier restores are removed first so only the last release counts.
     */
    override fun onStopTrackingTouch(seekBar: SeekBar) {
        if (currentLetterInfo != null) {
            jumpToPage(seekBar.progress + currentLetterInfo!!.s - 1)

            handler.removeCallbacks(seekRestoreTask)
            handler.postDelayed(seekRestoreTask, 1500)
        }
    }

    companion object {

        /**
         * Shared by all instances. It picks the title, the lexicon dictionary and the preference
         * keys, so it must be set before the fragment is constructed.
         */
        var bookSource: NativeBookSource = NativeBookSource.BOOK_XHZD

    }

    /** 音频读秒 */
    private var audioTimer: Timer? = null
    /** 书签状态更新 */
    var bookmarkJob: Job? = null

    /**
     * Shows on the bookmark button whether the page now on screen is bookmarked (checked off the
     * main thread, as the button's own handler does). The page change callback passes false: it
     * only refreshes the icon and never adds or removes a bookmark.
     */
    suspend fun updateBookMarkStatus(fromButton: Boolean) {
        val page = binding.viewPager.currentItem + 1
        val isMarked = withContext(Dispatchers.IO) { BookmarkHelper.isBookmarked(page, viewModel.dictId) }
        if (isMarked) {
            binding.layoutContainerControl.bookmark.setColorFilter(ContextCompat.getColor(requireContext(),
                R.color.theme_color))
            binding.layoutContainerControl.bookmark.setImageResource(R.drawable.ic_bookmark_delete)
        } else {
            binding.layoutContainerControl.bookmark.setColorFilter(ContextCompat.getColor(requireContext(),
                R.color.base_white))
            binding.layoutContainerControl.bookmark.setImageResource(R.drawable.ic_bookmark_add)
        }
    }
    /** handler处理 */
    private val handler = Handler()

    /** 标记Sqlite数据库 */
    private val markLocalDictLazy by lazy {
        // Resolved on first use from the companion bookSource. Callers use safe calls, so a null
        // dictionary leaves the letter index empty.
        NativeBookViewModel.getLexiconDict(bookSource) }

    /** 重置页码提示 */
    private val seekRestoreTask = Runnable {
        // Applies the same tip rules as onProgressChanged to the current item. getOrNull returns
        // null past the end of pageData, and the page text is then hidden.
        pageData.getOrNull(binding.viewPager.currentItem).run {
            if (this != null) {
                binding.layoutContainerControl.pageTip.visibility = View.VISIBLE
                binding.layoutContainerControl.page.visibility = View.VISIBLE
                if (binding.viewPager.currentItem < 3 ||
                    binding.viewPager.currentItem == totalPages - 1) {
                    binding.layoutContainerControl.page.text = des
                } else {
                    if (words.isNullOrEmpty()) {
                        binding.layoutContainerControl.page.text = des
                        binding.layoutContainerControl.page.append(page)
                    } else {
                        binding.layoutContainerControl.page.text = WelderexAppStringApi.text2Html(
                            getString(
                                R.string.page_tip_content,
                                pyS,
                                pyE,
                                this.page,
                                StringUtils.join(words?.toTypedArray(), " ")
                            )
                        )
                    }
                }
            } else {
                binding.layoutContainerControl.page.visibility = View.GONE
            }
        }
    }

    /** 当前首字母的页码范围 */
    private var currentLetterInfo: BookPagePinYin? = null
    /** 近期浏览的下一页 上一页记录 */
    private var pageHistory = mutableListOf<Int>()
    /**
     * -1 means no page has been recorded yet.
     */
    private var historyIndex = -1; /* 记录当前页数所处pageHistory位置 */
    /**
     * A page visit first records lastHistory. A page already in the history only moves the index
     * to it. A new page above the last entry drops everything after the current index before it is
     * added. Example: [5, 9, 12] at index 0, visiting 20 gives [5, 20] at index 1. A new page
     * below the last entry is added without trimming, so [5, 9, 12] at index 0 plus 3 gives [5, 9,
     * 12, 3] at index 3.
     */
    fun updatePageHistory(page: Int? = null, offset: Int? = null) {
        launch {
            withContext(Dispatchers.Main) {
                // History is updated on the main thread after 300 ms. The button states below are
                // applied back on the launching scope.
                delay(300)
                if (page != null) {
                    // 记录最新阅读页码
                    lastHistory = page
                    if (pageHistory.contains(page)) {
                        historyIndex = pageHistory.indexOf(page)
                    } else {
                        // 上一页下一页中，添加新页，清除current之后的页码记录
                        if (pageHistory.size > 0 && page > pageHistory[pageHistory.size - 1]) {
                            // Keeps the entries up to and including the current one, so the
                            // forward part of the history is discarded.
                            pageHistory = pageHistory.subList(0, historyIndex + 1)
                        }
                        pageHistory.add(page)
                        historyIndex = pageHistory.size - 1
                    }
                }
            }

            // The offset is not bounds-checked here; it relies on the buttons being disabled at
            // either end of the history. A negative stored page is never jumped to.
            if (offset != null) {
                historyIndex += offset
                if (historyIndex >= 0 && pageHistory[historyIndex] >= 0) {
                    jumpToPage(pageHistory[historyIndex])
                }
            }

            // With fewer than two entries there is nowhere to go, so both buttons are grayed and
            // made unclickable.
            if (pageHistory.size < 2) {
                binding.layoutContainerControl.ivLast.setClickable(false)
                binding.layoutContainerControl.ivLast.setColorFilter(ContextCompat.getColor(requireContext(),
                    R.color.base_gray))
                binding.layoutContainerControl.ivNext.setClickable(false)
                binding.layoutContainerControl.ivNext.setColorFilter(ContextCompat.getColor(requireContext(),
                    R.color.base_gray))
                return@launch
            }
            // 当前展示页为历史记录首页
            if (historyIndex == 0) {
                binding.layoutContainerControl.ivLast.setClickable(false)
                binding.layoutContainerControl.ivLast.setColorFilter(ContextCompat.getColor(requireContext(),
                    R.color.base_gray))
            } else {
                binding.layoutContainerControl.ivLast.setClickable(true)
                binding.layoutContainerControl.ivLast.setColorFilter(ContextCompat.getColor(requireContext(),
                    R.color.base_white))
            }
            // 当前展示页为历史记录末页，则不可前进
            if (historyIndex == pageHistory.size - 1) {
                binding.layoutContainerControl.ivNext.setClickable(false)
                binding.layoutContainerControl.ivNext.setColorFilter(ContextCompat.getColor(requireContext(),
                    R.color.base_gray))
            } else {
                binding.layoutContainerControl.ivNext.setClickable(true)
                binding.layoutContainerControl.ivNext.setColorFilter(ContextCompat.getColor(requireContext(),
                    R.color.base_white))
            }
        }
    }

    // 最新阅读页码
    private var lastHistory: Int by SharedPreferenceDelegate(
        when (bookSource) {
            // Stores the 0-based pager index of the last visited page. The key follows bookSource
            // when the fragment is built, and the default 0 opens the first page.
            NativeBookSource.BOOK_XHZD -> "welderex29"
            NativeBookSource.BOOK_XDHYCD -> "welderex34"
        }, 0
    )
    // 是否展示引导页
    var guideShow: Boolean by SharedPreferenceDelegate(
        when (bookSource) {
            // Set to true by showFirstGuide before its first step is shown.
            NativeBookSource.BOOK_XHZD -> "welderex25"
            NativeBookSource.BOOK_XDHYCD -> "welderex30"
        }, false
    )
    // 是否展示正文提示
    var bodyShow: Boolean by SharedPreferenceDelegate(
        when (bookSource) {
            NativeBookSource.BOOK_XHZD -> "welderex26"
            NativeBookSource.BOOK_XDHYCD -> "welderex31"
        }, false
    )
    // 是否展示目录提示
    var directoryShow: Boolean by SharedPreferenceDelegate(
        when (bookSource) {
            NativeBookSource.BOOK_XHZD -> "welderex27"
            NativeBookSource.BOOK_XDHYCD -> "welderex32"
        }, false
    )
    // 是否展示放大提示
    var zoomShow: Boolean by SharedPreferenceDelegate(
        when (bookSource) {
            // Checked and set by showZoomGuide, so the finger guide appears at most once per book
            // source.
            NativeBookSource.BOOK_XHZD -> "welderex28"
            NativeBookSource.BOOK_XDHYCD -> "welderex33"
        }, false
    )
    // 页码输入
    var pageInputPopup: InputPagePopup? = null
    /**
     * Exposed as a plain field to Java callers, with no getter or setter.
     */
    @JvmField
    var inputMethodManager: InputMethodManager? = null

    /** 获取首字母索引(首字母PageInfo) */
    private val pinYinIndex = LinkedHashMap<String, BookPagePinYin>()
    /**
     * A single Gson instance from IoApi, shared by the letter index and page data parsing.
     */
    private val gsonLazy by lazy { IoApi.gson() }

    // 字典页选择
    val pageSelectListener = object : NativeBookPagerAdapter.OnPageSelectListener {
        // Every page selection from the adapter goes into the visit history and the stored last
        // page.
        override fun onSelect(sisterPage: Int) {
            updatePageHistory(page = sisterPage)
        }

        override fun getFragment(): Fragment = this@NativeBookFragment

        /** A page reports its data (position is 1-based); the tip shows it when it is the page on screen. */
        override fun onPageLoaded(pageData: BookPageInsideData?, position: Int) {
            // The view check covers pages that report after this view is gone. The 1-based
            // position is compared with the 0-based current item, so position 8 matches item 7.
            if (view == null || position - 1 != binding.viewPager.currentItem) return
            showPageTip(binding.viewPager.currentItem, pageData)
        }

        /** A tap on the magnifier opens the word it shows (the box's tag is the page entry). */
        override fun onMagnifierClick() {
            // The pages live in the activity's fragment manager; only the page on screen is resumed.
            val page = parentFragmentManager.fragments.filterIsInstance<NativeBookPageFragment>()
                .firstOrNull { it.isResumed && it.view != null }
            // Returns when no page is resumed or its magnifier tag is not a BookPageData; an empty
            // uwid opens nothing.
            val data = page?.binding?.layoutLlMagnifier?.llMagnifier?.tag as? BookPageData ?: return
            if (!data.uwid.isNullOrEmpty()) openWordPages(data.uwid)
        }

        /** While the magnifier follows the finger, the pager does not turn pages. */
        override fun setMagnifierEnabled(enabled: Boolean) {
            if (view != null) binding.viewPager.isUserInputEnabled = enabled
        }

        /** While the magnifier shows, the look-up controls of the bottom bar (directory, letters, page input) are off. */
        override fun setLexiconEnabled(enabled: Boolean) {
            if (view == null) return
            binding.layoutContainerControl.menu.isEnabled = enabled
            binding.layoutContainerControl.progressBar.isEnabled = enabled
            binding.layoutContainerControl.llPageNum.isEnabled = enabled
            binding.layoutContainerControl.letterBar.isEnabled = enabled
        }
    }

    /** The page tip for pager item [index]: as seekRestoreTask, from the page's own data. */
    private fun showPageTip(index: Int, data: BookPageInsideData?) {
        if (data == null) return
        binding.layoutContainerControl.pageTip.visibility = View.VISIBLE
        binding.layoutContainerControl.page.visibility = View.VISIBLE
        // Index 2 or the last page shows des alone. A middle page without words shows des and then
        // the page value. Any other page gets the formatted text.
        if (index < 3 || index == totalPages - 1 || data.words.isNullOrEmpty()) {
            binding.layoutContainerControl.page.text = data.des
            if (index >= 3 && index != totalPages - 1) binding.layoutContainerControl.page.append(data.page)
        } else {
            binding.layoutContainerControl.page.text = WelderexAppStringApi.text2Html(
                getString(R.string.page_tip_content, data.pyS, data.pyE, data.page,
                    StringUtils.join(data.words?.toTypedArray(), " "))
            )
        }
    }

    /**
     * The first visit's tutorial: marked shown at once, then the slide guide, and after it the
     * directory, bookmark and page-turn guides one after another.
     */
    fun showFirstGuide(activity: FragmentActivity) {
        // Marked before any step is shown, so a guide closed early or cut short by the activity
        // finishing still counts as shown.
        guideShow = true
        val steps = listOf(R.drawable.tutorial_slide, R.drawable.tutorial_directory,
            R.drawable.tutorial_bookmark, R.drawable.tutorial_pageturn)
        // Each step shows the next one when it is dismissed. The chain ends after the fourth
        // image, or as soon as the activity is finishing.
        fun showStep(i: Int) {
            if (i >= steps.size || activity.isFinishing) return
            val guide = GuideView.with(activity)
            guide.setImage(steps[i])
            guide.prepare()
            guide.onDismissed = { showStep(i + 1) }
            guide.show()
        }
        showStep(0)
    }

    /** After the index page's guide: the zoom (finger) guide follows once. */
    fun onIndexGuideDismissed(activity: FragmentActivity) = showZoomGuide(activity)

    /** After the content page's guide: the zoom (finger) guide follows once. */
    fun onFontGuideDismissed(activity: FragmentActivity) = showZoomGuide(activity)

    private fun showZoomGuide(activity: FragmentActivity) {
        // Both guide-dismiss callbacks end up here, and the preference makes the finger guide
        // appear only once in total.
        if (zoomShow || activity.isFinishing) return
        zoomShow = true
        val guide = GuideView.with(activity)
        guide.setImage(R.drawable.ic_finger)
        guide.prepare()
        guide.show()
    }

    /**
     * Built when the fragment is constructed, so the same instance is registered in initViews and
     * unregistered in onDestroyView.
     */
    private val pageChangeListener = NativeBookPageChangeCallback(this)

}
