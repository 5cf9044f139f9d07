package welderex.hub;

/**
 * Chart data provider that additionally exposes its scatter chart data.
 */
public interface ScatterDataProvider extends ChartDataProvider {
    ScatterChartData getScatterData();
}
