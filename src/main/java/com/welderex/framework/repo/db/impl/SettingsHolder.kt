package com.welderex.framework.repo.db.impl

/** The promotion page resources, as the promotion page reads them. */
object SettingsHolder {
    @JvmStatic
    val store: AppResourceDaoImpl get() = AppResourceDaoImpl
}
