/*
 * Holds one static ConcurrentHashMap shared by all code that uses this class.
 */
package welderex.hub;

import java.util.concurrent.ConcurrentHashMap;

public abstract class SharedCache {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();
}
