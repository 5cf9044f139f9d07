/*
 * Joins five chart data-provider roles and supplies their combined chart data.
 */
package welderex.hub;

public interface CombinedDataHost
        extends LineDataProvider, BarDataProvider, BubbleDataProvider, CandleDataProvider, ScatterDataProvider {
    CombinedData getCombinedData();
}
