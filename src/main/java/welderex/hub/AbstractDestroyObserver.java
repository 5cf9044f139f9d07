/*
 * Base destroy listener whose final onDestroy does nothing, so subclasses cannot override it.
 */
package welderex.hub;

public abstract class AbstractDestroyObserver implements DestroyListener {
    @Override // welderex.hub.DestroyListener
    public final void onDestroy() {
    }
}
