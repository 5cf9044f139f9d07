/*
 * Mutable holder of a public long timestamp and a float ratio.
 */
package welderex.hub;

public final class TimedSample {
    public long timestampMillis;
    public float ratio;
}
