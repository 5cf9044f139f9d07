package welderex.hub;

/**
 * Root of the element kinds; holds the parent an element was created under (null for a top one).
 */
public abstract class ElementRoot {
    public final Object parent;

    protected ElementRoot(Object parent) {
        this.parent = parent;
    }
}
