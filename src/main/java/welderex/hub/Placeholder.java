/*
 * Final class with no members; it carries no state or behavior.
 */
package welderex.hub;

public final class Placeholder {}
