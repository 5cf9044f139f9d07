package com.welderex.framework.repo.db.api

/** Log tag of the database helpers. */
object DbLogTag {
    @JvmField
    val lazyTag: Lazy<String> = lazy { "AppDatabase" }
}
