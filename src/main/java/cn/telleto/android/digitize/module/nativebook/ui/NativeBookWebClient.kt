/*
 * Serves WebView resource requests for a NativeBookPageFragment from in-app data and tells the
 * page when loading has finished. onRequest strips the localhost prefix and picks a byte source by
 * path. Missing data or an exception yields null after logging. All other callbacks do nothing.
 */
package cn.telleto.android.digitize.module.nativebook.ui

import cn.telleto.android.digitize.repo.system.ResourceBuilder
import com.welderex.log.api.WelderexLogApi
import com.welderex.web.listener.OnWelderexWebLoadListener
import welderex.hub.ResIDHelperInterface
import kotlinx.coroutines.launch
import unnamed.ApiInitializer
import java.io.ByteArrayInputStream
import java.io.InputStream

class NativeBookWebClient(private val page: NativeBookPageFragment,
                          private val resources: ResIDHelperInterface.DictUtilsActionListener) : OnWelderexWebLoadListener {

    override fun onRequest(url1: String?): InputStream? {
        ApiInitializer.logMessage("url: ", url1, WelderexLogApi, page.logTag)
        url1 ?: return null
        try {
            var data: ByteArray? = null
            val url = url1.replace("http://localhost/", "")
            if (url.startsWith("images/")) {
                if(!url1.contains("bulb.png")){
                    data = resources.imageBytes
                }else {
                    val imgname = url.replace("images/", "")
                    data = ResourceBuilder.getDictByType(".ui_resources")?.getResource(imgname)
                }
            } else {
                // Other paths are rewritten from "html/extras/" to "extras/" before the lookup in
                // the same dictionary.
                val imgname = url.replace("html/extras/", "extras/")
                data = ResourceBuilder.getDictByType(".ui_resources")?.getResource(imgname)
            }
            return if (data != null) ByteArrayInputStream(data) else {
                WelderexLogApi.error(page.logTag, "url: $url1 data is NULL!")
                null
            }
        } catch (he: Exception) {
            WelderexLogApi.exception(page.logTag, he)
            return null
        }

    }

    override fun onPageStarted(url: String?) {

    }

    override fun onPageFinished(url: String?) {
        // onBookPageFinished runs in a coroutine launched on the page fragment, not inside this
        // callback.
        page.launch {
            page.onBookPageFinished()
        }
    }

    override fun onProgressChanged(progress: Int) {

    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {

    }

    override fun onScaleChanged(oldScale: Float, newScale: Float) {

    }

}
