/*
 * Starts package downloads and reports their outcome to a DownloadListener held in the
 * downloadListener field. Each start method first stores its listener and then runs its work
 * through runWhenNetworkReady. That check reports a missing network to the stored listener, so the
 * listener has to be set before the call. The work itself runs as a viewModelScope coroutine: the
 * request runs on Dispatchers.IO, and the results go back to the caller on the UI thread. The
 * broadcast receiver set up by registerDownloadListener2 sends error broadcasts to whichever
 * listener the latest start call stored, and unregisterDownloadListener2 tears it down.
 */
package cn.telleto.android.digitize.module.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.DialogInterface
import android.content.IntentFilter
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import cn.telleto.android.digitize.module.home.fragment.ProductMainDetailFragment
import cn.telleto.android.digitize.pojo.StudyMaterialInfo
import cn.telleto.android.digitize.repo.download.api.DownloadApi
import cn.telleto.android.digitize.repo.network.RequestApiHolder
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.welderex.framework.api.WelderexAppLexiconApi
import com.welderex.framework.api.WelderexAppRequestApi
import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.framework.repo.io.api.StatisticBuilder
import com.welderex.log.api.WelderexLogApi
import welderex.hub.AppContextHolder
import welderex.hub.DialogFactory
import welderex.hub.DownloadListener

