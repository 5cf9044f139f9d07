package welderex.hub

import android.text.Html

/** The string's HTML markup rendered as styled display text. */
fun String.hashV6(): CharSequence = Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
