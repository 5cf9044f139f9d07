/*
 * Yields SharedPreferenceDelegate's simple class name each time it is invoked.
 */
package cn.telleto.android.digitize.repo.system

internal object SharedPreferenceApiTag : () -> String {
    override fun invoke(): String {
        return SharedPreferenceDelegate::class.java.simpleName
    }
}
