/*
 * Two-argument callback whose accept may throw IOException to its caller.
 */
package welderex.hub;

import java.io.IOException;

public interface IoBiConsumer {
    void accept(Object obj, Object obj2) throws IOException;
}
