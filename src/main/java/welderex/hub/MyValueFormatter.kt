package welderex.hub

import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * Value labels of the dictation score chart: a score is shown as a whole number (92.0 -> "92").
 */
class MyValueFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String = value.toInt().toString()
}
