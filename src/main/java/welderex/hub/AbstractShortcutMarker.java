/*
 * Abstract class with an empty body, giving subclasses no behavior or state.
 */
package welderex.hub;

public abstract class AbstractShortcutMarker {}
