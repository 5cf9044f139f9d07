package cn.telleto.android.digitize.repo.network

import cn.telleto.android.digitize.module.nativebook.repo.NativeBookSource
import com.welderex.framework.api.WelderexAppLexiconApi
import com.welderex.log.api.WelderexLogApi

/**
 * The page pictures of the paper books (the dictionaries page by page): from the book's downloaded
 * picture package (lexicon "<book>.image", one "<page key>.jpg" entry a page) when it is there,
 * else from the server.
 */
class BookPageApi {

    /** One page: errCode "1" with the picture's bytes; "2", "4" or "6" when the page needs a purchase; anything else when it could not be loaded. */
    class BookPageResult(val errCode: String?, val imageBuffer: ByteArray?)

    companion object {
        const val TAG = "BookPageApi"

        val instance: BookPageApi by lazy { BookPageApi() }
    }

    /**
     * The picture [imageName] of the page [pageKey] of [source]; [isReady2Exp] tells the server
     * that the page is a content page (what the free trial counts).
     */
    fun getPaperBookUrl(imageName: String?, pageKey: String?, isReady2Exp: Boolean, source: NativeBookSource): BookPageResult {
        val offline = WelderexAppLexiconApi.getADict(source.value + ".image")?.getData(imageName)
        if (offline != null && offline.isNotEmpty()) {
            return BookPageResult("1", offline)
        }
        return try {
            val result = RequestApiHolder.api.getPaperBookUrl(imageName, pageKey, isReady2Exp, source.value)
                ?: return BookPageResult(null, null)
            val errCode = result.optString("errCode")
            if (errCode != "1") {
                return BookPageResult(errCode, null)
            }
            BookPageResult(errCode, RequestApiHolder.api.downloadFileBytes(result.optString("url")))
        } catch (e: Exception) {
            WelderexLogApi.exception(TAG, e)
            BookPageResult(null, null)
        }
    }
}
