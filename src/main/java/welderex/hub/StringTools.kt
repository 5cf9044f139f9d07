package welderex.hub

import com.welderex.framework.api.WelderexAppStringApi

/**
 * Text helpers of the pages: [formatText] shows a string resource's html markup as styled text,
 * [format] gives a stored word field as it is shown, [digest] the MD5 digest of a text.
 */
object StringTools {
    @JvmStatic
    fun formatText(text: String?): CharSequence? = WelderexAppStringApi.text2Html(text)

    /**
     * A stored word field as it is shown (its callers pass it on to text2Html). The text is
     * returned as stored: the character mapping the word pages load beside it
     * (StringToolHolder.mappingText, json/mapping.txt) is not in the tree.
     */
    @JvmStatic
    fun format(text: String?): String? = text

    /** The hex MD5 digest of [text] (null counts as ""). */
    @JvmStatic
    fun digest(text: String?): String? = HashUtils.md5(text ?: "")
}
