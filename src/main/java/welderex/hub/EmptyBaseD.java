/*
 * Abstract class with no members; subclasses inherit nothing from it.
 */
package welderex.hub;

public abstract class EmptyBaseD {
}
