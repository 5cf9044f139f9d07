package welderex.hub;

/**
 * Shared instance of the DAO of the study books; callers hold it as the lock that keeps their reads
 * and writes of those tables from overlapping.
 */
public final class DaoStudyBookCompanion {
}
