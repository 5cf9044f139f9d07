package welderex.hub;

/**
 * Shared instance of the DAO of the search suggestions (table_suggestion_info); callers hold it as the lock that keeps their reads
 * and writes of those tables from overlapping.
 */
public final class DaoSuggestionCompanion {
}
