/*
 * Runs a book's index drawer: a title picked by the book source, a tab row, a directory child
 * fragment, and a panel that offers, tracks and reports an offline package download.
 * loadFragmentData reads package rows from a local SQLite table and keeps the first image package
 * fitting the current book source, showing the download prompt unless that lexicon is installed.
 * createObserver takes the package list from the shared view model, stops if the package is
 * already on disk, and otherwise starts a direct CDN download. Progress arrives both through the
 * registration made in initView and through the DownloadListener callbacks, and both write into
 * the same panel views. packageInfo is shared state, and the install callbacks record whichever
 * package set it last.
 */
package cn.telleto.android.digitize.module.nativebook.ui

import android.database.Cursor
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import cn.telleto.android.digitize.app.BaseApplication
import cn.telleto.android.digitize.databinding.FragmentBookDirectoryBinding
import cn.telleto.android.digitize.module.base.BaseDownloadViewModel
import cn.telleto.android.digitize.module.base.BaseViewBindingFragment
import cn.telleto.android.digitize.module.nativebook.repo.NativeBookSource
import cn.telleto.android.digitize.module.nativebook.vm.NativeBookViewModel
import cn.telleto.android.digitize.pojo.OffLinePackageInfo
import cn.telleto.android.digitize.repo.database.impl.DaoOfflinePackageInfoImplHolder
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.google.android.material.tabs.TabLayout
import com.welderex.framework.api.WelderexAppDBApi
import com.welderex.framework.api.WelderexAppLexiconApi
import com.welderex.framework.api.WelderexAppRequestApi
import com.welderex.framework.api.WelderexAppStringApi
import com.welderex.framework.base.AppBaseFragment
import com.welderex.log.api.WelderexLogApi
import welderex.hub.AppContextHolder
import welderex.hub.BaseDownloadViewModelFactory
import welderex.hub.BookIndexClickListener
import welderex.hub.DatabaseProvider
import welderex.hub.DownloadListener
import welderex.hub.FileUtils
import welderex.hub.IndexTabListener
import welderex.hub.ObserverAdapter
import welderex.hub.OfflinePackageHelper
import welderex.hub.StringFormat
import welderex.hub.ConcatUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.sqlite.database.sqlite.SQLiteDatabase
import java.io.File

