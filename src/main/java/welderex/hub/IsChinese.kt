package welderex.hub

/** True when the text is not empty and every character is a Chinese (CJK) character. */
fun String?.isChinese(): Boolean {
    if (this.isNullOrEmpty()) return false
    return all { isChineseChar(it) }
}

internal fun isChineseChar(c: Char): Boolean {
    val block = Character.UnicodeBlock.of(c)
    return block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS ||
        block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A ||
        block == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
}
