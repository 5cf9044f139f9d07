package welderex.hub

import com.welderex.framework.api.WelderexAppStringApi

/**
 * A string resource prepared for a TextView: its HTML markup (bold, colour, line breaks) becomes
 * styled text, as the other alert texts are shown through WelderexAppStringApi.text2Html.
 */
fun String.hashV6(): CharSequence = WelderexAppStringApi.text2Html(this)
