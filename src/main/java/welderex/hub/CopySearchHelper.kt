package welderex.hub

import android.content.Context
import android.content.Intent
import cn.telleto.android.digitize.service.ClipboardSearchService

/**
 * Switches the clipboard word lookup (copy search) on or off by commanding ClipboardSearchService:
 * "1" starts listening to the clipboard, "2" stops it.
 */
object CopySearchHelper {
    @JvmStatic
    fun updateStatus(context: Context, enabled: Boolean) {
        val intent = Intent(context, ClipboardSearchService::class.java)
        intent.putExtra("extra_key_command", if (enabled) "1" else "2")
        context.startService(intent)
    }
}
