package com.welderex.framework.repo.db.api

/** The holder of the database access (DbApiRegistry). */
object DbApiHolder {
    @JvmStatic
    val api: DbApiRegistry get() = DbApiRegistry
}
