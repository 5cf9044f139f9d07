package welderex.hub

import android.text.Html
import java.security.MessageDigest
import java.text.Normalizer

/**
 * Text digests and small text checks: MD5 keys for stored resources and clipboard entries, the
 * letter checks and tone stripping used to group words by initial.
 */
object HashUtils {
    /** Lower-case hex MD5 of the UTF-8 text. */
    @JvmStatic
    fun md5(text: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
        val sb = StringBuilder(digest.size * 2)
        for (b in digest) {
            val v = b.toInt() and 0xff
            if (v < 0x10) sb.append('0')
            sb.append(Integer.toHexString(v))
        }
        return sb.toString()
    }

    /** The key a resource is stored under: the MD5 of its name (null counts as ""). */
    @JvmStatic
    fun hashKey(key: String?): String = md5(key ?: "")

    /** True when the text is one ASCII letter, A-Z or a-z. */
    @JvmStatic
    fun isLetter(text: String?): Boolean =
        text != null && text.length == 1 && (text[0] in 'A'..'Z' || text[0] in 'a'..'z')

    /** The text with tone marks removed, so "ǎ" groups under "a"; other text stays as it is. */
    @JvmStatic
    fun toInitial(text: String?): String? {
        if (text == null) return null
        return Normalizer.normalize(text, Normalizer.Form.NFD).replace(Regex("\\p{M}+"), "")
    }

    /** Pasted text without the blank space around it (null stays null). */
    @JvmStatic
    fun encode(text: CharSequence?): String? = text?.toString()?.trim()

    /** A definition's HTML as display text (null stays null). */
    @JvmStatic
    fun formatDef(def: String?): CharSequence? {
        if (def == null) return null
        return Html.fromHtml(def, Html.FROM_HTML_MODE_LEGACY)
    }
}
