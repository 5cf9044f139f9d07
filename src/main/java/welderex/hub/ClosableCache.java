/*
 * Declares a Closeable base type with one static HashMap shared across the process.
 */
package welderex.hub;

import java.io.Closeable;
import java.util.HashMap;

public abstract class ClosableCache implements Closeable {
    public static final HashMap cache = new HashMap();
}
