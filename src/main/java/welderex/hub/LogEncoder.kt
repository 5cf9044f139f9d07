package welderex.hub

import android.util.Base64

/**
 * The form a log line is stored in table_framework_aus_0002 (AppDbHelper.addAppLog): the UTF-8
 * text combined byte by byte with the row's key (its timestamp + "cth", kept in the ts column of
 * the same row), as Base64 without line breaks. Null when there is no text or no key.
 */
object LogEncoder {
    @JvmStatic
    fun encode(text: String?, key: String?): String? {
        if (text == null || key.isNullOrEmpty()) return null
        val data = text.toByteArray(Charsets.UTF_8)
        val k = key.toByteArray(Charsets.UTF_8)
        for (i in data.indices) {
            data[i] = (data[i].toInt() xor k[i % k.size].toInt()).toByte()
        }
        return Base64.encodeToString(data, Base64.NO_WRAP)
    }
}
