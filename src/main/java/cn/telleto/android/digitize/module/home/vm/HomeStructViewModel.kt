/*
 * Gets home module resources onto the device and starts direct payment. For a game or reading
 * module, it asks the lexicon API whether the named resource is installed. If it is not, it
 * downloads the archive on the IO dispatcher into the download folder, shows percent progress in
 * the loading dialog, and decompresses the archive. It then dismisses the dialog and reports the
 * installed state read afresh. For a lesson module, it takes the index from preferences or the
 * network and passes it to downloadLessonResource2. Payment checks its inputs and guest mode
 * before handing off to the pay API.
 */
package cn.telleto.android.digitize.module.home.vm

import cn.telleto.android.digitize.module.base.BaseActivity
import cn.telleto.android.digitize.module.base.BaseViewModel
import cn.telleto.android.digitize.module.base.StartPayDirectlyCallback
import cn.telleto.android.digitize.module.lesson.ui.LessonIntroductionActivity
import cn.telleto.android.digitize.pojo.HomeModuleInfo
import com.daldatia.saas.s2s.R
import com.welderex.framework.api.WelderexAppFileApi
import com.welderex.framework.api.WelderexAppLexiconApi
import com.welderex.framework.api.WelderexAppRequestApi
import com.welderex.log.api.WelderexLogApi
import com.welderex.pay.api.WelderexAppPayApi
import com.welderex.framework.repo.pay.pojo.AppPurchaseResultInfo
import androidx.fragment.app.FragmentActivity
import welderex.hub.downloadLessonResource2
import welderex.hub.MiscUtils
import welderex.hub.PreferenceDelegate
import welderex.hub.ConcatUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Home_栏目: checks and downloads the game, lesson index and reading resources
 */
class HomeStructViewModel: BaseViewModel() {

