/*
 * Abstract base class with no members, usable only as a common supertype.
 */
package welderex.hub;

public abstract class EmptyBase {}
