package welderex.hub

/** Log tag of the challenge DAO. */
object DaoChallengeImplHolder {
    private const val TAG_NAME = "DaoChallengeImplHolder"

    @JvmField
    val TAG: String = TAG_NAME
}
