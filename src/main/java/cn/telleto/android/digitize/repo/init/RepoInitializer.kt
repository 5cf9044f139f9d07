package cn.telleto.android.digitize.repo.init

import welderex.hub.DbBootstrap

/**
 * Called before the repository touches the database; the app database opens itself on first use,
 * so this only goes through the database start ([DbBootstrap.prepare]).
 */
object RepoInitializer {
    @JvmStatic
    fun ensureInit() {
        DbBootstrap.prepare()
    }
}
