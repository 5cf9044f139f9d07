package welderex.hub

/**
 * Tab bar callbacks: [onTabSelect] when another tab is chosen, [onTabReselect] when the current
 * tab is tapped again. [position] is the tab's index.
 */
interface OnTabSelectListener {
    fun onTabSelect(position: Int)

    fun onTabReselect(position: Int)
}
