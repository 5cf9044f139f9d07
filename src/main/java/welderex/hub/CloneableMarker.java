/*
 * Interface with no members whose only effect is to extend Cloneable for implementers.
 */
package welderex.hub;

public abstract
interface CloneableMarker extends Cloneable {
}
