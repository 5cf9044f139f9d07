/*
 * Declares an abstract class that has no fields, methods or constructors.
 */
package welderex.hub;

public abstract class AbstractPlaceholder {
}
