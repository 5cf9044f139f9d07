/*
 * Draws a line chart of past dictation scores inside the result page. Score data comes from a
 * fragment-scoped DictationChartViewModel, whose scoreList is loaded on loadFragmentData and again
 * on refreshChart. Changes to that list are handed to an ObserverDispatcher.
 * TimestampAxisFormatter turns an x index into the day of that dictation. The companion builds a
 * styled LineDataSet from nullable scores, and onDestroyView clears the chart before the view goes
 * away.
 */
package cn.telleto.android.digitize.module.dictation.ui

import android.graphics.Color
import cn.telleto.android.digitize.databinding.FragmentDictationChartBinding
import cn.telleto.android.digitize.module.base.BaseBindingFragment
import cn.telleto.android.digitize.module.dictation.vm.DictationChartViewModel
import cn.telleto.android.digitize.module.dictation.vm.DictationHomeViewModel
import cn.telleto.android.digitize.swg_xhzd_21003.R
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import welderex.hub.BindingConfig
import welderex.hub.ChartUtils
import welderex.hub.ObserverDispatcher
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DictationScoreChartFragment :
    BaseBindingFragment<FragmentDictationChartBinding>() {

    /**
     * Fragment-scoped, separate from the activity's view models; getDataBindingConfig also passes
     * it to the layout.
     */
    val viewModel: DictationChartViewModel by lazy { getFragmentViewModel(DictationChartViewModel::class.java) }
    private val activityViewModel: DictationHomeViewModel by lazy {
        getActivityViewModel(
            DictationHomeViewModel::class.java
        )
    }

    override fun loadFragmentData() {
        viewModel.loadScoreList()
    }

    override fun initViews() {}

    /** Loads the scores again after the home page refreshed its figures; the chart redraws from them. */
    fun refreshChart() {
        viewModel.loadScoreList()
    }

    override fun getDataBindingConfig(): BindingConfig {
        return BindingConfig(R.layout.fragment_dictation_chart, viewModel)
    }

    /**
     * The chart is reached through dataBinding before super.onDestroyView runs.
     */
    override fun onDestroyView() {
        dataBinding.lcDictationHomeChart.clearAnimation()
        val lcDictationHomeChart: LineChart = dataBinding.lcDictationHomeChart
        // drop the chart data, highlights and last touched value before redrawing
        lcDictationHomeChart.c = null
        lcDictationHomeChart.y = false
        lcDictationHomeChart.z = null
        lcDictationHomeChart.n.c = null
        lcDictationHomeChart.invalidate()
        super.onDestroyView()
    }

    override fun observeViewModel() {
        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed.
        viewModel.scoreList.observe(viewLifecycleOwner, ObserverDispatcher(this, 13))
    }

    /** The x-axis labels of the score chart: the day of the dictation at that index (MM-dd). */
    inner class TimestampAxisFormatter : ValueFormatter() {
        private val dateFormat = SimpleDateFormat("MM-dd", Locale.getDefault())

        override fun getFormattedValue(value: Float): String {
            // The x value is truncated to an index, so 2.7 reads timestamps[2]. A negative or
            // out-of-range index yields an empty label, and the timestamp is used as epoch
            // milliseconds.
            val time = viewModel.timestamps.getOrNull(value.toInt()) ?: return ""
            return dateFormat.format(Date(time))
        }
    }

    companion object {
        /**
         * Callable as a static method from Java. For example, values [80, null, 95] give points
         * (0, 80) and (2, 95), so index gaps remain visible on the x axis.
         */
        @JvmStatic
        fun createChartDataSet(color: Int, label: String, values: List<Int?>): LineDataSet {
            // One point per dictation, at its index; a dictation without a score has no point.
            val entries = values.mapIndexedNotNull { index, score -> score?.let { Entry(index.toFloat(), it.toFloat()) } }
            val set1 = LineDataSet(entries, label)

            // default highlight, line and circle settings
            set1.t = Color.rgb(255, 187, 115)
            set1.u = true
            set1.v = true
            set1.w = 0.5F
            set1.w = ChartUtils.c(0.5f)
            Color.rgb(140, 234, 255)
            set1.x = 2.5f
            set1.y = LineDataSet.Mode.LINEAR
            set1.z = null
            set1.A = Color.WHITE
            set1.B = 8f
            set1.C = 4f
            set1.D = 0.2f
            set1.E = true
            set1.F = true
            set1.z = ArrayList()
            set1.z.clear()
            set1.z.add(Color.rgb(140, 234, 255))
            set1.d = YAxis.AxisDependency.LEFT

            // Forces the alpha byte to 0xFF, so 0x0033AAFF becomes 0xFF33AAFF while the RGB part
            // is unchanged.
            val lineColor = color or -0x1000000

            // line, value and circle colors
            if (set1.a == null) {
                set1.a = ArrayList()
            }
            set1.a.clear()
            set1.a.add(lineColor)
            val valueColors = set1.b
            valueColors.clear()
            valueColors.add(color)
            set1.x = ChartUtils.c(1f)

            // Clearing before adding leaves exactly one entry, color, in place of the one added
            // above.
            if (set1.z == null) {
                set1.z = ArrayList()
            }
            set1.z.clear()
            set1.z.add(color)
            set1.B = ChartUtils.c(3f)
            set1.F = false
            set1.E = true

            return set1
        }
    }
}
