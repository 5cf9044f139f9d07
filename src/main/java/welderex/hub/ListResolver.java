/*
 * Abstract step that produces a list from a string key and a list.
 */
package welderex.hub;

import java.util.List;

public abstract class ListResolver {
    public abstract List resolve(String key, List list);
}
