/*
 * Provides a private function object returning RobotChatPageAdapter's simple class name.
 */
package cn.telleto.android.digitize.module.robot.adapter

private object RobotChatPageAdapterTag : () -> String {
    override fun invoke(): String = RobotChatPageAdapter::class.java.simpleName
}
