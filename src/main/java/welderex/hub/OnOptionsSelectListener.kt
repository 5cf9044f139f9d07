package welderex.hub

/**
 * Told the picked row of each wheel of an options picker when its confirm button is tapped
 * (index: first wheel, subIndex: second, leafIndex: third; 0 for a wheel without data).
 */
interface OnOptionsSelectListener {
    fun onPickerChanged(index: Int, subIndex: Int, leafIndex: Int)
}
