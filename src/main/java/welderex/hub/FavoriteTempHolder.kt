package welderex.hub

/** The collection lists' content row (TempItem) under the name the collection adapters use. */
typealias FavoriteTempHolder = TempItem
