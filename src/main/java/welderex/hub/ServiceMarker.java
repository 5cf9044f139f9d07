/*
 * An empty interface that declares no methods and only marks implementing types.
 */
package welderex.hub;

public interface ServiceMarker   {
}
