/*
 * Extends MultiMapView with one method that returns a List for a given object.
 */
package welderex.hub;

import java.util.List;

public interface ListProvider extends MultiMapView {
    List getList(Object obj);
}
