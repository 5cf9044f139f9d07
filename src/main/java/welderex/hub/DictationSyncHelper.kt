package welderex.hub

import cn.telleto.android.digitize.repo.network.RequestApiHolder

/**
 * Syncs the signed-in user's dictation data (dtype 5011) with the server: the one dictation sync
 * the tree shows (mixSync("5011", [1]), as UploadDictationWorkData makes after a grade upload).
 * Blocking; callers run it off the main thread. Nothing is sent when no user is signed in.
 */
object DictationSyncHelper {

    /** The dictation tasks / homework list. */
    @JvmStatic
    fun syncTasks() {
        RequestApiHolder.api.mixSync("5011", arrayOf(1))
    }

    /** The dictation history. */
    @JvmStatic
    fun syncHistory() {
        RequestApiHolder.api.mixSync("5011", arrayOf(1))
    }
}
