/*
 * Empty abstract class with no members; subclasses inherit only what Object provides.
 */
package welderex.hub;

public abstract class AbstractMarkerBaseThree {
}
