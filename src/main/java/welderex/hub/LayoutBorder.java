package welderex.hub;

/**
 * The border a LayoutManagerBuilder lays its rows out in (it must be set before build()): the
 * canvas top and bottom; LayoutCallbacks2 extends it.
 */
public interface LayoutBorder extends RectProvider {
}
