package welderex.hub

import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.request.api.WelderexRequestClient
import org.json.JSONObject

/**
 * Builds the addresses of the app's server requests and resources. Every address is relative to
 * the server host setting (WelderexAppEnvApi.getServerHost, loopback by default).
 */
object UrlBuilder {

    /** Puts the values every request carries (app, dictionary, version, channel, time) into [params]. */
    @JvmStatic
    fun appendCommonParams(params: JSONObject): JSONObject {
        params.put("atype", WelderexAppEnvApi.getAtypeId())
        params.put("gtype", WelderexAppEnvApi.getGtypeId())
        params.put("ver", WelderexAppEnvApi.getVersion())
        params.put("channel", WelderexAppEnvApi.getChannel())
        params.put("ts", WelderexAppEnvApi.getTs())
        return params
    }

    /** Same as [appendCommonParams]. */
    @JvmStatic
    fun addCommonParams(params: JSONObject): JSONObject = appendCommonParams(params)

    /** The address of the server script [path] ("general.php?") stamped with the time [ts]. */
    @JvmStatic
    fun buildUrl(path: String, ts: Long): String {
        val sep = if (path.endsWith("?") || path.endsWith("&")) "" else if (path.contains("?")) "&" else "?"
        return WelderexRequestClient.absoluteUrl("$path${sep}ts=$ts")
    }

    /** Same as [buildUrl], for the payment scripts. */
    @JvmStatic
    fun buildPayUrl(path: String, ts: Long): String = buildUrl(path, ts)

    /** Same as [buildUrl], for the scripts a web page names. */
    @JvmStatic
    fun buildAppUrl(path: String, ts: Long): String = buildUrl(path, ts)

    /** The address of the audio file [name] in language [lang] ("zh", "en" ...). */
    @JvmStatic
    fun buildAudioUrl(lang: String?, name: String): String {
        val folder = if (lang.isNullOrEmpty()) "" else "$lang/"
        return WelderexRequestClient.absoluteUrl("audio/$folder${name.trimStart('/')}")
    }

    /** The address of the image file [name]. */
    @JvmStatic
    fun buildImageUrl(name: String): String =
        WelderexRequestClient.absoluteUrl("image/${name.trimStart('/')}")
}
