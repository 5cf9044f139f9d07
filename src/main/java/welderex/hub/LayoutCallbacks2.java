/*
 * Marker interface that declares nothing beyond LayoutBorder.
 */
package welderex.hub;

public interface LayoutCallbacks2 extends LayoutBorder {
}
