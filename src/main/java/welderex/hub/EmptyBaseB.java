/*
 * Abstract class with no fields or methods, usable only as a supertype.
 */
package welderex.hub;

public abstract class EmptyBaseB {
}
