/*
 * Declares a chart data provider that also supplies candle data.
 */
package welderex.hub;

public interface CandleDataProvider extends BarLineScatterCandleBubbleDataProvider {
    CandleData getCandleData();
}
