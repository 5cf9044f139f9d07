/*
 * Shows the list of offline lexicon packages and lets the user start, pause, resume, upgrade and
 * cancel their downloads. requestCikuListData fetches the list off the main thread.
 * convertPackages turns it into row models with a numeric status and fills urlIndexMap. Progress
 * and install callbacks arrive keyed by download URL, so each one finds its row through
 * urlIndexMap, changes its status and refreshes only that row. onClick branches on the clicked
 * row's status, and the progress listener registered in initView is removed in onDestroy.
 */
package cn.telleto.android.digitize.module.set.ui

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import cn.telleto.android.digitize.databinding.ActivityOfflineDownloadBinding
import cn.telleto.android.digitize.module.base.BaseDownloadViewModel
import cn.telleto.android.digitize.module.base.BaseViewBindingActivity
import cn.telleto.android.digitize.module.set.adapter.OfflineCikuListAdapter
import cn.telleto.android.digitize.pojo.CikuBaoBean
import cn.telleto.android.digitize.pojo.CikuPackageInfo
import cn.telleto.android.digitize.pojo.OffLineCiku
import cn.telleto.android.digitize.pojo.OffLinePackageInfo
import cn.telleto.android.digitize.repo.download.api.DownloadApi
import cn.telleto.android.digitize.repo.network.NetworkRequests
import cn.telleto.android.digitize.swg_xhzd_21003.R

import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.api.WelderexAppLexiconApi
import com.welderex.framework.api.WelderexAppRequestApi
import com.welderex.log.api.WelderexLogApi

import welderex.hub.AppDialogs
import welderex.hub.DownloadJob
import welderex.hub.DownloadListener
import welderex.hub.FileUtils
import welderex.hub.InstallRecords

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * 离线辞库界面
 *
 */
