package welderex.hub

import android.content.Context

/** The UTF-8 text of an asset, or null when it cannot be read. */
fun readAssetText(context: Context?, path: String): String? {
    if (context == null) return null
    return try {
        context.assets.open(path).use { it.readBytes().toString(Charsets.UTF_8) }
    } catch (e: Exception) {
        null
    }
}
