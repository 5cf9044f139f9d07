/*
 * Declares an empty abstract class with no fields, constructors or methods of its own.
 */
package welderex.hub;

public abstract class AbstractHolder2 {
}
