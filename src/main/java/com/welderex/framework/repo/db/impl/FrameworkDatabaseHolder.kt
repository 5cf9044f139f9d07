package com.welderex.framework.repo.db.impl

/**
 * The lock the writers of the framework's tables share.
 */
object FrameworkDatabaseHolder {
    @JvmStatic
    val instance: Any = FrameworkDatabase
}