import welderex.hub.StatisticUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class BaseDownloadViewModel : BaseViewModel() {

    companion object {
        val TAG by lazy { BaseDownloadViewModel::class.java.simpleName }

        fun isDownloading(packageName: String?, type: Int?): Boolean {
            // A null or empty package name, or a null type, is logged and counted as not
            // downloading.
            if (packageName == null || packageName.isEmpty() || type == null) {
                WelderexLogApi.error(TAG, "【Warning】 isDownloading() packageName or type can not be null!!")
                return false
            }
            // 下载任务以包名加类型作为键
            val downloadKey = packageName + type
            if (DownloadApi.instance.isPackageDownloading(downloadKey)) {
                return true
            }
            val cachedDownloads = DownloadApi.templateCache.value
            // With an empty cache the get would find nothing anyway, so both paths return false
            // for an unknown key.
            if (cachedDownloads.isNotEmpty()) {
                return cachedDownloads.get(downloadKey) != null
            }
            return false
        }

        fun installAdgzAfterDownload(dlurl:String): Boolean {
            // Takes the text after the last '/'; with no '/', lastIndexOf gives -1, so the whole
            // string is used. For example, "a/b/x_audio.adgz" gives "x_audio.adgz" and then the id
            // "x_audio".
            val fileName = dlurl.substring(dlurl.lastIndexOf("/")+1)
            val id: String = fileName.replace(".adgz", "").replace(".dgz", "")
            // The branches are checked in order, so a name that contains both "audio" and "svg" is
            // labelled "app_325"; the "image" branch and the fallback give the same label.
            val eventLabel = if (fileName.contains("audio")) "app_325" else if (fileName.contains("svg")) "app_323" else if (fileName.contains("image")) "app_321" else "app_321"
            StatisticUtils.markEvent(StatisticBuilder.getInstance(), eventLabel)
            WelderexLogApi.error(TAG, "installAdgzAfterDownloadFinish:$dlurl")
            // The method's result is whatever decompressLexicon returns for the extracted id.
            return WelderexAppLexiconApi.decompressLexicon(false,null,id,true,true)
        }

        fun isStudyMaterialDownloaded(info: StudyMaterialInfo): Boolean {
            WelderexLogApi.error(TAG, "教材是否下载:" + info.id)
            // Book types 6205 and 6209 count as downloaded without any install check.
            if (info.bookType== 6205 || info.bookType== 6209) {
                return true
            }
            if (info.bookType== 6208) {
                // Type 6208 checks "<id>.challenge", adding the suffix only if it is missing: "b1"
                // and "b1.challenge" both check "b1.challenge".
                if (info.id.endsWith(".challenge")) {
                    return WelderexAppLexiconApi.isLexiconHasInstall(info.id)
                } else {
                    return WelderexAppLexiconApi.isLexiconHasInstall(info.id + ".challenge")
                }
            }
            // All other types check the id with ".game" always appended.
            return WelderexAppLexiconApi.isLexiconHasInstall(info.id + ".game")
        }

        fun startCdnDirectDownloadFromModel(model: BaseDownloadViewModel, mContext: Context?, packageName:String, dlurl:String,downloadListener:DownloadListener) {
           // Passes empty strings for the server title and message.
           model.startCdnDirectDownload(mContext,packageName,dlurl,downloadListener,"","")
        }
    }

    /**
     * Non-null only between register and unregister; this guards against registering a second
     * receiver.
     */
    var downloadReceiver: BroadcastReceiver? = null
    var downloadListener: DownloadListener? = null
    /**
     * Keyed by package name and filled only by startCdnDirectDownload. A newer start for the same
     * package replaces the entry, and finished jobs stay in the map.
     */
    val jobs = mutableMapOf<String, Job>()

    fun registerDownloadListener2(context: Context?) {
        WelderexLogApi.error(TAG, "registerDownloadListener() context:" + context)
        if (context == null) {
            return
        }
        if (downloadReceiver == null) {
            downloadReceiver = object : BroadcastReceiver() {
                // DownloadApi sends a task's state here (data "package:<name>"); a failed task is
                // told to the page's download listener.
                override fun onReceive(context: Context?, intent: Intent?) {
                    // A null intent ends here; a missing "status" extra reads as -1, which is only
                    // logged.
                    val status = intent?.getIntExtra("status", -1) ?: return
                    WelderexLogApi.info(TAG, "download_ciku received data=${intent.data} status=$status")
                    if (status == DownloadApi.STATE_ERROR) {
                        // Falls back to empty strings when the intent has no data or no "param3"
                        // extra.
                        downloadListener?.onDownloadError(intent.data?.schemeSpecificPart ?: "", intent.getStringExtra("param3") ?: "")
                    }
                }
            }
            val intentFilter = IntentFilter()
            intentFilter.addAction(DownloadApi.ACTION_DOWNLOAD_CIKU)
            // Only intents whose data uses the "package" scheme match, so broadcasts without data
            // are not delivered.
            intentFilter.addDataScheme("package")
            LocalBroadcastManager.getInstance(context).registerReceiver(downloadReceiver!!, intentFilter)
        }
    }

    /** A direct download with the default server title and message (see startCdnDirectDownload). */
    fun startDownload(context: Context?, packageName: String, dlurl: String, downloadListener: DownloadListener) =
        startCdnDirectDownload(context, packageName, dlurl, downloadListener, "", "")

    fun startCdnDirectDownload(context: Context?, packageName:String, dlurl:String,downloadListener:DownloadListener, serverTitle:String, serverMessage:String) {
        // Must be set before runWhenNetworkReady, which reports a missing network through this
        // field.
        this.downloadListener=downloadListener

            // needWifi is false, so only the network check applies and no Wi-Fi dialog is shown.
            runWhenNetworkReady(context,false) {// 判断网络后再决定是否要下载
               val job= viewModelScope.launch {
                   // A package that is already downloaded skips the request and the statistic and
                   // counts as a success.
                   val isSuccess=if (WelderexAppLexiconApi.isLexiconHasDownload(packageName,true)) true else{
                       withContext(Dispatchers.IO) {
                           val eventLabel =
                               if (packageName.contains("audio")) "app_324" else if (packageName.contains("svg")) "app_322" else if (packageName.contains("image")) "app_320" else "app_320"
                           StatisticUtils.markEvent(StatisticBuilder.getInstance(), eventLabel)
                           return@withContext WelderexAppRequestApi.startDownload(
                               dlurl, packageName, true, true, serverTitle, serverMessage
                           )
                       }
                   }
                   // Callbacks are made only when the context is a BaseActivity; for any other
                   // context the result is dropped.
                   val activity = context as? BaseActivity
                   if (activity !=null) {
                       if (isSuccess==false) {
                           activity.runOnUiThread {
                               downloadListener.onDownloadError(dlurl,activity.getString(R.string.ciku_down_erro))
                           }
                           return@launch
                       }
                       activity.runOnUiThread {
                           // Also called when the package was already downloaded, since isSuccess
                           // is then true.
                           downloadListener.onDownloadStart(dlurl)
                       }
                   }
                   return@launch
               }
                // Recorded only when the network check passed, so isJobActive stays false for a
                // start that was blocked.
                jobs.put(packageName, job)
        }
    }

    fun startDSDDownload(context: Context?, info: StudyMaterialInfo, downloadListener:DownloadListener, callBack: (Boolean) -> Unit) {
        val packageName:String=info.id
        this.downloadListener=downloadListener
        // Type 5 is both the isDownloading key suffix and the last downloadPackage argument, so
        // the check and the request refer to the same task. An early return here makes no callBack
        // call.
        if (isDownloading(packageName, 5)) {// 老的下载路线已经有正在下载的了
            return
        }
        // With no network, callBack is never invoked; the error goes only to the stored listener.
        runWhenNetworkReady(context,false) {// 判断网络后再决定是否要下载
            viewModelScope.launch {
                val result = withContext(Dispatchers.IO) {
                    return@withContext RequestApiHolder.getInstance().downloadPackage(
                        info.dtype.toString(), packageName, null, info.v, 5
                    )
                }
                // State 1 means success; on any other state, result.msg is shown as a toast before
                // callBack(false).
                if (result.state == 1) {
                    launch(Dispatchers.Main) {
                        callBack(true)
                    }
                } else {
                    WelderexAppUiApi.showToast(result.msg)
                    launch(Dispatchers.Main) {
                        callBack(false)
                    }
                }
            }
        }
    }

    fun startDSDDownloadFromFragment(context: Context?, packageName:String, version:String,Fragment: ProductMainDetailFragment, dtype:String, callBack: (Boolean) -> Unit) {
        // The fragment serves as the DownloadListener that receives network and broadcast errors.
        this.downloadListener=Fragment
        if (isDownloading(packageName, 5)) {// 老的下载路线已经有正在下载的了
            return
        }
        runWhenNetworkReady(context,false) {// 判断网络后再决定是否要下载
           viewModelScope.launch {
                val result = withContext(Dispatchers.IO) {
                    // Same flow as startDSDDownload, but the caller supplies the dtype and version
                    // instead of reading them from a StudyMaterialInfo.
                    return@withContext RequestApiHolder.getInstance().downloadPackage(dtype, packageName, null, version, 5)
                }
                if (result.state == 1) {
                    launch(Dispatchers.Main) {
                        callBack(true)
                    }
                } else {
                    WelderexAppUiApi.showToast(result.msg)
                    launch(Dispatchers.Main) {
                        callBack(false)
                    }
                }
            }
        }
    }

    fun unregisterDownloadListener2(context: Context?) {
        WelderexLogApi.error(TAG, "unregisterDownloadListener() context:" + context)
        // A null context returns before the field is cleared, so a later register call still sees
        // a receiver and does not register again.
        if (context == null) {
            return
        }
        if (downloadReceiver != null) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(downloadReceiver!!)
        }
        // Cleared so that the next register call builds and registers a fresh receiver.
        downloadReceiver = null
    }

    fun runWhenNetworkReady(context: Context?,  needWifi: Boolean, callBack: ()->Unit) {
        // The network checks use the app context from AppContextHolder, not the context passed in,
        // which is used only for the dialog.
        if (false == WelderexAppRequestApi.isNetworkAvailable(AppContextHolder.getContext())) {
            // The error names the fixed "chi_sim.traineddata" instead of the package; if no
            // listener has been stored yet, nothing is reported.
            downloadListener?.onDownloadError("chi_sim.traineddata",AppContextHolder.getContext().getString(R.string.no_network))
            return
        }

        // 判断如果没有连接wifi，给出提醒
        if (false == WelderexAppRequestApi.isWifiAvailable(AppContextHolder.getContext()) && needWifi) {
            viewModelScope.launch(Dispatchers.Main) {
                // callBack is handed to the dialog instead of being run here, so the work starts
                // only through the dialog's callback.
                DialogFactory.showCommonDialogResDual(context, R.string.title_prompt, R.string.ciku_wifi_tip, R.string.title_confirm, null) {
                    callBack()
                }
            }
            return
        }

        callBack()
    }

    fun isJobActive(packageName: String) : Boolean{
        // False both when no job was recorded for the package and when its job has completed or
        // been cancelled.
        return jobs[packageName]?.isActive?:false
    }
}
