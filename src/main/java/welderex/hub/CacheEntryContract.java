/*
 * Interface that adds no members and extends IoBiConsumer only.
 */
package welderex.hub;

public interface CacheEntryContract extends IoBiConsumer {}
