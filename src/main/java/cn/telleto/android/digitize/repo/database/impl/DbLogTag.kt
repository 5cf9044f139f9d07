package cn.telleto.android.digitize.repo.database.impl

/** The log tag of the collection database helpers. */
object DbLogTag {
    @JvmField
    val lazyTag: Lazy<String> = lazy { "DaoCollectionImpl" }
}
