package welderex.hub

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.telleto.android.digitize.databinding.ActivityAppDetailLayoutBinding
import cn.telleto.android.digitize.module.auth.ui.AppDetailActivity
import cn.telleto.android.digitize.module.base.VBBaseViewHolder
import cn.telleto.android.digitize.module.sceneimage.adapter.WordDiscriminationAdapter
import cn.telleto.android.digitize.swg_xhzd_21003.R

import com.welderex.framework.api.WelderexAppJsonApi
import com.welderex.framework.api.WelderexAppMarketApi
import com.welderex.framework.base.AppDispatcherActivity
import com.welderex.framework.repo.db.pojo.AppSpreadingInfo
import com.welderex.framework.repo.network.api.FileDownloadManager
import com.welderex.framework.repo.operation.api.PromotionManager
import com.welderex.framework.repo.operation.api.SpreadingItemListener
import com.welderex.framework.repo.operation.widget.AppSpreadingAppAdapter
import com.welderex.framework.repo.web.js.AppBaseJsInterface
import com.welderex.log.api.WelderexLogApi
import com.welderex.request.api.WelderexRequestClient
import com.squareup.moshi.Types
import okhttp3.Request

import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.util.ArrayList

import org.json.JSONObject

/**
 * Runs one of several deferred actions chosen by kind. target, arg and extra are cast to the types
 * that kind expects, so a mismatched pairing throws ClassCastException only when run() executes.
 */
class DispatchRunnable2 : Runnable {
    @JvmField
    val kind: Int
    @JvmField
    val arg: Any?
    @JvmField
    val target: Any?
    @JvmField
    val extra: Any?

    constructor(kind: Int, arg: String?, target: Any?, extra: Any?) {
        this.kind = kind
        this.arg = arg
        this.target = target
        this.extra = extra
    }

    constructor(target: WordDiscriminationAdapter, extra: VBBaseViewHolder<*>, arg: String) {
        this.kind = 19
        this.target = target
        this.extra = extra
        this.arg = arg
    }

    /**
     * Same fields as the first constructor, but target comes first. The two differ only in the
     * order and type of parameters, so callers must match that order.
     */
    constructor(target: Any?, arg: Any?, kind: Int, extra: Any?) {
        this.kind = kind
        this.target = target
        this.arg = arg
        this.extra = extra
    }

