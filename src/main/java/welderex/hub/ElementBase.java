/*
 * Abstract base whose no-argument constructor always passes null up to ElementRoot.
 */
package welderex.hub;

public abstract class ElementBase extends ElementRoot {
    protected ElementBase() {
        super(null);
    }
}
