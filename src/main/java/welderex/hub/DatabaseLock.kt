package welderex.hub

/** Lock that code changing the app database's structure holds while it works. */
object DatabaseLock {
    @JvmField
    val lock = Any()
}
