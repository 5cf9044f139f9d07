/*
 * Final class with no members; it cannot be subclassed or configured.
 */
package welderex.hub;

public final class PlaceholderFinalB {}
