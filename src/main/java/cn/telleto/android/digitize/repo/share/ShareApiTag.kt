/*
 * Yields ShareApiHolder's simple class name each time it is invoked.
 */
package cn.telleto.android.digitize.repo.share

internal object ShareApiTag : () -> String {
    override fun invoke(): String {
        return ShareApiHolder::class.java.simpleName
    }
}
