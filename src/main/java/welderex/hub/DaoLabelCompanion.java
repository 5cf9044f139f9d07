package welderex.hub;

/**
 * Shared instance of the DAO of the user labels (table_user_label); callers hold it as the lock that keeps their reads
 * and writes of those tables from overlapping.
 */
public final class DaoLabelCompanion {
}
