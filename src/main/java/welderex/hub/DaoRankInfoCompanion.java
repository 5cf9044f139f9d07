package welderex.hub;

/**
 * Shared instance of the DAO of the rank data (table_user_rank_info); callers hold it as the lock that keeps their reads
 * and writes of those tables from overlapping.
 */
public final class DaoRankInfoCompanion {
}