    companion object {

        /**
         * Computed once, on first access, from the class's simple name.
         */
        val logTag by lazy {
            HomeStructViewModel::class.java.simpleName
        }

        /**
         * Returns at once, because the work runs in a coroutine launched on the activity and
         * callBack fires later. With a null info or an empty dtype, it calls back false right away
         * and shows no dialog.
         */
        fun checkGameResource(activity: LessonIntroductionActivity, gameIntroInfo: HomeModuleInfo.HomeModuleIntroInfo?,
                                  callBack: ((isInstall : Boolean) -> Unit)) {
            if (gameIntroInfo == null || gameIntroInfo.dtype.isNullOrEmpty()) {
                WelderexLogApi.eLog("checkGameResource() failed gameIntroInfo=null or dtype=${gameIntroInfo?.dtype} is null!")
                callBack.invoke(false)
                return
            }
            // This one name serves the install check, the download file name, decompression and
            // the final check, so all four refer to the same resource.
            val name = ConcatUtils.lexiconName(gameIntroInfo.id,".game")

            // 若game资源未安装，则下载并解压，最后回调安装结果
            activity.launch {
                // The dialog may be null, so progress updates use a safe call. It is closed
                // through the activity rather than through this reference.
                val loadingDialog = activity.showLoadingDialog(R.string.loading,true)

                val isInstall = WelderexAppLexiconApi.isLexiconHasInstall(name)
                WelderexLogApi.uLog("checkGameResource() dtype=${gameIntroInfo.dtype} adgz name=$name isInstall=$isInstall")

                if (!isInstall) {
                    // 若本地未找到game资源，则触发下载
                    withContext(Dispatchers.IO) {
                        val url = gameIntroInfo.dlurl
                        val filePath = MiscUtils.concat3(WelderexAppFileApi.getFileStoragePath("download/"), name, ".adgz")
                        val isDownloadDone =  WelderexAppRequestApi.downloadFileRequest(url, filePath, { current, total ->
                            if (total > 0) {
                                // Integer percent: current 512 of total 2048 gives "25%". A total
                                // of zero or less is skipped, which avoids dividing by zero when
                                // the length is unknown.
                                val progress = "${current * 100 / total}%"
                                loadingDialog?.updateMessage(activity.getString(cn.telleto.android.digitize.swg_xhzd_21003.R.string.download_loading,progress))
                            }
                        })
                        WelderexLogApi.uLog("checkGameResource() dtype=${gameIntroInfo.dtype} adgz name=$name download result=$isDownloadDone")

                        // 解压缩
                        val decompressStatus =  WelderexAppLexiconApi.decompressLexicon(false,null,name,true)
                        WelderexLogApi.uLog("checkGameResource() dtype=${gameIntroInfo.dtype} adgz name=$name decompressStatus=$decompressStatus")
                    }
                }

                activity.dismissLoadingDialog()
                // The result is read again from the lexicon API rather than taken from the
                // download or decompress status. So a resource that was already installed reports
                // true without any download.
                callBack?.invoke(WelderexAppLexiconApi.isLexiconHasInstall(name))
            }
        }

        /**
         * Loads the lesson index for one dtype on IO, then hands it to downloadLessonResource2. The
         * callback runs afterwards even if loading failed.
         */
        private suspend fun checkLessonResource(callBack : (() -> Unit)?, lessonIntroInfo: HomeModuleInfo.HomeModuleIntroInfo) {

            // 加载lessonIndex
            withContext(Dispatchers.IO) {

                // Each dtype gets its own cache key; for example, dtype "abc" gives
                // "data_home_lesson_resource_list_abc".
                val key = String.format("data_home_lesson_resource_list_%s", lessonIntroInfo.dtype)

                // This property is backed by preferences, and an empty default means nothing is
                // cached. The assignment below writes through, so later calls for the same dtype
                // skip the network.
                var lessonIndexData by PreferenceDelegate(key, "")

                // 本地没有lessonIndex时，从远程服务器下载
                if (lessonIndexData.isEmpty()) {

                    // Fetches the index into memory. On a null result it leaves only the
                    // withContext block, so callBack still runs.
                    val res = WelderexAppRequestApi.downloadFileRequest(lessonIntroInfo.dlurl)
                    if (res == null) {
                        WelderexLogApi.eLog("checkLessonResource() dtype=${lessonIntroInfo.dtype} dlurl=${lessonIntroInfo.dlurl} download failed!")
                        return@withContext
                    }

                    lessonIndexData = String(res, Charsets.UTF_8)
                }

                // Also catches a cached or downloaded index that is empty, such as a zero-length
                // response decoded to "".
                if (lessonIndexData.isEmpty()) {
                    WelderexLogApi.eLog("checkLessonResource() dtype=${lessonIntroInfo.dtype} failed lessonIndexData=null!")
                    return@withContext
                }
                downloadLessonResource2(lessonIntroInfo.dtype,lessonIntroInfo.id,lessonIndexData)
            }

            // 完成lessonIndex加载
            callBack?.invoke()
        }

        /**
         * A suspend function with no coroutine of its own. The caller must run it where a dialog
         * can be shown, since the dialog opens before the switch to IO. It follows the same steps
         * as checkGameResource, but the caller supplies the resource name.
         */
        private suspend fun checkReadingResource(activity: BaseActivity,readingName : String,
                                                 callBack: ((isInstall : Boolean) -> Unit)?,
                                                 readingIntroInfo: HomeModuleInfo.HomeModuleIntroInfo) {
            val loadingDialog = activity.showLoadingDialog(R.string.loading,true)

            val isInstall = WelderexAppLexiconApi.isLexiconHasInstall(readingName)
            WelderexLogApi.uLog("checkReadingResource() adgz name=$readingName isInstall=$isInstall")

            if (!isInstall) {
                // 若本地未找到reading资源，则触发下载
                withContext(Dispatchers.IO) {
                    val url = readingIntroInfo.dlurl
                    val filePath = MiscUtils.concat3(WelderexAppFileApi.getFileStoragePath("download/"), readingName, ".adgz")
                    val isDownloadDone =  WelderexAppRequestApi.downloadFileRequest(url, filePath, { current, total ->
                        if (total > 0) {
                            val progress = "${current * 100 / total}%"
                            loadingDialog?.updateMessage(activity.getString(cn.telleto.android.digitize.swg_xhzd_21003.R.string.download_loading,progress))
                        }
                    })
                    WelderexLogApi.uLog("checkReadingResource() adgz name=$readingName download result=$isDownloadDone")

                    // 解压缩
                    val decompressStatus =  WelderexAppLexiconApi.decompressLexicon(false,null,readingName,true)
                    WelderexLogApi.uLog("checkReadingResource() adgz name=$readingName decompressStatus=$decompressStatus")
                }
            }

            activity.dismissLoadingDialog()
            // As in checkGameResource, the reported value is a fresh install check, not the
            // download result.
            callBack?.invoke(WelderexAppLexiconApi.isLexiconHasInstall(readingName))
        }
    }
    /**
     * Pays for one price of the purchase page: the chosen [grant] with its [quantity], channel
     * [ctype] and the upgrade or auto-renew [cert]. [purchaseCallBack] gets every result; after a
     * paid one the purchase-success dialog shows and its dismissal runs [onSuccessDismiss].
     */
    fun startPayDirectly(
        activity: FragmentActivity?, priceText: String?, quantity: String?, grant: String?, ctype: String?,
        unlimited: Boolean?, cert: String?, purchaseCallBack: ((AppPurchaseResultInfo) -> Unit)?,
        onSuccessDismiss: (() -> Unit)? = null
    ) {
        // A null activity returns silently, and purchaseCallBack is never called.
        activity ?: return
        // An empty grant is logged and stops the payment without any callback.
        if (grant.isNullOrEmpty()) {
            WelderexLogApi.wLog("startPayDirectly() failed grant is empty!")
            return
        }
        // In guest mode, the user policy dialog appears only when the activity is a BaseActivity.
        // Otherwise the call just returns.
        if (BaseActivity.isWelderexGuestMode()) {
            WelderexLogApi.wLog("startPayDirectly() failed isWelderexGuestMode true.")
            (activity as? BaseActivity)?.showUserPolicyDialog()
            return
        }
        WelderexLogApi.uLog("startPayDirectly() grant=$grant quantity=$quantity price=$priceText ctype=$ctype unlimited=$unlimited")
        // priceText and unlimited are only logged and are not passed on. The callback wrapper gets
        // the grant and both callbacks, so it can report results and show the success dialog.
        WelderexAppPayApi.startPay(activity, grant, quantity, ctype, cert,
            StartPayDirectlyCallback(purchaseCallBack, activity, grant, onSuccessDismiss))
    }
}
