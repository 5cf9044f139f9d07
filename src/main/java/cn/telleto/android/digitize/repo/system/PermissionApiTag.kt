/*
 * Yields the simple class name of SystemConstants whenever it is invoked.
 */
package cn.telleto.android.digitize.repo.system

internal object PermissionApiTag : () -> String {
    override fun invoke(): String {
        return SystemConstants::class.java.simpleName
    }
}
