package com.welderex.framework.repo.share.dao

/** Log tag of the share results. */
object ShareDao {
    @JvmStatic
    fun getTag(): String = "AppShare"
}
