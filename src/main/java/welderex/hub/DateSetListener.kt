package welderex.hub

/** Told the date picked in a date dialog (the review-plan popups: ReviewDatePickDialog hands it on). */
interface DateSetListener {
    fun onDateSet(year: Int, month: Int, dayOfMonth: Int)
}
