/*
 * Returns the simple class name of DaoDictImplHolder whenever invoked.
 */
package cn.telleto.android.digitize.repo.database.impl

internal object DaoDictImplTag : () -> String {

    override fun invoke(): String {
        return DaoDictImplHolder::class.java.simpleName
    }

}
