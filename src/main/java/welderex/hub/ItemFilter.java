/*
 * Decides for a single list entry whether it passes the filter.
 */
package welderex.hub;

public interface ItemFilter {
    boolean matches(ListEntry item);
}
