/*
 * Shows the home tab's game books in a two-column grid and keeps each row's download state in step
 * with download events. Games load through the tab view model, and its games live data and the
 * component provider's selected items are both observed through FragmentObserver; row clicks go to
 * GamesItemClickListener and header clicks go to ViewClickHandler. Progress, completion, failure
 * and refresh events arrive with a file name or URL. Each is reduced to a stem, matched against
 * the view model's downloadIdMap keys to find an adapter position, and that row is then updated
 * and redrawn. onResume fills in the login header and registers the request API's progress and
 * install callbacks; onDestroyView unregisters them along with the download view model's listener.
 */
package cn.telleto.android.digitize.module.home.ui

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import cn.telleto.android.digitize.databinding.FragmentHomeTabGameBinding
import cn.telleto.android.digitize.module.base.BaseDownloadViewModel
import cn.telleto.android.digitize.module.base.BaseVmDbFragment
import cn.telleto.android.digitize.module.home.adapter.HomeGamesStudyViewAdapter
import cn.telleto.android.digitize.module.home.vm.HomeModelViewModel
import cn.telleto.android.digitize.module.home.vm.HomeMultiTabViewModel
import cn.telleto.android.digitize.module.home.vm.HomeViewModel
import cn.telleto.android.digitize.module.lesson.ui.StudyGameCenterActivity
import cn.telleto.android.digitize.pojo.StudyMaterialInfo
import cn.telleto.android.digitize.repo.database.impl.DaoUserTagImplHolder
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.framework.api.WelderexAppAccountApi
import com.welderex.framework.api.WelderexAppRequestApi
import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.log.api.WelderexLogApi
import welderex.hub.DownloadListener
import welderex.hub.DownloadStateListener
import welderex.hub.DownloadViewModelFactory
import welderex.hub.FragmentObserver
import welderex.hub.GamesSpanSizeLookup
import welderex.hub.IoRepoHolder
import welderex.hub.FileNameUtils
import welderex.hub.UsernameFormatter
import welderex.hub.ViewClickHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class HomeTabGamesFragment : BaseVmDbFragment<HomeMultiTabViewModel, FragmentHomeTabGameBinding>(),
    DownloadStateListener, DownloadListener {

    // The page is both the request API's download-state listener and the download view model's
    // download listener (its game rows start downloads with it): the events both name come here.
    override fun onDownloadProgress(progress: Int, name: String?) = updateProgress(progress, name)

    override fun refreshItem(name: String?) = refreshItemByUrl(name)

    /** The running load of the game books (FragmentObserver reloads when none is active). */
    @JvmField
    var loadJob: Job? = null
    /**
     * Created lazily because requireContext() throws before the fragment is attached.
     */
    val bookViewAdapter by lazy {
        HomeGamesStudyViewAdapter(
            requireContext(),
            R.layout.layout_home_game_header,
            R.layout.layout_study_home_game_item,
        )
    }
    /**
     * Scoped to the activity, so fragments of the same activity share this instance; it is passed
     * to loadGamesBookEntities.
     */
    val homeModelViewModel by lazy {
        ViewModelProvider(requireActivity()).get(HomeModelViewModel::class.java)
    }

    private val lessonViewModel by lazy {
        ViewModelProvider(requireActivity()).get(HomeViewModel::class.java)
    }

    /**
     * Scoped to this fragment and built by DownloadViewModelFactory; UpdateConfirmClickListener
     * reaches it through this property to start downloads.
     */
    val downloadViewModel by lazy {
        ViewModelProvider(
            this,
            DownloadViewModelFactory()
        ).get(BaseDownloadViewModel::class.java)
    }

    /**
     * One handler instance serves the username, login tip and avatar clicks set in initViews.
     */
    private val clickListener = ViewClickHandler(this, 21)
    private val itemClickListener = GamesItemClickListener(this)

    override fun getBindingLayoutId(): Int {
        return R.layout.fragment_home_tab_game
    }

    override fun afterInitViews() {
        // Both sources feed FragmentObserver instances bound to this fragment with different
        // indexes; if componentProvider is null, the second observation is skipped.
        mViewModel.games.observe(viewLifecycleOwner, FragmentObserver(this, 0))
        componentProvider?.selectedItems?.observe(viewLifecycleOwner,FragmentObserver(this,1))

    }

    override fun loadFragmentData() {
        // Each call replaces the stored job reference with the newly returned one.
        loadJob = mViewModel.loadGamesBookEntities(homeModelViewModel)
    }

    override fun initViews() {
        mDataBinding.username.setOnClickListener(clickListener)

        mDataBinding.llLoginTip.setOnClickListener(clickListener)
        mDataBinding.civHomeUserIcon.setOnClickListener(clickListener)
        bookViewAdapter.setItemClickListener(itemClickListener)
        mDataBinding.rvStudyHomeBookList.isNestedScrollingEnabled = false
        mDataBinding.rvStudyHomeBookList.run {
            layoutManager =
                GridLayoutManager(this@HomeTabGamesFragment.context, 2).apply {
                    // GamesSpanSizeLookup decides for each position how many of the 2 columns that
                    // item spans.
                    spanSizeLookup = GamesSpanSizeLookup(this@HomeTabGamesFragment)
                }
            adapter = bookViewAdapter
        }
        // Paired with the unregister call in onDestroyView, so the listener lives as long as the
        // view.
        downloadViewModel.registerDownloadListener2(context)
    }

    /**
     * Writes the progress into the matched row and redraws it; a null or empty code, an unmatched
     * stem and an out-of-range position all return without changes.
     */
    override fun updateProgress(progress: Int, code: String?) {
        if (code.isNullOrEmpty()) {
            return
        }
        // The lookup stem is the file name up to its first dot. For example, "g12.zip" and
        // "https://cdn.example.com/g12.zip" both give "g12".
        val key = if (code.contains(".")) {
            FileNameUtils.normalize(code).substringBefore(".")
        } else {
            code
        }
        // Matching is by substring: the first key that contains the stem wins, in the map's
        // iteration order.
        val keyNow = mViewModel.downloadIdMap.keys.filter { it.contains(key) }.firstOrNull()
        // When no key matched, keyNow is null, and this check returns unless the map holds a null
        // key.
        if (!mViewModel.downloadIdMap.containsKey(keyNow)) {
            return
        }
        val position = mViewModel.downloadIdMap[keyNow]
        val bookList = bookViewAdapter?.dataList
        if (position == null || position < 0) {
            return
        }
        // Guards against the adapter list differing from the positions stored in downloadIdMap;
        // for example, position 5 in a 3-row list is skipped.
        if (!bookList.isNullOrEmpty() && bookList.size > position) {
            bookList[position].progress = progress
            bookViewAdapter?.notifyItemChanged(position)
        }
    }

    /**
     * Uses the same stem lookup as updateProgress, but only redraws the row and leaves its data
     * unchanged.
     */
    override fun refreshItemByUrl(url: String?) {
        if (url.isNullOrEmpty()) {
            return
        }
        val code = if (url.contains(".")) {
            FileNameUtils.normalize(url).substringBefore(".")
        } else {
            url
        }
        val keyNow = mViewModel.downloadIdMap.keys.filter { it.contains(code) }.firstOrNull()
        if (!mViewModel.downloadIdMap.containsKey(keyNow)) {
            return
        }
        val bookList = bookViewAdapter?.dataList
        // A missing value becomes -1, so the single negative check below covers both cases.
        val position = mViewModel.downloadIdMap[keyNow] ?: -1
        if (position < 0) {
            return
        }
        if (!bookList.isNullOrEmpty() && bookList.size > position) {
            bookViewAdapter?.notifyItemChanged(position)
        }
    }

    /**
     * Marks the matched row as downloaded, redraws it and shows a completion toast; the toast
     * appears only when the row is found within range.
     */
    override fun onDownloadComplete(code: String?) {
        if (code.isNullOrEmpty()) {
            return
        }
        val key = if (code.contains(".")) {
            FileNameUtils.normalize(code).substringBefore(".")
        } else {
            code
        }
        val keyNow = mViewModel.downloadIdMap.keys.filter { it.contains(key) }.firstOrNull()
        if (!mViewModel.downloadIdMap.containsKey(keyNow)) {
            return
        }
        val bookList = bookViewAdapter?.dataList
        val position = mViewModel.downloadIdMap[keyNow] ?: -1
        if (position < 0) {
            return
        }
        if (!bookList.isNullOrEmpty() && bookList.size > position) {
            val bookInfo = bookList[position]
            bookInfo.hasDownload = true
            bookViewAdapter?.notifyItemChanged(position)
            // 简单的提示
            showToastText(getString(R.string.download_complete))
        }

    }


    override fun onDownloadFailed(code: String?, msg: String?) {
        // The message toast comes before any lookup, so it is shown even when code is null or
        // matches no row.
        showToastText(msg)
        if (code.isNullOrEmpty()) {
            return
        }
        val key = if (code.contains(".")) {
            FileNameUtils.normalize(code).substringBefore(".")
        } else {
            code
        }
        val keyNow = mViewModel.downloadIdMap.keys.filter { it.contains(key) }.firstOrNull()
        if (!mViewModel.downloadIdMap.containsKey(keyNow)) {
            return
        }
        val bookList = bookViewAdapter?.dataList
        val position = mViewModel.downloadIdMap[keyNow] ?: -1
        if (position < 0) {
            return
        }
        if (!bookList.isNullOrEmpty() && bookList.size > position) {
            // Writes progress -1 and clears hasDownload before redrawing the row.
            bookList[position].progress = -1
            bookList[position].hasDownload = false
            bookViewAdapter?.notifyItemChanged(position)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes both listeners set up for this view, so later download events no longer reach
        // this fragment through them.
        downloadViewModel.unregisterDownloadListener2(context)
        WelderexAppRequestApi.unregisterDownloadProgressUpdate()

    }


    override fun onPause() {
        super.onPause()
        bookViewAdapter?.setItemClickListener(itemClickListener)
    }

    override fun onResume() {
        super.onResume()
        val userInfo = WelderexAppAccountApi.getLoginUserInfo()
        val phone = userInfo?.auth
        // Logged in means a user record exists whose auth value is neither empty nor "-1".
        val isLogin = !(userInfo == null || phone.isNullOrEmpty() || phone == "-1")
        val userName = if (isLogin) {
            // The display name falls back from a non-blank name to the nickname and then to the
            // formatted username; for example, a name of "  " with an empty nickname gives
            // formatUserName(username).
            if (userInfo?.name?.trim().isNullOrEmpty() || userInfo == null) {
                if (userInfo?.nickname.isNullOrEmpty()) {
                    UsernameFormatter.formatUserName(userInfo?.username)
                } else {
                    userInfo?.nickname
                }
            } else {
                userInfo.name
            }
        } else {
            null
        }
        // Logged-out users pass a null URL to loadNetImage along with the icon_user_default
        // drawable.
        val userIcon =   if (isLogin) userInfo?.iconUrl else null
        mDataBinding.llLoginTip.visibility = if (isLogin) View.GONE else View.VISIBLE
        mDataBinding.username.visibility = if (isLogin) View.VISIBLE else View.GONE
        if (isLogin) {
            mDataBinding.username.text = userName ?: ""
        } else {
            mDataBinding.username.setText(R.string.sign_on_now)
        }
        WelderexAppUiApi.loadNetImage(
            mDataBinding.civHomeUserIcon,
            userIcon,
            R.drawable.icon_user_default,
            false,
            true,
            0,
            false
        )
        val bookList = bookViewAdapter?.dataList
        // Only the first item with bookType 6208 is touched; its showRedPoint is true while the
        // tag DAO has no tag for (23, 0, "0"), and the adapter is not notified here.
        val badgeInList = bookList?.find { it.bookType == 6208 }
        badgeInList?.showRedPoint =
            !DaoUserTagImplHolder.dao.hasTag(23, 0, "0")

        mViewModel.refreshGamesProgress()

        // Registered on every resume. The progress callback finds the row whose durl equals the
        // URL and switches to the UI thread, because updateProgress changes adapter items.
        WelderexAppRequestApi.registerDownloadProgressUpdate(
            callback = { url, progress ->
                val bookInfo = bookViewAdapter!!.dataList?.find {
                    it.durl == url
                }
                activity?.runOnUiThread {
                    // bookInfo?.id is null when no row has that URL, and updateProgress then
                    // returns at once.
                    updateProgress(progress, bookInfo?.id)
                }
            },
            installCallback = { url ->
                runBlocking {
                    val result = withContext(Dispatchers.IO) {
                        BaseDownloadViewModel.installAdgzAfterDownload(url)
                    }
                    val bookInfo = bookViewAdapter!!.dataList?.find { it.durl == url }
                    activity?.runOnUiThread {
                        // The install result picks the event: true reports completion, while false
                        // reports failure with the ciku_install_fail message.
                        if (result) {
                            onDownloadComplete(bookInfo?.id)
                        } else {
                            onDownloadFailed(
                                bookInfo?.id,
                                getString(R.string.ciku_install_fail)
                            )
                        }
                    }
                    WelderexLogApi.error(getLogTag(), "installAction:return True")
                    // 安装结果已交给界面回调处理，这里始终返回 true
                    return@runBlocking true
                }

            }
        )

    }


    /**
     * Adds a label built from dtype only when dtype is non-null, e.g. dtype 7 gives "app_404_7",
     * and then opens StudyGameCenterActivity with the item and its dtype as extras.
     */
    fun openGameCenter(item: StudyMaterialInfo) {
        item.dtype?.let {
            IoRepoHolder.getIoRepo().addLabel("app_404_$it")
        }
        val intent = Intent(
            requireContext(),
            StudyGameCenterActivity::class.java
        )
        intent.putExtra("extra_book_info", item)
        intent.putExtra("product_dtype", item.dtype)
        startActivity(intent)
    }


}
