package com.welderex.request.api

import com.welderex.framework.api.WelderexAppEnvApi
import com.welderex.log.api.WelderexLogApi
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The maker's HTTP client. Every request goes to the server address of the settings
 * (WelderexAppEnvApi.getServerHost(), loopback here): a URL naming another host is sent to that
 * address with its path and query kept.
 */
object WelderexRequestClient {
    private const val TAG = "WelderexRequestClient"

    /** Points every request at the configured server. */
    private val serverInterceptor = Interceptor { chain ->
        val request = chain.request()
        val server = WelderexAppEnvApi.getServerHost().toHttpUrlOrNull()
        val url = request.url
        if (server != null && (url.host != server.host || url.port != server.port || url.scheme != server.scheme)) {
            val target = url.newBuilder().scheme(server.scheme).host(server.host).port(server.port).build()
            chain.proceed(request.newBuilder().url(target).build())
        } else {
            chain.proceed(request)
        }
    }

    @JvmStatic
    val appOkHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .addInterceptor(serverInterceptor)
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .build()
    }

    @JvmStatic
    val appFileOkHttpClient: OkHttpClient by lazy {
        appOkHttpClient.newBuilder()
            .readTimeout(60, TimeUnit.SECONDS)
            .build()
    }

    /** A path without scheme is taken relative to the server address. */
    @JvmStatic
    fun absoluteUrl(url: String): String =
        if (url.startsWith("http://") || url.startsWith("https://") || url.startsWith("ws://") || url.startsWith("wss://")) url
        else WelderexAppEnvApi.getServerHost().trimEnd('/') + "/" + url.trimStart('/')

    /**
     * Sends [data] to [url] (POST when [isPost], else GET with data as query) and returns the
     * body text of a successful answer, or null. [isJson] sends the data as JSON, else as form text.
     */
    @JvmStatic
    fun requestNetData(url: String, data: String?, isPost: Boolean, isJson: Boolean): String? {
        return try {
            val builder = Request.Builder()
            if (isPost) {
                val type = if (isJson) "application/json; charset=utf-8" else "application/x-www-form-urlencoded; charset=utf-8"
                builder.url(absoluteUrl(url)).post((data ?: "").toRequestBody(type.toMediaType()))
            } else {
                val full = absoluteUrl(url)
                builder.url(if (data.isNullOrEmpty()) full else full + (if (full.contains('?')) "&" else "?") + data)
            }
            appOkHttpClient.newCall(builder.build()).execute().use { response -> bodyOf(response) }
        } catch (e: Exception) {
            WelderexLogApi.wLog("$TAG->requestNetData() failed url=$url ${e.message}")
            null
        }
    }

    /** The bytes at [url], or null. */
    @JvmStatic
    fun requestBytes(url: String): ByteArray? = try {
        appFileOkHttpClient.newCall(Request.Builder().url(absoluteUrl(url)).build()).execute().use { response ->
            if (response.isSuccessful) response.body?.bytes() else null
        }
    } catch (e: Exception) {
        WelderexLogApi.wLog("$TAG->requestBytes() failed url=$url ${e.message}")
        null
    }

    /** Posts [bytes] to [url] as a file upload; the answer text or null. */
    @JvmStatic
    fun uploadBytes(url: String, bytes: ByteArray, mediaType: String): String? = try {
        val request = Request.Builder().url(absoluteUrl(url)).post(bytes.toRequestBody(mediaType.toMediaType())).build()
        appFileOkHttpClient.newCall(request).execute().use { bodyOf(it) }
    } catch (e: Exception) {
        WelderexLogApi.wLog("$TAG->uploadBytes() failed url=$url ${e.message}")
        null
    }

    /** Downloads [url] into [file]; [onProgress] gets (bytes so far, total). True when complete. */
    @JvmStatic
    fun downloadToFile(url: String, file: File, onProgress: ((Long, Long) -> Unit)?): Boolean = try {
        appFileOkHttpClient.newCall(Request.Builder().url(absoluteUrl(url)).build()).execute().use { response ->
            val body = response.body
            if (!response.isSuccessful || body == null) return false
            file.parentFile?.mkdirs()
            val total = body.contentLength()
            val tmp = File(file.path + ".tmp")
            body.byteStream().use { input ->
                tmp.outputStream().use { output ->
                    val buffer = ByteArray(16 * 1024)
                    var done = 0L
                    while (true) {
                        val n = input.read(buffer)
                        if (n < 0) break
                        output.write(buffer, 0, n)
                        done += n
                        onProgress?.invoke(done, total)
                    }
                }
            }
            tmp.renameTo(file)
        }
    } catch (e: Exception) {
        WelderexLogApi.wLog("$TAG->downloadToFile() failed url=$url ${e.message}")
        false
    }

    private fun bodyOf(response: Response): String? =
        if (response.isSuccessful) response.body?.string() else {
            WelderexLogApi.wLog("$TAG->request failed code=${response.code} url=${response.request.url}")
            null
        }
}
