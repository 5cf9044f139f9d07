package welderex.hub

import com.contrarywind.view.WheelView

/**
 * The three linked wheels of an options picker. The second wheel lists the entries that belong to
 * the first wheel's row, the third those of the first two rows; a wheel without data is hidden.
 */
class OptionsWheels {
    var cyclic: Boolean = false
    lateinit var options1: WheelView
    lateinit var options2: WheelView
    lateinit var options3: WheelView

    private var items1: List<*>? = null
    private var items2: List<*>? = null
    private var items3: List<*>? = null

    fun setPicker(list1: List<*>?, list2: List<*>?, list3: List<*>?) {
        items1 = list1
        items2 = list2
        items3 = list3
        options1.setItems(list1 ?: emptyList<Any>())
        options1.setCurrentItem(0)
        options1.setOnItemSelectedListener(object : WheelView.OnItemSelectedListener {
            override fun b(index: Int) {
                fillSecond(index, 0)
                fillThird(index, 0, 0)
            }
        })
        options2.setOnItemSelectedListener(object : WheelView.OnItemSelectedListener {
            override fun b(index: Int) {
                fillThird(options1.currentItem, index, 0)
            }
        })
        options2.visibility = if (list2 == null) android.view.View.GONE else android.view.View.VISIBLE
        options3.visibility = if (list3 == null) android.view.View.GONE else android.view.View.VISIBLE
        fillSecond(0, 0)
        fillThird(0, 0, 0)
    }

    private fun fillSecond(first: Int, selected: Int) {
        val rows = items2?.getOrNull(first) as? List<*> ?: return
        options2.setItems(rows)
        options2.setCurrentItem(selected.coerceIn(0, (rows.size - 1).coerceAtLeast(0)))
    }

    private fun fillThird(first: Int, second: Int, selected: Int) {
        val rows = (items3?.getOrNull(first) as? List<*>)?.getOrNull(second) as? List<*> ?: return
        options3.setItems(rows)
        options3.setCurrentItem(selected.coerceIn(0, (rows.size - 1).coerceAtLeast(0)))
    }

    /** Selects the given rows (for pickers reopened on a stored value). */
    fun setCurrentItems(first: Int, second: Int, third: Int) {
        options1.setCurrentItem(first)
        fillSecond(first, second)
        fillThird(first, second, third)
    }

    /** The selected row of each wheel (0 for a wheel without data). */
    fun currentItems(): IntArray = intArrayOf(
        options1.currentItem,
        if (items2 == null) 0 else options2.currentItem,
        if (items3 == null) 0 else options3.currentItem
    )
}
