/*
 * Abstract PathShape subclass that only forwards its two constructor arguments to PathShape.
 */
package welderex.hub;

public abstract class ScopedViewModelBase
        extends PathShape {
    public ScopedViewModelBase(ScopeSource scopeSource, ViewPortHandler viewPortHandler) {
        super(scopeSource, viewPortHandler);
    }
}
