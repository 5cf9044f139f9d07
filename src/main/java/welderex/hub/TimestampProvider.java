/*
 * Declares a source of a long timestamp.
 */
package welderex.hub;

public interface TimestampProvider {
    long getTimestamp();
}