    override fun run() {
        // Any other kind does nothing.
        when (kind) {
            0 -> {
                val callback = target as AppBaseJsInterface
                val arg = arg as String
                val jsonObj = extra as JSONObject
                // A missing webView skips the call silently, unlike kind 18, which throws.
                callback.webView?.callJsMethod(arg, jsonObj)
            }
            1 -> {
                val arg = arg as String
                val activity = target as AppDetailActivity
                val pkg = extra as String
                val binding = activity.binding as ActivityAppDetailLayoutBinding
                // For "21003" the button is hidden and no click listener is set.
                if ("21003" == arg) {
                    binding.llOpenDownloadBtn.visibility = View.GONE
                } else {
                    binding.llOpenDownloadBtn.visibility = View.VISIBLE
                    // The install state is read once here. The label and the listener keep that
                    // value until this runs again.
                    val isInstalled: Boolean = WelderexAppMarketApi.isOtherAppInstalled(pkg)
                    if (isInstalled) {
                        binding.tvOpenApp.text = activity.getString(R.string.open)
                    } else {
                        binding.tvOpenApp.text = activity.getString(R.string.free_download)
                    }
                    val listener = AppJumpClickListener(isInstalled, pkg, activity)
                    binding.llOpenDownloadBtn.setOnClickListener(listener)
                }
            }
            2 -> {
                val containerLayout = target as ViewGroup
                val activity = arg as AppDispatcherActivity
                val mediaFilePathProperty = extra as MediaFilePathProperty
                try {
                    // Shown before parsing, so the container stays visible even if a later step
                    // fails and only gets logged.
                    containerLayout.visibility = View.VISIBLE
                    val appListStr =
                        mediaFilePathProperty[PromotionManager.properties[1]] as String?
                    var appList: List<AppSpreadingInfo>? = null
                    if (!appListStr.isNullOrEmpty()) {
                        val type = Types.newParameterizedType(MutableList::class.java, AppSpreadingInfo::class.java)
                        // A parse failure is logged and leaves appList null, which is then passed
                        // on to the adapter.
                        appList = runCatching {
                            WelderexAppJsonApi.moshi.adapter<List<AppSpreadingInfo>>(type).nullSafe()
                                .fromJson(appListStr)
                        }.onFailure {
                            WelderexLogApi.exception(
                                "WelderexAppJsonApi",
                                it,
                                "fromJson() jsonStr=$appListStr type=$type"
                            )
                        }.getOrNull()
                    }

                    val recyclerView = RecyclerView(activity)
                    val layoutManager = LinearLayoutManager(activity)
                    recyclerView.layoutManager = layoutManager
                    val lp = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    recyclerView.layoutParams = lp
                    // Each run adds another RecyclerView without removing earlier ones.
                    containerLayout.addView(recyclerView)

                    val appSpreadingAppAdapter = AppSpreadingAppAdapter(appList)
                    appSpreadingAppAdapter.listener =
                        SpreadingItemListener(appList, appSpreadingAppAdapter, activity)
                } catch (e: Throwable) {
                    WelderexLogApi.exception(PromotionConstants.TAG, e)
                }
            }
            3 -> {
                val saveFile = target as File
                val url = arg as String
                val callback = extra as DownloadCallback
                try {
                    // Bytes already on disk are kept and the download resumes after them. A
                    // missing file starts from 0.
                    var downloadedBytes = if (saveFile.exists()) saveFile.length() else 0L
                    val request = Request.Builder()
                    request.url(url)
                    if (downloadedBytes > 0L) {
                        // A 1000-byte partial file sends "bytes=1000-", which asks only for the
                        // remainder.
                        request.addHeader("Range", "bytes=$downloadedBytes-")
                    }
                    val builtRequest = request.build()
                    val call =
                        WelderexRequestClient.appFileOkHttpClient.newCall(
                            builtRequest
                        )
                    // The call is stored under its url so it can be cancelled elsewhere. A second
                    // download of the same url replaces the stored entry, and the finally block
                    // always removes it.
                    FileDownloadManager.downloadCalls[url] = call
                    val response = call.execute()
                    if (!response.isSuccessful) {
                        throw IOException("Download failed: HTTP ${response.code}")
                    }
                    val body = response.body ?: throw IOException("Empty response body")
                    if (response.code == 200 && downloadedBytes > 0) {
                        // Server ignored the range request, so the download starts over
                        RandomAccessFile(saveFile, "rw").use { it.setLength(0L) }
                        // The offset must also be reset, or the seek below would write past the
                        // truncated end.
                        downloadedBytes = 0L
                    }
                    // A 206 body holds only the remainder, so the bytes on disk are added back.
                    // For example, 1000 on disk plus a 4000-byte body gives 5000. For a 200, an
                    // unknown length (-1) makes the progress below report 0.
                    val totalBytes: Long =
                        if (response.code == 206) {
                            body.contentLength() + downloadedBytes
                        } else {
                            body.contentLength()
                        }
                    RandomAccessFile(saveFile, "rw").use { raf ->
                        raf.seek(downloadedBytes)
                        body.byteStream().use { input ->
                            val buffer = ByteArray(8192)
                            var bytesRead: Int
                            var lastProgressTime: Long = 0
                            while (input.read(buffer).also { bytesRead = it } != -1) {
                                // Cancellation is checked between chunks and reported through
                                // onFailure as an IOException.
                                if (call.isCanceled()) throw IOException("Canceled")
                                raf.write(buffer, 0, bytesRead)
                                downloadedBytes += bytesRead
                                val now = System.currentTimeMillis()
                                // Progress is logged at most once per 200 ms, plus when the last
                                // byte arrives. lastProgressTime starts at 0, so the first chunk
                                // always logs.
                                if (now - lastProgressTime > 200 || downloadedBytes == totalBytes) {
                                    val progress =
                                        if (totalBytes > 0) (downloadedBytes * 100 / totalBytes).toInt() else 0
                                    WelderexLogApi.debug(
                                        LogTag2.tag,
                                        "updateModuleItemsData() onProgress() url=${url} percent=${progress}"
                                    )
                                    lastProgressTime = now
                                }
                            }
                        }
                    }
                    (callback as ModuleDownloadListener).onSuccess(url, saveFile)
                } catch (e: Exception) {
                    (callback as ModuleDownloadListener).onFailure(url, e)
                } finally {
                    FileDownloadManager.downloadCalls.remove(url)
                }
            }
            18 -> {
                val callback = target as StrokeWebInterface
                val arg = arg as String
                val jsonObj = extra as JSONObject
                callback.webView!!.callJsMethod(arg, jsonObj)
            }
            19 -> {
                val adapter = target as WordDiscriminationAdapter
                val holder = extra as VBBaseViewHolder<*>
                val userExamples = arg as String
                WordDiscriminationAdapter.loadCover(adapter, holder, userExamples)
            }
        }
    }
}
