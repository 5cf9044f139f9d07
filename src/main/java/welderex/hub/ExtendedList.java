/*
 * A raw List that also carries one extra object, returned by getPayload.
 */
package welderex.hub;

import java.util.List;

public interface ExtendedList extends List {
    Object getPayload();
}
