package com.welderex.framework.repo.db.impl

/**
 * The framework's key-value table (table_framework_kv_0000 of DbApiRegistry's database); writers
 * lock on this object.
 */
object KvDaoImpl {
    @JvmStatic
    val tag: String = "KvDaoImpl"
}
