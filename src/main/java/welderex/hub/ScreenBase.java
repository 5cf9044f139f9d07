/*
 * Adds a single mutable AspectRatio field, state, to BaseScreen; it starts null.
 */
package welderex.hub;

public abstract class ScreenBase extends BaseScreen {
    public AspectRatio state = null;
}
