/*
 * Returns the simple class name of DaoDownLoadImplHolder whenever invoked.
 */
package cn.telleto.android.digitize.repo.database.impl

internal object DaoDownLoadImplTag : () -> String {

    override fun invoke(): String {
        return DaoDownLoadImplHolder::class.java.simpleName
    }

}
