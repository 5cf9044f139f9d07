package welderex.hub;

/**
 * Shared instance of the DAO of the dictionary tables (table_word, table_sentence); callers hold it as the lock that keeps their reads
 * and writes of those tables from overlapping.
 */
public final class DaoDictCompanion {
}