class NativeBookIndexFragment: BaseViewBindingFragment<FragmentBookDirectoryBinding>() ,
    DownloadListener {

    /**
     * Scoped to the activity, so the book source and the package list are shared with the activity
     * and its other fragments.
     */
    val nativeBookViewModel: NativeBookViewModel by lazy {
        val activity = requireActivity()
        ViewModelProvider(activity)[NativeBookViewModel::class.java]
    }

    /**
     * Scoped to this fragment and built by BaseDownloadViewModelFactory, so each fragment instance
     * gets its own download view model.
     */
    val downloadViewModel: BaseDownloadViewModel by lazy {
        val factory = BaseDownloadViewModelFactory()
        ViewModelProvider(this, factory)[BaseDownloadViewModel::class.java]
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_book_directory
    }

    override fun initView() {
        // 注册下载监听器
        WelderexAppRequestApi.registerDownloadProgressUpdate(url = packageInfo?.durl, onProgress = { url, progress ->
            // 处理下载进度更新
            activity?.runOnUiThread {
                // Progress is posted to the UI thread before any view is touched; if the fragment
                // has no activity, the update is dropped.
                onDownloadProgress(progress, url)
            }

        }, onInstall = { url ->
            // 安装回调
            runBlocking{

                // runBlocking holds the thread that calls onInstall until the install on the IO
                // dispatcher has finished, so the caller gets the result back synchronously.
                val installResult = withContext(Dispatchers.IO) {
                    // 此时下载已完成，在后台线程执行安装
                    BaseDownloadViewModel.installAdgzAfterDownload(url)
                }
                // 切换回主线程更新UI
                activity?.runOnUiThread {
                    // Both branches record the package state; only the failure branch passes an
                    // error message.
                    if (installResult) {
                        onInstallSuccess(url)
                    } else {
                        onInstallFailed(url, getString(R.string.ciku_install_fail))
                    }
                }
                // As the last expression of runBlocking, this Boolean becomes the value the
                // onInstall lambda returns to the registrant.
                installResult
            }

        })

        // Routes the view model's download callbacks to the overrides below, in addition to the
        // listener passed to startCdnDirectDownload.
        downloadViewModel.downloadListener = this

        // Only BOOK_XDHYCD gets its own title; every other source falls through to the xhzd title.
        when (nativeBookViewModel.bookSource) {
            NativeBookSource.BOOK_XDHYCD -> {
                binding.tvIndexTitle.text = getString(R.string.app_book_name_xdhycd)
            }
            else ->{
                binding.tvIndexTitle.text = getString(R.string.app_book_name_xhzd)
            }
        }

        // The same listener type serves both panels, told apart by the second argument: 0 for the
        // prompt panel, 1 for the progress panel.
        binding.llDownloadShow.setOnClickListener(BookIndexClickListener(this,0))

        binding.llDownloadProgress.setOnClickListener(BookIndexClickListener(this,1))


        binding.tabLayout.addOnTabSelectedListener(IndexTabListener(this))

        // A bookmark row (NativeBookMarkFragment) posts its 1-based page: the book turns to it, as a directory row does.
        childFragmentManager.setFragmentResultListener(NativeBookEvent.MENU_MARK_PAGE_CHANGED_ACTION_KEY, this) { _, result ->
            val bookActivity = requireActivity() as NativeBookActivity
            // Turns the 1-based page into the 0-based index jumpToPage takes, e.g. nextItem 5
            // jumps to index 4; if no book fragment is attached, nothing jumps but the drawer
            // still closes.
            bookActivity.fragment?.jumpToPage(result.getInt("nextItem") - 1)
            bookActivity.toggleDrawer(false)
        }

    }

    /**
     * Set by loadFragmentData from the local table and by the observer from the CDN list; read by
     * the size label, by the install callbacks and, for its durl, by initView.
     */
    var packageInfo : OffLinePackageInfo?=null
    override fun loadFragmentData() {

        binding.tabLayout.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )

        binding.tabLayout.tabMode = TabLayout.MODE_FIXED

        // The lambda runs only when directoryFragment is null, so repeated loads reuse the same
        // child instead of building a new one.
        directoryFragment?: { directoryFragment = NativeBookDirectoryFragment().apply {
            arguments = Bundle()
        } }.invoke()

        directoryFragment?.let {

            AppBaseFragment.switchChildFragment(this, R.id.container,it)
        }


        // 读取本地离线包记录
        val dbList: MutableList<OffLinePackageInfo> = mutableListOf()
        // Locks on the shared dao object so this read does not interleave with other code that
        // synchronizes on it.
        synchronized(DaoOfflinePackageInfoImplHolder.dao) {
            AppContextHolder.prepare()
            val database: SQLiteDatabase? = DatabaseProvider.getDatabase(true)
            var cursor: Cursor? = null
            try {
                // With no database, no query runs and cursor stays null; the loop below runs only
                // if isCursorNotEmpty accepts the cursor.
                if (database != null) {
                    cursor = database.rawQuery("select * from table_offline_package_info;", arrayOf<String>())
                }
                if (WelderexAppDBApi.isCursorNotEmpty(cursor)) {
                    cursor!!.moveToFirst()
                    while (!cursor.isAfterLast) {
                        val info = OffLinePackageInfo()
                        // Any exception thrown while reading rows ends the loop; rows already
                        // added stay in dbList and are still matched below.
                        info.id = cursor.getString(cursor.getColumnIndex("id"))
                        info.packagename = cursor.getString(cursor.getColumnIndex("packagename"))
                        info.word = cursor.getString(cursor.getColumnIndex("word"))
                        info.summary = cursor.getString(cursor.getColumnIndex("summary"))
                        info.v = cursor.getString(cursor.getColumnIndex("ver"))
                        info.size = cursor.getString(cursor.getColumnIndex("size"))
                        dbList.add(info)
                        cursor.moveToNext()
                    }
                }
            } catch (e: Exception) {
                WelderexLogApi.exception(DaoOfflinePackageInfoImplHolder.tag.value, e)
            } finally {
                // Runs whether reading succeeded or threw, so the cursor is released in both
                // cases.
                WelderexAppDBApi.closeCursor(cursor)
            }
        }

        dbList?.forEach {

            // Case-sensitive checks: the name must contain ".image" and must not contain
            // "swg_xhzd_main"; a null packagename fails the first test and the row is skipped.
            if (it.packagename?.contains(".image",false) == true &&  !(it.packagename?.contains( "swg_xhzd_main",false) ?: false)) {


                // For BOOK_XHZD, names with "swg_xdhycd" are skipped; for BOOK_XDHYCD, names with
                // "swg_xhzd" are skipped. So under BOOK_XDHYCD, "swg_xhzd_a.image.adgz" is
                // rejected and "swg_xdhycd_a.image.adgz" is kept.
                if (!(nativeBookViewModel.bookSource == NativeBookSource.BOOK_XHZD && it.packagename?.contains( "swg_xdhycd",false) ?: false)) {
                    if (!(nativeBookViewModel.bookSource == NativeBookSource.BOOK_XDHYCD && it.packagename?.contains( "swg_xhzd",false) ?: false)) {

                        packageInfo = it
                        // ".adgz" is stripped before ".dgz", so "a.image.adgz" becomes "a.image";
                        // the other order would leave "a.image.a".
                        val bookName = it.packagename.toString().replace(".adgz", "")
                            .replace(".dgz", "")

                        if (WelderexAppLexiconApi.isLexiconHasInstall(bookName)) {

                            binding.llDownloadShow.visibility = View.GONE
                        } else {
                            // Resets the ring to zero, so the non-decreasing check in
                            // onDownloadProgress starts from 0.
                            binding.btnDownload.progress = 0f
                            //将字符串转换为html格式，然后事项换行
                            binding.tvOfflineDownloadProgress.setText(
                                WelderexAppStringApi.text2Html(
                                    getString(
                                        R.string.has_download_progress_show,
                                        "0%"
                                    )
                                )
                            )
                            // size is multiplied by 1024 before formatting, e.g. "2048" becomes
                            // 2097152 bytes; a null size shows as zero.
                            binding.tvOfflineSize.setText(
                                WelderexAppStringApi.text2Html(
                                    getString(
                                        R.string.paper_book_size, FileUtils.formatFileSize((packageInfo?.size?.toLong()?:0L)*1024)
                                    )
                                )
                            )
                            binding.llDownloadShow.visibility = View.VISIBLE
                        }
                        // Leaves loadFragmentData at the first matching row, so any later rows are
                        // ignored.
                        return
                    }
                }

            }

        }
    }



    @JvmField
    var directoryFragment: NativeBookDirectoryFragment?=null
    @JvmField
    var markFragment: NativeBookMarkFragment?=null

    override fun createObserver() {

        // 监听CDN包信息
        nativeBookViewModel.cikubaoPackages.observe(this,
                    ObserverAdapter(observer@{ packages ->
            if (!packages.isNullOrEmpty()) {
                // Needs an exact, case-sensitive match with the book source value plus
                // ".image.adgz"; only the first match is handled, because every path through it
                // returns from the observer.
                packages.forEach {
                    if (it.packagename ==  nativeBookViewModel.bookSource.value+".image.adgz") {

                        packageInfo = it

                        val bookName = it.packagename.toString()

                        // Names containing ".adgz" are looked for under data/, all others under
                        // cache/.
                        val bookDir = if (bookName.contains(
                                ".adgz",
                                false
                            )
                        ) {

                            File(
                                ConcatUtils.getAppDirPath(
                                    BaseApplication,
                                    "data/"
                                ),
                                bookName
                            )
                        } else {
                            File(
                                ConcatUtils.getAppDirPath(
                                    BaseApplication,
                                    "cache/"
                                ),
                                bookName
                            )
                        }

                        // Once the package file exists, both panels are hidden and no download
                        // starts.
                        if (FileUtils.isFileExists(bookDir.absolutePath)) {
                            binding.llDownloadShow.visibility = View.GONE
                            binding.llDownloadProgress.visibility = View.GONE
                            return@observer
                        }
                        //临时下载记录
                        val bookRecord = FileUtils.getDirPath(
                            context,
                            "download/"
                        ) + packageInfo?.packagename
                        //先判断下载记录是否存在
                        if (FileUtils.isFileExists(bookRecord)) {
                            //有下载记录
                            binding.llDownloadShow.visibility = View.GONE
                            // A download record only hides the panels; the code still falls
                            // through to startCdnDirectDownload below.
                            binding.llDownloadProgress.visibility = View.GONE
                        } else {
                            //没有下载记录
                            //设置下载大小
                            binding.btnDownload.progress = 0f
                            //将字符串转换为html格式，然后事项换行
                            binding.tvOfflineDownloadProgress.setText(
                                WelderexAppStringApi.text2Html(
                                    getString(
                                        R.string.has_download_progress_show,
                                        "0%"
                                    )
                                )
                            )
                            binding.tvOfflineSize.setText(
                                WelderexAppStringApi.text2Html(
                                    getString(
                                        R.string.paper_book_size, FileUtils.formatFileSize((packageInfo?.size?.toLong()?:0L)*1024)
                                    )
                                )
                            )
                        }


                        // Starts whether or not a download record was found; this fragment
                        // receives the callbacks and the word field is used as the message text.
                        downloadViewModel.startCdnDirectDownload(
                            requireContext(),
                            packageName = it.packagename.toString(),
                            dlurl = it.durl.toString(),
                            downloadListener = this,
                            serverTitle = getString(R.string.ciku_downing),
                            serverMessage = packageInfo?.word.orEmpty()
                        )
                        return@observer
                    }
                }
            } else {
                // 没有可用CDN包
                showToastRes(R.string.error_no_network)

                // A null or empty list shows a toast and hides the prompt; no download starts.
                binding.llDownloadShow.visibility = View.GONE
            }
        }))
    }



    override fun onDownloadProgress(progress: Int, packageName: String) {
        // While the fragment is not visible, nothing is updated, including the status icon.
        if (!isVisible) return
        //当前下载进度大于之前进度时才更新
        if (progress >= 0 && binding.btnDownload.progress <= progress) {
            binding.llDownloadShow.visibility = View.GONE
            binding.llDownloadProgress.visibility = View.VISIBLE
            //更新按钮进度
            binding.btnDownload.progress = progress.toFloat()
            // 更新文本进度
            val beforeString = getString(
                R.string.has_download_progress_show,
                StringFormat.join(progress, "%")
            )
            binding.tvOfflineDownloadProgress.setText(
                WelderexAppStringApi.text2Html(
                    beforeString
                )
            )
        }
        // Set even when the progress value itself was ignored.
        binding.ivStatus.setImageResource(R.drawable.ic_no_stroke_setup_pause) // 暂停
    }

    override fun onInstallSuccess(packageName: String) {
        // The package state is recorded before the visibility check, so it is recorded even when
        // the fragment is hidden.
        packageInfo?.let {
            // Records the package state using the package found in loadFragmentData or in the observer,
            // whichever set packageInfo last.
            OfflinePackageHelper.updatePackageState(packageInfo?.id.toString(),packageInfo?.packagename.toString())
        }
        if (!isVisible) return
        binding.llDownloadShow.visibility = View.GONE
        binding.llDownloadProgress.visibility = View.VISIBLE
        // The final state is both panels hidden.
        binding.llDownloadShow.visibility = View.GONE
        binding.llDownloadProgress.visibility = View.GONE

    }

    /**
     * Records the package state the same way as a success; unlike onInstallSuccess, it updates the
     * views without checking visibility.
     */
    override fun onInstallFailed(packageName: String, error: String) {
        packageInfo?.let {
            OfflinePackageHelper.updatePackageState(packageInfo?.id.toString(),packageInfo?.packagename.toString())
        }
        binding.llDownloadShow.visibility = View.GONE
        binding.llDownloadProgress.visibility = View.GONE
        binding.ivStatus.setImageResource(R.drawable.ic_no_stroke_setup_play) // 下载
    }

    /**
     * A pause keeps the progress panel shown and hides the prompt.
     */
    override fun onDownloadPaused(packageName: String) {
        binding.llDownloadShow.visibility = View.GONE
        binding.llDownloadProgress.visibility = View.VISIBLE
        binding.ivStatus.setImageResource(R.drawable.ic_no_stroke_setup_pause) // 暂停
    }



    /**
     * Applies the same non-decreasing progress rule as onDownloadProgress, but takes the status
     * icon from the caller and skips the visibility check.
     */
    fun updateProgressAndStatus(progress: Int, statusResourceId: Int) {
        // 更新进度
        if (progress >= 0 && binding.btnDownload.progress <= progress) {
            binding.llDownloadShow.visibility = View.GONE
            binding.llDownloadProgress.visibility = View.VISIBLE
            binding.btnDownload.progress = progress.toFloat()
            val beforeString = getString(
                R.string.has_download_progress_show,
                StringFormat.join(progress, "%")
            )
            binding.tvOfflineDownloadProgress.setText(
                WelderexAppStringApi.text2Html(
                    beforeString
                )
            )
        }
        // 更新状态
        binding.ivStatus.setImageResource(statusResourceId)
    }

    override fun onDestroyView() {
        // Undoes the registration from initView before the views are released, so later progress
        // and install calls no longer reach this fragment.
        WelderexAppRequestApi.unregisterDownloadProgressUpdate()
        super.onDestroyView()
    }


}
