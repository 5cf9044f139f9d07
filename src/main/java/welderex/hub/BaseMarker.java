/*
 * Abstract class with no members; subclasses get only its type from it.
 */
package welderex.hub;

public abstract class BaseMarker {
}
