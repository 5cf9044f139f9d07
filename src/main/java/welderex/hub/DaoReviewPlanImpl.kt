package welderex.hub

/** Log tag of the review-plan DAO. */
object DaoReviewPlanImpl {
    private const val TAG_NAME = "DaoReviewPlanImpl"

    @JvmField
    val tag: String = TAG_NAME
}
