package welderex.hub

import cn.telleto.android.digitize.repo.database.impl.DaoClipBoardImplHolder

/** The clipboard-history DAO's log tag, under the name the browsing-history page uses. */
object ClipBoardDao {
    @JvmStatic
    fun getLogTag(): String = DaoClipBoardImplHolder.tag.value
}
