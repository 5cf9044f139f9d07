/*
 * Abstract class with no members; it only supplies a supertype.
 */
package welderex.hub;

public abstract class EmptyBaseA {
}
