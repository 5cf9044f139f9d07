package welderex.hub

/** The index level IndexThirdLevelFragment.setData shows: the same class as [IndexItem] (IndexActivity passes a ModuleInfo). */
typealias BookInfo = IndexItem
