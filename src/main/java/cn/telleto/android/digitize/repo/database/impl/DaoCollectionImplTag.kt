/*
 * Returns the simple class name of DaoCollectionImplHolder whenever invoked.
 */
package cn.telleto.android.digitize.repo.database.impl

internal object DaoCollectionImplTag : () -> String {

    override fun invoke(): String {
        return DaoCollectionImplHolder::class.java.simpleName
    }

}
