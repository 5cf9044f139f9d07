/*
 * Defines a memberless abstract type, so subclasses inherit nothing from it.
 */
package welderex.hub;

public abstract class AbstractSlot {
}
