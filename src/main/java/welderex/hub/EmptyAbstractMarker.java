/*
 * Declares no fields or methods; subclasses inherit nothing from it but the type.
 */
package welderex.hub;

public abstract class EmptyAbstractMarker {
}
