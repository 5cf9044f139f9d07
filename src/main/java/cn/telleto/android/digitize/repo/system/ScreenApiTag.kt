/*
 * Yields ScreenApiHolder's simple class name each time it is invoked.
 */
package cn.telleto.android.digitize.repo.system

internal object ScreenApiTag : () -> String{
    override fun invoke(): String {
        return ScreenApiHolder::class.java.simpleName
    }
}
