/*
 * Handles taps on the offline-package controls of NativeBookIndexFragment, choosing what to do by
 * the from value set at construction. For DOWNLOAD_PACKAGE it checks the network and two
 * authorizations, resets the fragment's download UI to 0% and asks nativeBookViewModel to load
 * offline data, or opens a purchase dialog. Every other value works from fragment.packageInfo. A
 * file already present cancels its download, a URL already queued only refreshes the icon, and
 * otherwise a CDN download starts through downloadViewModel.
 */
package welderex.hub

import android.view.View

import cn.telleto.android.digitize.module.nativebook.ui.NativeBookActivity
import cn.telleto.android.digitize.module.nativebook.ui.NativeBookIndexFragment
import cn.telleto.android.digitize.swg_xhzd_21003.R

import com.welderex.framework.api.WelderexAppAuthApi
import com.welderex.framework.api.WelderexAppFileApi
import com.welderex.framework.api.WelderexAppRequestApi
import com.welderex.framework.api.WelderexAppStringApi
import com.welderex.log.api.WelderexLogApi

class BookIndexClickListener : View.OnClickListener{
    constructor(
        bookIndexFragment: NativeBookIndexFragment,
        from: Int
    ) {
        fragment = bookIndexFragment
        this.from = from;
    }

    val fragment: NativeBookIndexFragment
    /**
     * Only DOWNLOAD_PACKAGE (0) has its own branch in onClick; any other value takes the
     * package-file branch.
     */
    val from: Int

    override fun onClick(v: View) {
        when (from) {
            DOWNLOAD_PACKAGE -> {
                WelderexLogApi.uLog("纸书翻阅页点击离线包下载")
                // With no network, the error dialog is shown and the fragment's UI is left
                // unchanged.
                if (!WelderexAppRequestApi.isNetworkAvailable(fragment.requireContext())) {
                    AppDialogs.showNetworkError(fragment.activity)
                    return
                }

                // Either authorization is enough; the purchase dialog appears only when both
                // checks fail.
                if (WelderexAppAuthApi.isAuthorize("5376768", true) || WelderexAppAuthApi.isAuthorize("5378048", true)) {
                    // Hides the download prompt and resets progress with the play icon, so the
                    // progress row starts from 0% before data loads.
                    fragment.binding.llDownloadShow.visibility = View.GONE
                    fragment.updateProgressAndStatus(0,R.drawable.ic_no_stroke_setup_play)
                    if (WelderexAppRequestApi.isNetworkAvailable(fragment.context)) {
                        fragment.binding.run {
                            btnDownload.progress = 0f
                            tvOfflineDownloadProgress.text =
                                WelderexAppStringApi.text2Html(fragment.getString(R.string.paper_book_hasdownload, "0%"))
                            tvOfflineSize.text =
                                fragment.getString(R.string.paper_book_offline_package)
                            llDownloadProgress.visibility = View.VISIBLE
                        }
                        fragment.nativeBookViewModel.loadOfflineCikubaoData()
                    }
                } else {
                    AppDialogs.showPurchaseInFragment(141,fragment);
                }
            }
            else -> {
                val downloadViewModel = fragment.downloadViewModel
                // Without package info there is no file name or URL, so the tap is ignored.
                if (fragment.packageInfo == null) {
                    return
                }
                val zwbFile: String = ConcatUtils.joinPath(WelderexAppFileApi.getFileStoragePath("download/"), fragment.packageInfo!!.packagename)
                // A file already on disk means the package is present, so the download registered
                // for its durl is cancelled if durl is non-null.
                if (java.io.File(zwbFile).exists()) {
                    fragment.packageInfo?.durl?.run {
                        WelderexAppRequestApi.cancleDownload(this)
                    }
                    fragment.activity as NativeBookActivity
                } else {
                    // A URL already in the queue is not queued again; only the status is
                    // refreshed, with progress -1 and the play icon.
                    if (WelderexAppRequestApi.isInDownloadQueue(fragment.packageInfo?.durl)) {
                        fragment.updateProgressAndStatus(-1, R.drawable.ic_no_stroke_setup_play)
                    } else {
                        WelderexLogApi.uLog("纸书翻阅页点击离线包下载")
                        // toString on a null packagename or durl gives the text "null", while a
                        // null word becomes an empty string through orEmpty.
                        downloadViewModel.startCdnDirectDownload(
                            fragment.requireContext(),
                            fragment.packageInfo?.packagename.toString(), fragment.packageInfo?.durl.toString(),fragment,fragment.getString(R.string.ciku_downing),fragment.packageInfo?.word.orEmpty())
                        // The icon switches to pause once the download has been handed to the view
                        // model.
                        fragment.updateProgressAndStatus(-1, R.drawable.ic_no_stroke_setup_pause)
                    }
                }
            }
        }
    }

    companion object {
        const val DOWNLOAD_PACKAGE = 0 //离线包下载点击事件类型
    }
}
