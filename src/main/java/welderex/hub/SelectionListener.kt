package welderex.hub

/**
 * Listener slot of the choice question page (ExamTestSelectionFragment.selectionListener): told
 * which option the user chose.
 */
fun interface SelectionListener {
    fun onOptionSelected(position: Int)
}
