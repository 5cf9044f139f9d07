/*
 * Declares a final class with no members of its own.
 */
package welderex.hub;

public final class EmptyMarker4 {}
