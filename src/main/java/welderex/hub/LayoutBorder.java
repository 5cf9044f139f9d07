package welderex.hub;

/**
 * The border a LayoutManagerBuilder lays its rows out in (it must be set before build()); LayoutCallbacks2 extends it.
 */
public interface LayoutBorder {
}
