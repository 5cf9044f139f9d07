package welderex.hub

import com.welderex.framework.api.WelderexAppStringApi

/** Text helpers of the pages: [formatText] shows a string resource's html markup as styled text. */
object StringTools {
    @JvmStatic
    fun formatText(text: String?): CharSequence? = WelderexAppStringApi.text2Html(text)
}
