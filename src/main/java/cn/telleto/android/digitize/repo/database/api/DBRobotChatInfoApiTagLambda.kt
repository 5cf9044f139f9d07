package cn.telleto.android.digitize.repo.database.api

import cn.telleto.android.digitize.repo.database.impl.DaoRobotChatInfoImplHolder

/**
 * Given tag value for log
 */
internal object DBRobotChatInfoApiTagLambda : () -> String {

    /**
     * The tag is the robot chat DAO holder's simple name, looked up on each call.
     */
    override fun invoke(): String {
        return DaoRobotChatInfoImplHolder::class.java.simpleName
    }
}
