package welderex.hub

/**
 * The companion object of a DAO, told apart by [kind] (6: the user DAO's, DaoUserImplHolder.helper).
 * No caller in the tree uses a member of it, so it carries only its kind.
 */
class IndexedCompanion(@JvmField val kind: Int)
