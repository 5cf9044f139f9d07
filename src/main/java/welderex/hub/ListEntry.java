package welderex.hub;

/**
 * What an ItemFilter is asked about: an entry that either matches the filter or not. MatchState
 * is the entry the CountThresholdFilter chain passes on.
 */
public interface ListEntry {
}
