/*
 * Holds a single PageDurationDao, created on the first read of dao.
 */
package com.welderex.framework.repo.db.impl

/**
 * The one [PageDurationDao].
 */
object PageDurationDaoHolder {
    @JvmStatic
    val dao: PageDurationDao by lazy { PageDurationDao() }
}
