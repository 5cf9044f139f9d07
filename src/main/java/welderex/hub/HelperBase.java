/*
 * Abstract class with no members, usable only as a supertype.
 */
package welderex.hub;

public abstract class HelperBase {
}
