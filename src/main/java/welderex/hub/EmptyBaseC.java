/*
 * Abstract class declaring nothing, so it adds only a type.
 */
package welderex.hub;

public abstract class EmptyBaseC {
}
