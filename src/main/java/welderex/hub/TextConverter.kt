package welderex.hub

/**
 * Text recognised by the camera made ready for the dictionary lookup: full-width forms
 * (U+FF01..U+FF5E, as the recogniser gives Latin letters, digits and signs in Chinese text) become
 * their ASCII forms and the ideographic space a plain space.
 */
object TextConverter {
    @JvmStatic
    fun convert(text: String?): String? {
        if (text == null) return null
        val chars = text.toCharArray()
        for (i in chars.indices) {
            val c = chars[i]
            if (c == '\u3000') {
                chars[i] = ' '
            } else if (c in '\uFF01'..'\uFF5E') {
                chars[i] = c - 0xFEE0
            }
        }
        return String(chars)
    }
}
