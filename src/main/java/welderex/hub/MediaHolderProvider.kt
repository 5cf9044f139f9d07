package welderex.hub

import com.welderex.framework.repo.media.MediaHolder

/** Access to the app-wide media state. */
object MediaHolderProvider {
    @JvmStatic
    fun obtain(): MediaHolder = MediaHolder.obtain()
}
