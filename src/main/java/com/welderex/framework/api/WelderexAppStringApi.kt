package com.welderex.framework.api

import android.os.Build
import android.text.Html
import androidx.core.text.HtmlCompat
import android.text.Spanned
import java.security.MessageDigest

/**
 * Text helpers.
 */
class WelderexAppStringApi {
    companion object {
        /** The same as text2Html(text), with [imageGetter] giving the pictures of the text's img tags. */
        @JvmStatic
        fun text2Html(text: String?, imageGetter: Html.ImageGetter?): Spanned =
            HtmlCompat.fromHtml(text ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY, imageGetter, null)

        /** Renders the small HTML the app's strings carry (<font>, <b>, <br>) into styled text. */
        @JvmStatic
        fun text2Html(text: String?): Spanned {
            val source = text ?: ""
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY)
            } else {
                @Suppress("DEPRECATION")
                Html.fromHtml(source)
            }
        }

        /** The text of [value] (bytes read as UTF-8), or "" for null. */
        @JvmStatic
        fun getSafeString(value: Any?): String = when (value) {
            null -> ""
            is ByteArray -> String(value, Charsets.UTF_8)
            else -> value.toString()
        }

        @JvmStatic
        fun isNumber(text: String?): Boolean = !text.isNullOrEmpty() && text.all { it in '0'..'9' }

        @JvmStatic
        fun isEnglishLetter(c: Char): Boolean = c in 'a'..'z' || c in 'A'..'Z'

        /** Lower-case hex MD5 of the UTF-8 bytes of [text]. */
        @JvmStatic
        fun getMD5String(text: String?): String {
            val digest = MessageDigest.getInstance("MD5").digest((text ?: "").toByteArray(Charsets.UTF_8))
            return digest.joinToString("") { String.format("%02x", it) }
        }
    }
}
