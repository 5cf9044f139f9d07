package cn.telleto.android.digitize.repo.database.api

/**
 * Given tag value for log
 */
internal object DBRobotChatInfoApiTagLambda : () -> String {

    /**
     * The tag is DatabaseConstants' simple name, looked up on each call.
     */
    override fun invoke(): String {
        return DatabaseConstants::class.java.simpleName
    }
}
