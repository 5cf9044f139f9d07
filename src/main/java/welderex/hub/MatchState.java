package welderex.hub;

import java.util.HashSet;
import java.util.Set;

/**
 * The state of one match run through a chain of filters: the filters visited so far.
 */
public class MatchState implements ListEntry {
    public final Set<Object> visited = new HashSet<>();
}