class OffLineCikuDownLoadActivity : BaseViewBindingActivity<ActivityOfflineDownloadBinding>(),
    DownloadListener, View.OnClickListener {

    /**
     * Last package list received from the server, kept so the data-sync listener can rebuild the
     * rows without a new request; null until the first request returns.
     */
    var packages: List<OffLinePackageInfo>? = null

    /**
     * Fetched on first use; supplies appAuthentication for the authorization checks and starts the
     * CDN downloads.
     */
    val _viewModel: BaseDownloadViewModel by lazy {
        getViewModel(BaseDownloadViewModel::class.java)
    }

    /**
     * Row models from the last convertPackages call; onClick indexes into this list with the
     * position read from the clicked view's tag, so it has to match what the adapter was given.
     */
    var items = ArrayList<CikuPackageInfo>()

    // download url -> position in the list
    val urlIndexMap = LinkedHashMap<String, Int>()

    /**
     * Starts with an empty list and shows nothing until setNewData; it is handed this activity,
     * which is both a DownloadListener and the View.OnClickListener for row clicks.
     */
    val _adapter: OfflineCikuListAdapter by lazy {
        OfflineCikuListAdapter(ArrayList(), this, this)
    }

    override fun initData() {
        requestCikuListData()
    }

    override fun getLayoutId() = R.layout.activity_offline_download

    override fun initView() {
        binding.layoutRefreshData.setOnClickListener { requestCikuListData() }
        binding.rvOfflineDownload.apply {
            layoutManager = LinearLayoutManager(this@OffLineCikuDownLoadActivity)
            isNestedScrollingEnabled = false
            adapter = _adapter
        }

        // After a common data sync the rows are rebuilt from the cached packages, so installed and
        // upgrade states are worked out again; this happens only for an authorized user with a
        // loaded list, and isSuccess is not looked at.
        registerCommonDataSyncListener { isSuccess ->
            if (_viewModel.appAuthentication?.isAuthorize() == true) {
                if (!packages.isNullOrEmpty()) {
                    showContent(true)
                    items = convertPackages(packages!!)
                    _adapter.setNewData(items)
                }
            }

        }

        binding.includeToolbarLayout.ivBack.setOnClickListener { finish() }
        binding.includeToolbarLayout.tvToolbarTitle.text = getString(R.string.ciku_title)

        // 注册下载进度监听
        WelderexAppRequestApi.registerDownloadProgressUpdate(callback = { downUrl, progress ->
            runOnUiThread {
                // Progress is posted to the UI thread because updateProgress touches the adapter
                // and its views.
                updateProgress(progress, downUrl)
            }
        },
            installAction = { downUrl ->
                runBlocking {
                    // runBlocking holds the thread that calls installAction until the install on
                    // the IO dispatcher has finished, so the result is known before the row update
                    // is posted to the UI thread.
                    val result = withContext(Dispatchers.IO) {
                        BaseDownloadViewModel.installAdgzAfterDownload(downUrl)
                    }
                    runOnUiThread {
                        if (result) {
                            onInstallSuccess(downUrl)
                        } else {
                            onInstallFailed(downUrl, getString(R.string.ciku_install_fail))
                        }
                    }
                    WelderexLogApi.error(BaseDownloadViewModel.TAG, "installAction:return True")
                    // The action returns true whether the install worked or not; a failure only
                    // shows up through onInstallFailed.
                    true
                }
            })
    }

    /**
     * Null or empty URLs and URLs not in the current list are ignored. Every progress tick also
     * sets status 1, and the "progress" payload lets the adapter tell this update apart from a
     * full rebind.
     */
    override fun updateProgress(progress: Int, url: String?) {
        if (!url.isNullOrEmpty()) {
            val map = urlIndexMap
            if (map.containsKey(url)) {
                val index = map[url]
                if (index != null && index >= 0) {
                    val item = _adapter.getItem(index)
                    if (item != null) {
                        item.status = 1
                        item.progress = progress
                        // info.size is in KB, so this is the downloaded part in bytes: size "2048"
                        // at progress 50 gives 2048 * 50 * 1024 / 100 = 1048576. Multiplying
                        // before dividing keeps small percentages from rounding to zero, and Long
                        // keeps the product from overflowing. A null or empty size, which the list
                        // leaves without a total, leaves the name null, which the row shows as "0KB".
                        item.progressName = if (item.info.size.isNullOrEmpty()) null else FileUtils.formatFileSize(item.info.size!!.toLong() * progress * 1024 / 100)
                        _adapter.notifyItemChanged(index, "progress")
                    }
                }
            }
        }
    }

    /**
     * Clears and refills urlIndexMap on each call, so the returned list must be the one handed to
     * the adapter, or later callbacks would update the wrong rows.
     */
    fun convertPackages(list: List<OffLinePackageInfo>): ArrayList<CikuPackageInfo> {
        val map = urlIndexMap
        map.clear()
        val result = ArrayList<CikuPackageInfo>()
        // Declared outside the loop, so a name with none of the three markers keeps the previous
        // package's type, or 0 if it comes first.
        var type = 0
        for (index in list.indices) {
            val info = list[index]
            // The checks run in this order, so a name containing both ".image" and ".adgz" gets
            // type 4.
            if (info.packagename?.contains(".image") == true) {
                type = 4
            } else if (info.packagename?.contains(".adgz") == true) {
                type = 2
            } else if (info.packagename?.contains(".audio") == true) {
                type = 3
            }
            val cikuInfo = CikuPackageInfo(info)
            cikuInfo.type = type
            // The install lookup uses the name with ".adgz" and then ".dgz" removed, so "abc.adgz"
            // is looked up as "abc"; a null name is looked up as "null".
            cikuInfo.hasInstall = WelderexAppLexiconApi.isLexiconHasInstall(
                info.packagename.toString().replace(".adgz", "").replace(".dgz", "")
            )
            // A package that is not installed gets 1 if a download for the same name and type is
            // already running and 0 otherwise; an installed one starts at 4.
            if (!cikuInfo.hasInstall) {
                if (BaseDownloadViewModel.isDownloading(cikuInfo.info.packagename, type)) {
                    cikuInfo.status = 1
                } else {
                    cikuInfo.status = 0
                }
            } else {
                cikuInfo.status = 4
                val installedVersion = InstallRecords.getInstalledVersion(info.id.toString(), info.packagename.toString())
                // Status goes to 5 only when both versions are known and the server version
                // compares higher than the installed one; the package with id
                // "binding.swg_xhzd.svg.adgz" at version "1.0.4" is never marked as an upgrade.
                if (!info.v.isNullOrEmpty() && !installedVersion.isNullOrEmpty()
                    && (!info.id.equals("binding.swg_xhzd.svg.adgz", false) || !info.v.equals("1.0.4", false))
                ) {
                    if (WelderexAppEnvApi.compareVersion(info.v!!, installedVersion) > 0) {
                        cikuInfo.status = 5
                    }
                }
            }
            if (!info.size.isNullOrEmpty()) {
                // The size is in KB, so "300" is formatted from 307200 bytes; a null or empty size
                // leaves totalSize unset.
                cikuInfo.totalSize = FileUtils.formatFileSize(info.size!!.toLong() * 1024)
            }
            result.add(cikuInfo)
            // Keyed by download URL: a null durl is stored under "null", and when two packages
            // share a URL only the later index is kept.
            map[info.durl.toString()] = index
        }
        return result
    }

    /**
     * Only true when the view model has an authentication object and that object reports the user
     * as authorized.
     */
    fun isAuthorized(): Boolean {
        val appAuthentication = _viewModel.appAuthentication
        return appAuthentication != null && appAuthentication.isAuthorize()
    }

    /**
     * Marks the row as downloading and rebinds it fully; unknown, null or empty URLs change
     * nothing.
     */
    override fun onDownloadStart(url: String?) {
        if (!url.isNullOrEmpty()) {
            val map = urlIndexMap
            if (map.containsKey(url)) {
                val index = map[url]!!
                if (index >= 0) {
                    val item = _adapter.getItem(index)
                    if (item != null) {
                        item.status = 1
                        _adapter.notifyItemChanged(index)
                    }
                }
            }
        }
    }

    /**
     * The loading spinner is hidden in both cases; on failure the refresh layout, which retries
     * the request when tapped, takes the list's place.
     */
    fun showContent(success: Boolean) {
        binding.rlLoadingProgress.visibility = View.GONE
        if (success) {
            binding.layoutRefreshData.visibility = View.GONE
            binding.rvOfflineDownload.visibility = View.VISIBLE
            return
        }
        binding.layoutRefreshData.visibility = View.VISIBLE
        binding.rvOfflineDownload.visibility = View.GONE
    }

    /**
     * Without a network the retry view and an error dialog are shown and no request is made.
     */
    fun requestCikuListData() {
        if (!WelderexAppRequestApi.isNetworkAvailable(this)) {
            showContent(false)
            AppDialogs.showNetworkError(this)
            return
        }
        launch {
            // The request runs on the IO dispatcher. A result that is not a CikuBaoBean becomes
            // null, and a null or empty package list shows the retry view.
            val cikubaoResult = withContext(Dispatchers.IO) {
                NetworkRequests.requestCikuBao() as? CikuBaoBean
            }
            packages = cikubaoResult?.packages
            if (!packages.isNullOrEmpty()) {
                showContent(true)
                items = convertPackages(packages!!)
                _adapter.setNewData(items)
            } else {
                showContent(false)
            }
        }
    }

    /**
     * Marks the row installed (4) and saves the install to InstallRecords, which convertPackages
     * reads back to decide whether an upgrade is offered.
     */
    override fun onInstallSuccess(url: String?) {
        if (!url.isNullOrEmpty()) {
            val map = urlIndexMap
            if (map.containsKey(url)) {
                val index = map[url]!!
                if (index >= 0) {
                    val item = _adapter.getItem(index)
                    if (item != null) {
                        item.status = 4
                        _adapter.notifyItemChanged(index)
                        InstallRecords.saveInstalled(item.info.id.toString(), item.info.packagename.toString())
                    }
                }
            }
        }
    }

    /**
     * Sets status 2, the same code used for a paused row, so the next tap on the row starts the
     * download again.
     */
    override fun onInstallFailed(url: String?, message: String?) {
        if (!url.isNullOrEmpty()) {
            val map = urlIndexMap
            if (map.containsKey(url)) {
                val index = map[url]
                if (index != null && index >= 0) {
                    val item = _adapter.getItem(index)
                    if (item != null) {
                        item.status = 2
                        _adapter.notifyItemChanged(index)
                    }
                }
            }
        }
    }

    /**
     * The position comes from the view's tag and picks the row model out of items; the status
     * decides what a tap on the download area does, and status 4 does nothing.
     */
    override fun onClick(v: View?) {
        val position = v!!.tag as Int
        val info = items[position]
        when (v.id) {
            R.id.package_download_layout -> {
                when (info.status) {
                    0 -> {
                        // The download is logged only when the package has both a name and a
                        // version.
                        if (!info.info.packagename.isNullOrEmpty() && !info.info.v.isNullOrEmpty()) {
                            WelderexLogApi.uLog("\u79bb\u7ebf\u5305\u4e0b\u8f7d\u9875\u5f00\u59cb\u4e0b\u8f7d:${info.info.packagename}${info.info.v}")
                        }

                        // Unauthorized users get the purchase dialog and no download starts.
                        if (isAuthorized()) {
                            _viewModel.startCdnDirectDownload(this,info.info.packagename.toString(),info.info.durl.toString(),this,getString(R.string.ciku_downing),info.info?.word.toString())
                        } else {
                            AppDialogs.showPurchase(this, 141)
                            return
                        }
                    }
                    1 -> {
                        if (!info.info.packagename.isNullOrEmpty() && !info.info.v.isNullOrEmpty()) {
                            WelderexLogApi.uLog("\u79bb\u7ebf\u5305\u4e0b\u8f7d\u9875\u6682\u505c:${info.info.packagename}${info.info.v}")
                            // 点击暂停下载
                        }
                        // Pausing cancels the request by URL and shows the row as status 2.
                        WelderexAppRequestApi.cancleDownload(info.info.durl.toString())
                        info.status = 2
                        _adapter.notifyItemChanged(position)
                    }
                    2 -> {
                        if (!info.info.packagename.isNullOrEmpty() && !info.info.v.isNullOrEmpty()) {
                            WelderexLogApi.uLog("\u79bb\u7ebf\u5305\u4e0b\u8f7d\u9875\u5f00\u59cb\u4e0b\u8f7d:${info.info.packagename}${info.info.v}")
                        }

                        if (isAuthorized()) {
                            _viewModel.startCdnDirectDownload(this,info.info.packagename.toString(),info.info.durl.toString(),this,getString(R.string.ciku_downing),info.info?.word.toString())
                            // 继续下载
                            if (_viewModel.isJobActive(info.info.packagename.toString())) {
                                info.status = 6
                            }
                            _adapter.notifyItemChanged(position)
                        } else {
                            AppDialogs.showPurchase(this, 141)
                            return
                        }
                    }

                    // Status 6 is paused the same way as status 1.
                    6 -> {
                        if (!info.info.packagename.isNullOrEmpty() && !info.info.v.isNullOrEmpty()) {
                            WelderexLogApi.uLog("\u79bb\u7ebf\u5305\u4e0b\u8f7d\u9875\u6682\u505c:${info.info.packagename}${info.info.v}")
                        }
                        WelderexAppRequestApi.cancleDownload(info.info.durl.toString())
                        info.status = 2
                        _adapter.notifyItemChanged(position)
                    }

                    5 -> {
                        if (!info.info.packagename.isNullOrEmpty() && !info.info.v.isNullOrEmpty()) {
                            WelderexLogApi.uLog("\u79bb\u7ebf\u5305\u4e0b\u8f7d\u9875\u5347\u7ea7:${info.info.packagename}${info.info.v}")
                        }
                        // An upgrade uses the same download call as a first download, with the
                        // same authorization check.
                        if (isAuthorized()) {
                            _viewModel.startCdnDirectDownload(this,info.info.packagename.toString(),info.info.durl.toString(),this,getString(R.string.ciku_downing),info.info?.word.toString())
                        } else {
                            AppDialogs.showPurchase(this, 141)
                            return
                        }
                    }
                }
            }

            R.id.cancel_layout -> {
                stopDownLoadTask(info, position)
            }

            R.id.package_info_layout, R.id.arrow_iv -> {
                // Rows expand or collapse only while downloading (1), paused (2) or resumed (6);
                // taps in other states are ignored.
                if (info.status == 1 || info.status == 6 || info.status == 2) {
                    info.isExpand = !info.isExpand
                    _adapter.notifyItemChanged(position)
                } else {
                    return
                }
            }
        }
    }

    private fun stopDownLoadTask(info: CikuPackageInfo, position: Int) {
        if (!info.info.packagename.isNullOrEmpty() && !info.info.v.isNullOrEmpty()) {
            WelderexLogApi.uLog("\u79bb\u7ebf\u5305\u4e0b\u8f7d\u9875\u53d6\u6d88\u4e0b\u8f7d:${info.info.packagename}${info.info.v}")
        }
        // The row goes back to 0 before the task lookup, so it shows as not downloaded even when
        // no matching task is found.
        info.status = 0

        _adapter.notifyItemChanged(position)
        // The key is the package name followed by the type, e.g. "x.adgz" with type 2 gives
        // "x.adgz2". It has to match the keys in DownloadApi's taskMap and the current task's
        // downLoadKey, or nothing is cancelled.
        val downLoadKey = info.info.packagename.toString() + info.type
        val downloadTask = DownloadApi.getInstance()
        // take the task out of the waiting map, or from the running task
        val offLineCiku: OffLineCiku? = if (downloadTask.taskMap.containsKey(downLoadKey)) {
            // A queued task is cancelled through DownloadJob and its OffLineCiku is kept so it can
            // be removed from the queues below.
            val task = downloadTask.taskMap[downLoadKey]!!
            DownloadJob.cancelPackage(task.packageInfo)
            task.offLineCiku
        } else if (DownloadApi.currentTask != null && downLoadKey == DownloadApi.currentTask!!.offLineCiku?.downLoadKey) {
            DownloadJob.cancelPackage(DownloadApi.currentTask!!.packageInfo)
            DownloadApi.currentTask!!.offLineCiku
        } else {
            null
        }
        // With no matching task, or one without a key, only the row reset above takes effect.
        if (offLineCiku == null || offLineCiku.downLoadKey == null) {
            return
        }
        // The running task is stopped and marked 2 unless its stat is already 4, and the current
        // task is then cleared so the next one can start.
        if (DownloadApi.currentTask != null && offLineCiku.downLoadKey == DownloadApi.currentTask!!.offLineCiku?.downLoadKey) {
            if (DownloadApi.currentTask!!.offLineCiku?.stat != 4) {
                DownloadApi.currentTask!!.stopDownload()
                DownloadApi.currentTask!!.offLineCiku?.stat = 2
            }

            WelderexLogApi.error(DownloadApi.TAG, "stopDownLoadTask() olc: " + offLineCiku.downLoadKey!!)
            DownloadApi.currentTask = null
            DownloadApi.clearCurrentTask()
            return
        }
        // A task that was only queued is dropped from both taskMap and offlineQueue.
        downloadTask.taskMap.remove(offLineCiku.downLoadKey!!)
        downloadTask.offlineQueue.remove(offLineCiku.downLoadKey!!)
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy so progress and install callbacks no longer reach
        // this screen once it is gone.
        WelderexAppRequestApi.unregisterDownloadProgressUpdate()
        super.onDestroy()
    }
}
