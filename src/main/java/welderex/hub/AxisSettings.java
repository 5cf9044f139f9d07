package welderex.hub;

/**
 * The values an axis renderer computes for an axis: the label entries (only the first entryCount
 * of entries count), their decimals and the axis range they span; labelCount and granularity
 * bound the step between entries.
 */
public class AxisSettings {
    public int labelCount = 6;
    public boolean granularityEnabled;
    public float granularity = 1.0f;
    public float[] entries = new float[0];
    public int entryCount;
    public int decimals;
    public float axisMinimum;
    public float axisMaximum;
    public float axisRange;
}
