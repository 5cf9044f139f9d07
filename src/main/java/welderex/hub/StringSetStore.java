/*
 * Declares a title plus four named string sets, each with a getter and a setter; the setters
 * accept only HashSet, while the getters return any Set.
 */
package welderex.hub;

import java.util.HashSet;
import java.util.Set;

public interface StringSetStore {
    Set<String> getDisplayItems();

    Set<String> getExpandedItems();

    Set<String> getPendingItems();

    Set<String> getSelectedItems();

    String getTitle();

    void setDisplayItems(HashSet<String> items);

    void setExpandedItems(HashSet<String> items);

    void setPendingItems(HashSet<String> items);

    void setSelectedItems(HashSet<String> items);

    void setTitle(String title);
}
