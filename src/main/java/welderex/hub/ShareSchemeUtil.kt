package welderex.hub

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.framework.api.WelderexAppUiApi
import com.welderex.request.api.WelderexRequestClient

/**
 * The app's share links and its own "hdswgxhzd://" scheme.
 *
 * A scheme text (what follows the prefix) names a home page and its parameters, e.g.
 * "word_page?uwid=123&dtype=21003" or "search"; it opens the main page, which then goes on to
 * that page (the "extra_auto_page" request MainActivity and MainPadActivity serve).
 */
object ShareSchemeUtil {

    private const val MAIN_ACTIVITY = "cn.telleto.android.digitize.module.home.ui.MainActivity"
    private const val MAIN_PAD_ACTIVITY = "cn.telleto.android.digitize.module.home.ui.MainPadActivity"

    /** The pages the main page can open on request. */
    private val PAGES = setOf("search", "camera", "book", "index", "review", "word_page")

    /** Scheme parameters and the intent extras the main page reads for them. */
    private val EXTRAS = mapOf(
        "uwid" to "extra_auto_uwid",
        "dtype" to "extra_active_dtype"
    )

    /**
     * The intent that opens what [scheme] names, or null when it names no page the app knows (the
     * caller then opens the plain main page).
     */
    @JvmStatic
    fun parseSchemeIntent(context: Context, scheme: String?): Intent? {
        if (scheme.isNullOrEmpty()) return null
        val text = scheme.trim().trimEnd('/')
        val page = text.substringBefore('?').trimEnd('/')
        if (page !in PAGES) return null
        val mainClass = if (WelderexAppUiApi.isTabletDevice() && WelderexAppEnvApi.getGtypeId() == 21003) {
            MAIN_PAD_ACTIVITY
        } else {
            MAIN_ACTIVITY
        }
        // The application context starts it too (BaseApplication.handleOpenScheme), so it opens its own task.
        val intent = Intent().setClassName(context, mainClass).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("extra_auto_page", page)
        if (text.contains('?')) {
            val uri = Uri.parse("x://p?" + text.substringAfter('?'))
            for (name in uri.queryParameterNames) {
                val extra = EXTRAS[name] ?: continue
                intent.putExtra(extra, uri.getQueryParameter(name))
            }
        }
        return intent
    }

    /**
     * The link a share carries: the server's share page with the shared source ([sourceId], 0 when
     * none), the sharing user or page ([user]), the platform / channel code and the share type.
     */
    @JvmStatic
    fun buildShareUrl(sourceId: Long, user: String?, channel: String?, type: String?): String {
        val query = Uri.Builder()
            .appendQueryParameter("sid", sourceId.toString())
            .appendQueryParameter("uid", user ?: "")
            .appendQueryParameter("channel", channel ?: "")
            .appendQueryParameter("type", type ?: "")
            .appendQueryParameter("gtype", WelderexAppEnvApi.getGtypeId().toString())
            .build()
            .encodedQuery
        return WelderexRequestClient.absoluteUrl("share.php?$query")
    }

    /** The app's general share page (download page) on the server. */
    @JvmStatic
    fun getShareCommonUrl(context: Context?): String =
        WelderexRequestClient.absoluteUrl("share.php?gtype=" + WelderexAppEnvApi.getGtypeId())
}
