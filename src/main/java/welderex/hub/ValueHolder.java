/*
 * Shared long; volatile makes writes visible across threads but does not make compound updates
 * atomic.
 */
package welderex.hub;

public final class ValueHolder {
    public volatile long value;
}
