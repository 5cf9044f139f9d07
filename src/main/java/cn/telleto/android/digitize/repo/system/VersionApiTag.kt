/*
 * Yields VersionApiHolder's simple class name, which is nullable because Kotlin reflection
 * supplies it.
 */
package cn.telleto.android.digitize.repo.system

internal object VersionApiTag : () -> String? {
    override fun invoke(): String? {
        return VersionApiHolder::class.simpleName
    }
}
