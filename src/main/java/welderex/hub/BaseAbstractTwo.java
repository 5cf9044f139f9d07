/*
 * Empty abstract base class with no members or behaviour of its own.
 */
package welderex.hub;

public abstract class BaseAbstractTwo {}
