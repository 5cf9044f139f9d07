package welderex.hub;

/**
 * Shared instance of the DAO of the per-user key-values (table_key_value_info); callers hold it as the lock that keeps their reads
 * and writes of those tables from overlapping.
 */
public final class DaoKeyValueInfoCompanion {
}
