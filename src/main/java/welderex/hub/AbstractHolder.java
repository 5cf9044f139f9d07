/*
 * Declares an abstract base type with no fields or methods.
 */
package welderex.hub;

public abstract class AbstractHolder   {

}
