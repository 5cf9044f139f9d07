/*
 * Read-only multimap view offering an entry membership test, a map form and the key set.
 */
package welderex.hub;

import java.util.Map;
import java.util.Set;

public interface MultiMapView {
   boolean containsEntry(Object key, Object value);

   Map asMap();

   Set keySet();
}
