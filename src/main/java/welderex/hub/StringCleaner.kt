package welderex.hub

/** Cleans recognised speech text down to the Chinese characters it holds. */
object StringCleaner {

    /**
     * [text] with everything but CJK ideographs removed (punctuation, spaces, Latin letters and
     * digits that the recogniser adds); null for null.
     */
    @JvmStatic
    fun clean(text: String?): String? {
        if (text == null) return null
        val sb = StringBuilder(text.length)
        var i = 0
        while (i < text.length) {
            val cp = text.codePointAt(i)
            if (Character.UnicodeScript.of(cp) == Character.UnicodeScript.HAN) sb.appendCodePoint(cp)
            i += Character.charCount(cp)
        }
        return sb.toString()
    }
}
