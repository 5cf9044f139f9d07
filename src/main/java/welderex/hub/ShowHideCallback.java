/*
 * Callback with one hook for hiding and one for showing.
 */
package welderex.hub;

public interface ShowHideCallback {
    public abstract void onHide();

    public abstract void onShow();
}
