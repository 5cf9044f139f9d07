/*
 * Read-only settings: a maximum highlight distance, layout data and a maximum visible count.
 */
package welderex.hub;

public interface LayoutSettings {
    float getMaxHighlightDistance();

    LayoutData getData();

    int getMaxVisibleCount();
}
